/*
 * Robolectric tests of the request helper and error handlers: which message code and text each
 * kind of reply turns into, and the order in which error rules are tried.
 */
package com.priviren.domestic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiRequestHelper;
import app.network.BaseErrorHandler;
import app.network.DefaultErrorHandler;
import app.network.ErrorEntry;
import app.network.ErrorHandler;
import app.network.MessageCallback;
import constants.ApiUrls;
import model.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final List<String> got = new ArrayList<>();
    /**
     * Records each message as its what code, a space and its obj.
     */
    private final MessageCallback cb = m -> got.add(m.what + " " + m.obj);

    /**
     * Runs one call on a fresh helper, waits for a message, then idles the main looper so a late
     * second message would also arrive; exactly one must come.
     */
    private String request(Consumer<ApiRequestHelper> call) {
        got.clear();
        call.accept(new ApiRequestHelper());
        TestBackend.await(() -> !got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(got.toString(), 1, got.size());
        return got.get(0);
    }

    @Test
    public void helperDeliversBodiesEmptyBodiesErrorsAndCancels() throws Exception {
        String tree = request(h -> h.get(ApiUrls.CATEGORY_TREE, cb));
        // A reply with a body comes as 10001 with the raw JSON string.
        assertTrue(tree, tree.startsWith("10001 {\"code\":0") && tree.contains("服饰鞋包"));
        JSONObject json = new JSONObject().put("feedback", "f1").put("contact", "c1");
        assertEquals("10001 {\"code\":0,\"msg\":\"ok\"}", request(h -> h.postJson(ApiUrls.FEEDBACK, json, cb)));
        // An unknown path gets a 404, which becomes the interface error text under 10003.
        assertEquals("10003 接口异常，请稍候重试", request(h -> h.get(ApiUrls.BASE_URL + "nope", cb)));
        // Cancelling right after starting still yields exactly one callback, an error with code
        // 10003.
        String cancelled = request(h -> {
            h.get(ApiUrls.CATEGORY_TREE, cb);
            h.cancelAll();
        });
        assertTrue(cancelled, cancelled.startsWith("10003 "));

        // Listens on the loopback address with port 0, so the system picks any free port.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Status 200 with length -1 sends no body at all.
        empty.createContext("/", ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        empty.start();
        try {
            String url = "http://localhost:" + empty.getAddress().getPort() + "/";
            // An empty body becomes 10002 with the response_body_null text.
            assertEquals("10002 " + RuntimeEnvironment.getApplication().getString(com.baseframe.R.string.response_body_null),
                    request(h -> h.get(url, cb)));
        } finally {
            empty.stop(0);
        }
    }

    /**
     * Calls the handler directly with a response of the given code, no body and the given
     * throwable; this runs synchronously, so no waiting is needed.
     */
    private String handle(ErrorHandler<String> handler, int code, Throwable t) {
        got.clear();
        handler.handleError(new Response<>(code, null, t), cb);
        assertEquals(got.toString(), 1, got.size());
        return got.get(0);
    }

    private static ErrorEntry entry(String json) {
        return new Gson().fromJson(json, ErrorEntry.class);
    }

    @Test
    public void errorRulesApplyInOrder() {
        // A handler with one code rule and one exception rule, to check they are tried before the
        // default rules.
        ErrorHandler<String> mapped = new BaseErrorHandler<String>() {
            public Map<Integer, ErrorEntry> getCodeErrorMap() {
                return Collections.singletonMap(418, entry("{\"code\":8,\"message\":\"teapot\"}"));
            }

            public Map<Class, ErrorEntry> getExceptionErrorMap() {
                return Collections.singletonMap(ConnectException.class, entry("{\"code\":7,\"message\":\"m\"}"));
            }
        };
        ErrorHandler<String> plain = new DefaultErrorHandler();
        // The ConnectException rule wins even though code -1 matches no code rule.
        assertEquals("7 m", handle(mapped, -1, new ConnectException()));
        assertEquals("8 teapot", handle(mapped, 418, null));
        // Neither map matches 500 with IOException, so the default server error text applies.
        assertEquals("10003 服务器异常，请稍候重试", handle(mapped, 500, new IOException()));
        // 404 is not mapped either and falls back to the interface error text.
        assertEquals("10003 接口异常，请稍候重试", handle(mapped, 404, null));
        assertEquals("10003 网络连接超时，请稍候重试", handle(plain, -1, new SocketTimeoutException()));
        assertEquals("10003 Json转化异常", handle(plain, 200, new JSONException("x")));
        assertEquals("10003 服务器网络异常或宕机，请稍候重试", handle(plain, -1, new ConnectException()));
        // Any 5xx gives the server error text, as 503 shows.
        assertEquals("10003 服务器异常，请稍候重试", handle(plain, 503, null));
        // 4xx codes such as 499 give the interface error text.
        assertEquals("10003 接口异常，请稍候重试", handle(plain, 499, null));
        // Codes outside those ranges name the code in the text, e.g. 302.
        assertEquals("10003 未知异常 code = 302，请稍候重试", handle(plain, 302, null));

        // Removes the active network so the no-network rule can be checked.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no network, that text wins over both the mapped code 418 and the mapped
        // ConnectException, so this rule is tried first.
        assertEquals("10003 无网络，请联网重试", handle(mapped, 418, new ConnectException()));
    }
}
