/*
 * Holds an error code and message. getMessage returns an empty string instead of null.
 */
package app.network;

/**
 * <p>包含错误详情类</p>
 */
public class ErrorEntry {

    private int code;
    private String message;

    public String getMessage() {
        if (message == null) {
            return "";
        }
        return message;
    }

    public int getCode() {
        return code;
    }

}
