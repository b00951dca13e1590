package com.lorradex.network;

import com.lorradex.http.HttpResponse;

/**
 * Stand-in for the com.lorradex SDK's HTTP response adapter (outside code): takes code and body of the answer.
 */
public class HttpNetworkResponse extends NetworkResponse {
    public final NetworkRequest request;

    public HttpNetworkResponse(HttpResponse response, NetworkRequest request) {
        super(response.code(), response.body());
        this.request = request;
    }
}
