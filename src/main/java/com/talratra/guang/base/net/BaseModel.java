/*
 * Base for server reply models. It holds the business code and the success flag, both primitives
 * that stay 0 and false when a reply leaves them out.
 */
package com.talratra.guang.base.net;

/**
 * 接口数据模型的基类：业务码与是否成功
 */
public class BaseModel {

    private int code;

    private boolean success;

    public BaseModel() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
