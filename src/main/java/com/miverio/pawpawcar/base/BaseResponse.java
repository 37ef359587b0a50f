/*
 * Carries an int status code and a message that only outside code can fill.
 */
package com.miverio.pawpawcar.base;

public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
