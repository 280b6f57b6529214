/*
 * Sends GET and JSON POST requests through HttpClient and turns each outcome into an android
 * Message for a MessageCallback. Each request gets a fresh tag that is added to this instance's
 * list before it starts and removed in onFinish, so cancelAll can cancel requests still in flight.
 * Success gives code 10001 with the body, or 10002 with a resource string when the body is empty.
 * Failures go to the static ErrorHandler.
 */
package app.network;

import android.os.Message;
import android.text.TextUtils;

import com.baseframe.R;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import callback.StringResponseCallback;
import core.ContextHolder;
import http.HttpClient;
import model.Response;
import util.TagUtils;

/**
 * <p>http请求辅助类</p>
 */
public class ApiRequestHelper implements Cancellable {

    /**
     * Shared by every instance. handleError is called on it without a null check, so
     * setErrorHandler must run before any request fails.
     */
    protected static ErrorHandler errorHandler;

    public static void setErrorHandler( ErrorHandler handler) {
        errorHandler = handler;
    }

    /**
     * Created lazily by getRequestTags. It holds the tags of requests that have started but not
     * yet finished.
     */
    private volatile List<String> requestTags;

    @Override
    public void cancelAll() {
        List<String> tags = getRequestTags();
        for (String tag : tags) {
            HttpClient.getInstance().cancelTag(tag);
        }
    }

    public void get( String url, MessageCallback messageCallback) {
        final String tag = TagUtils.newTag();
        getRequestTags().add(tag);
        HttpClient.get(url).tag(tag).execute(new StringResponseCallback() {

            @Override
            public void onSuccess( Response<String> response) {
                Message message = Message.obtain();
                String responseBody = response.body();
                // A null or empty body is reported as code 10002 with a localized message instead
                // of the body.
                if (TextUtils.isEmpty(responseBody)) {
                    message.what = 10002;
                    message.obj = ContextHolder.context.getString(R.string.response_body_null);
                } else {
                    message.what = 10001;
                    message.obj = responseBody;
                }
                messageCallback.onMessage(message);
            }

            @Override
            public void onError( Response<String> response) {
                errorHandler.handleError(response, messageCallback);
                super.onError(response);
            }

            @Override
            public void onFinish() {
                // Runs after either success or error, so the tag leaves the list once the request
                // ends.
                getRequestTags().remove(tag);
            }

        });
    }

    public void postJson( String url, JSONObject jsonObject, MessageCallback messageCallback) {
        final String tag = TagUtils.newTag();
        getRequestTags().add(tag);
        ((PostRequest) HttpClient.post(url).tag(tag)).upJson(jsonObject).execute(new StringResponseCallback() {
            @Override
            public void onSuccess( Response<String> response) {
                Message message = Message.obtain();
                String responseBody = response.body();
                if (TextUtils.isEmpty(responseBody)) {
                    message.what = 10002;
                    message.obj = ContextHolder.context.getString(R.string.response_body_null);
                } else {
                    message.what = 10001;
                    message.obj = responseBody;
                }
                messageCallback.onMessage(message);
            }

            @Override
            public void onError( Response<String> response) {
                errorHandler.handleError(response, messageCallback);
                super.onError(response);
            }

            @Override
            public void onFinish() {
                getRequestTags().remove(tag);
            }
        });
    }

    protected List<String> getRequestTags() {
        if (requestTags == null) {
            // Double-checked locking. The volatile field makes the newly created list visible to
            // other threads.
            synchronized (ApiRequestHelper.class) {
                if (requestTags == null) {
                    requestTags = new ArrayList<>();
                }
            }
        }
        return requestTags;
    }

}
