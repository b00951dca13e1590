package com.lorradex.client;

import com.lorradex.http.HttpClient;

/**
 * Stand-in for the com.lorradex SDK's client provider (outside code): one shared client.
 */
public final class HttpClientProvider {
    private static final HttpClient CLIENT = new HttpClient();

    public static HttpClient getClient() {
        return CLIENT;
    }
}
