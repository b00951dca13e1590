package com.lorradex.http;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the com.lorradex SDK's HTTP client (outside code): hands each call on to OkHttp.
 */
public class HttpClient {
    private final OkHttpClient okHttp = new OkHttpClient();

    public Call newCall(HttpRequest request) {
        return () -> {
            try (okhttp3.Response response = okHttp.newCall(request.request).execute()) {
                return new HttpResponse(response.code(), response.body() == null ? new byte[0] : response.body().bytes());
            }
        };
    }

    public interface Call {
        HttpResponse execute() throws IOException;
    }
}
