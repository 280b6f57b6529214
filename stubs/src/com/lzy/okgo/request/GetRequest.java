/*
 * Stand-in for OkGo's GetRequest (no registry serves OkGo).
 */
package com.lzy.okgo.request;

public class GetRequest extends Request {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
