/*
 * Generic holder for a code, a message, a token and an untyped data payload.
 */
package com.hw.hayward.model;

public class ResponseModel {

    private String code;
    private String message;
    private String token;
    /**
     * Declared as Object, so callers must cast or convert it before use. What it holds depends on
     * whoever filled it in.
     */
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
