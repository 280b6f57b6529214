/*
 * Stand-in for OkGo's PostRequest (no registry serves OkGo): posts a JSON body.
 */
package com.lzy.okgo.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Only JSONObject bodies here; OkGo's PostRequest also takes form params and strings.
 */
public class PostRequest extends Request {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json = "";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
    }
}
