/* Stand-in for NoHttp's Response (library not served): succeeded when the body was read and parsed. */
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final T result;
    private final int code;
    private final Exception exception;

    Response(T result, int code, Exception exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public int responseCode() {
        return code;
    }

    public Exception getException() {
        return exception;
    }
}
