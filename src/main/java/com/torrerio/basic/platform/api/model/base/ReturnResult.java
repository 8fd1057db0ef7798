/*
 * Holds a call's result in three mutable fields that start as false and null.
 */
package com.torrerio.basic.platform.api.model.base;

/**
 * The envelope that every basic-platform API call returns: a success flag, a message and the data.
 */
public class ReturnResult {
    private boolean success;
    private String message;
    private Object data;

    /**
     * Only the flag and the message are set, so data keeps its default null.
     */
    public static ReturnResult failure(String message) {
        ReturnResult result = new ReturnResult();
        result.setSuccess(false);
        result.setMessage(message);
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
