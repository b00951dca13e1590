package com.lorradex.network;

import java.util.Map;

/**
 * Stand-in for the com.lorradex SDK's request (outside code): the URL and the headers to send.
 */
public class NetworkRequest {
    public String url;
    public Map<String, String> headers;

    public NetworkRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
