/*
 * A read-only generic envelope: nothing in it assigns the three fields, so each getter returns
 * null until they are set from outside.
 */
package com.quaratia.ltjlbfsj.network.response;

/**
 * 云备份接口的应答：status "0" 为成功，message 为说明，data 为内容。
 */
public class ApiResponse<T> {
    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
