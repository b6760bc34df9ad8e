/*
 * A Volley error whose details are filled in through setters after construction, so the int fields
 * read 0 and the strings null until set.
 */
package com.syvetor.basis.net;

import com.android.volley.VolleyError;

/**
 * 服务端错误：HTTP 状态、业务错误码、错误消息与原始响应
 */
public class CommonServerError extends VolleyError {

    private int status;

    private int errorCode;

    private String message;

    private String response;

    public CommonServerError() {
    }

    public CommonServerError(String detail) {
        super(detail);
        this.message = detail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // Answers this class's own field, so the no-argument constructor gives null, and
        // setMessage changes the result without touching the message passed to VolleyError.
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
