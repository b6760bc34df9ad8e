/* Stand-in for org.lzh updatepluginlib's HttpException (not served by Maven Central): an HTTP answer outside 2xx. */
package org.lzh.framework.updatepluginlib.impl;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String errorMsg) {
        super(code + " " + errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
