/*
 * Stand-in for OkGo's request builder (no registry serves OkGo), on OkHttp: a tagged request whose
 * outcome reaches a StringResponseCallback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import callback.StringResponseCallback;
import http.HttpClient;
import model.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public abstract class Request {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public Request tag(Object tag) {
        this.tag = tag;
        return this;
    }

    protected abstract okhttp3.Request build();

    /**
     * Unlike OkGo, which calls onStart first, the callback here only gets onSuccess or onError,
     * then onFinish.
     */
    public void execute(StringResponseCallback callback) {
        Call call = HttpClient.getInstance().newCall(build(), tag);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<>(-1, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? null : body.string();
                    deliver(call, callback, new Response<>(response.code(), text, null));
                }
            }
        });
    }

    private void deliver(Call call, StringResponseCallback callback, Response<String> response) {
        MAIN.post(() -> {
            HttpClient.getInstance().forget(tag, call);
            if (call.isCanceled()) {
                // A request cancelled after its answer arrived still ends as cancelled.
                callback.onError(new Response<>(-1, null, new IOException("Canceled")));
            } else if (response.getException() == null && response.code() >= 200 && response.code() < 300) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
