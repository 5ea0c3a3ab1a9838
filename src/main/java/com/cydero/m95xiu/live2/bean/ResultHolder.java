/*
 * Mutable holder for a state, a payload, an integer code and a path. It starts as STATE_NONE with
 * a null payload, code 0 and a null path. The setters store any int, so nothing keeps state within
 * the three constants.
 */
package com.cydero.m95xiu.live2.bean;

public class ResultHolder {
    public static final int STATE_NONE = 0;

    public static final int STATE_READY = 1;

    public static final int STATE_DONE = 2;


    private int state = STATE_NONE;
    private Object payload = null;
    private int code = 0;
    private String path;

    public ResultHolder() {

    }

    public int getState() {
        return state;
    }

    public Object getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
