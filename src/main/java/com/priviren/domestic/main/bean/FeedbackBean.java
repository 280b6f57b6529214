/*
 * Gson target of the feedback endpoint's reply, read by the feedback presenter's callback.
 */
package com.priviren.domestic.main.bean;

/**
 * Answer to a feedback submission. Code 0 is success; otherwise msg says why.
 */
public class FeedbackBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
