package com.lorradex.http;

/**
 * Stand-in for the com.lorradex SDK's HTTP response (outside code): status code and body bytes.
 */
public class HttpResponse {
    private final int code;
    private final byte[] body;

    public HttpResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public byte[] body() {
        return body;
    }
}
