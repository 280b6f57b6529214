/*
 * Stand-in for OkGo's entry point (no registry serves OkGo), on OkHttp: makes GET and POST
 * requests and cancels the calls still running under a tag.
 */
package http;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * Ten-second connect and read timeouts; OkGo's own default client uses sixty seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Map<Object, List<Call>> calls = new HashMap<>();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public Call newCall(Request request, Object tag) {
        Call call = client.newCall(request);
        synchronized (calls) {
            List<Call> tagged = calls.get(tag);
            if (tagged == null) {
                tagged = new ArrayList<>();
                calls.put(tag, tagged);
            }
            tagged.add(call);
        }
        return call;
    }

    public void forget(Object tag, Call call) {
        synchronized (calls) {
            List<Call> tagged = calls.get(tag);
            if (tagged != null && tagged.remove(call) && tagged.isEmpty()) {
                calls.remove(tag);
            }
        }
    }

    public void cancelTag(Object tag) {
        synchronized (calls) {
            List<Call> tagged = calls.get(tag);
            if (tagged != null) {
                for (Call call : tagged) {
                    call.cancel();
                }
            }
        }
    }
}
