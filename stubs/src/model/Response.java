/*
 * Stand-in for OkGo's Response (no registry serves OkGo): the outcome of one request, its HTTP code
 * and body, or the exception that ended it.
 */
package model;

public class Response<T> {

    private final int code;
    private final T body;
    private final Throwable exception;

    /**
     * Built directly here, while OkGo creates responses through its static success and error
     * factories.
     */
    public Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    /**
     * The HTTP status code, or -1 when no response arrived.
     */
    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
