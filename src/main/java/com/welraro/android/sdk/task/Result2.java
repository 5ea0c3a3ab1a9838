/*
 * Mutable result holding an integer code, a success flag and a typed payload. The no-argument
 * constructor leaves code 0, success false and data null until the setters assign them.
 */
package com.welraro.android.sdk.task;

public class Result2<T> {
    private int code;
    private boolean success;
    private T data;

    public Result2(){

    }

    public Result2(int code, boolean success, T data) {
        this.code = code;
        this.success = success;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
