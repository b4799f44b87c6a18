/*
 * Runtime exception that carries the server status code from a response, so callers can branch on
 * its kind through the is... checks.
 */
package com.wl.bracelet.app.exception;

import com.wl.bracelet.app.utils.AppConstant;

/**
 * 服务器返回数据的时候，抛此异常
 */
public class ApiException extends RuntimeException {

    /**
     * Server status code; each is... method compares it against one code in AppConstant.Exception,
     * and it is set only by the constructor.
     */
    private int mErrorCode;

    public ApiException(int mErrorCode, String msg) {
        super(msg);
        this.mErrorCode = mErrorCode;
    }

    public boolean isTokenExpried() {
        return mErrorCode == AppConstant.Exception.TOKEN_EXPRIED;
    }

    public boolean isAccountWrittenOff() {
        return mErrorCode == AppConstant.Exception.ACCOUNT_WRITTEN_OFF;
    }

    public boolean isFailed() { return mErrorCode == AppConstant.Exception.FAILED;
    }

}
