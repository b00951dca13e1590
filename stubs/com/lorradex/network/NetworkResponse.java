package com.lorradex.network;

/**
 * Stand-in for the com.lorradex SDK's response (outside code): status code and body.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        this.data = data;
    }
}
