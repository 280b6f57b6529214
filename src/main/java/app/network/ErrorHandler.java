/*
 * Turns a failed response into a callback message, optionally using maps of known codes and
 * exception classes.
 */
package app.network;

import java.util.Map;

import model.Response;

public interface ErrorHandler<T> {

	void handleError(Response<T> response, MessageCallback callback);

	/**
	 * 已知code对应的错误，可为null
	 */
	Map<Integer, ErrorEntry> getCodeErrorMap();

	/**
	 * 已知异常类对应的错误，可为null
	 */
	Map<Class, ErrorEntry> getExceptionErrorMap();
	
}
