package com.lorradex.http;

import okhttp3.Request;

/**
 * Stand-in for the com.lorradex SDK's HTTP request (outside code): an OkHttp request.
 */
public class HttpRequest {
    final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public static class Builder {
        private final Request.Builder builder = new Request.Builder();

        public Builder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder get() {
            builder.get();
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
