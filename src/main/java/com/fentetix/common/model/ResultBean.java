package com.fentetix.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer: code 200 is success, msg tells why not, data carries the result.
 */
public class ResultBean<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg = "";
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
