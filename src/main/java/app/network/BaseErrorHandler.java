/*
 * Maps a failed response to a Message and hands it to the callback. It tries these in order: no
 * network, a subclass entry for the exception's exact class, fixed texts for timeout, JSON and
 * connection exceptions, a subclass entry for the HTTP code, then a generic text by code range.
 * Unless an entry supplies its own code, what stays 10003.
 */
package app.network;

import android.os.Message;

import com.blankj.utilcode.util.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.json.JSONException;

import model.Response;

public abstract class BaseErrorHandler<T> implements ErrorHandler<T> {

	@Override
	public void handleError( Response<T> response, MessageCallback callback) {
		
		boolean isAvailable = NetworkUtils.isConnected();
		Message message = Message.obtain();
		message.what = 10003;
		if (isAvailable) {
			Throwable throwable = response.getException();
			Map<Class, ErrorEntry> exceptionMap = getExceptionErrorMap();
			if (throwable != null) {
				// The lookup uses the exact class, so subclasses of a mapped exception fall
				// through to the built-in checks.
				if (exceptionMap != null && exceptionMap.containsKey(throwable.getClass())) {
					ErrorEntry entry = exceptionMap.get(throwable.getClass());
					message.what = entry.getCode();
					message.obj = entry.getMessage();
					callback.onMessage(message);
					return;
				} else {
					if (throwable instanceof SocketTimeoutException) {
						message.obj = "网络连接超时，请稍候重试";
						callback.onMessage(message);
						return;
					} else if (throwable instanceof JSONException) {
						message.obj = "Json转化异常";
						callback.onMessage(message);
						return;
					} else if (throwable instanceof ConnectException) {
						message.obj = "服务器网络异常或宕机，请稍候重试";
						callback.onMessage(message);
						return;
					}
				}
			}

			int code = response.code();
			Map<Integer, ErrorEntry> codeMap = getCodeErrorMap();
			if (codeMap != null && codeMap.containsKey(code)) {
				ErrorEntry errorEntry = codeMap.get(code);
				message.what = errorEntry.getCode();
				message.obj = errorEntry.getMessage();
				callback.onMessage(message);
			} else {
				// For example, 503 gives the server text, 404 the interface text, and 302 or 0 the
				// unknown text containing the code.
				if (code >= 500) {
					message.obj = "服务器异常，请稍候重试";
				} else if (code < 500 && code >= 400) {
					message.obj = "接口异常，请稍候重试";
				} else {
					message.obj = String.format("未知异常 code = %d，请稍候重试", code);
				}
				callback.onMessage(message);
			}
		} else {
			message.obj = "无网络，请联网重试";
			callback.onMessage(message);
		}
	}

}
