/*
 * Sends a request as an HTTP GET through a shared client and wraps the reply in a network
 * response. Each header with a non-empty key is copied onto the request builder, the call runs
 * synchronously, and the response is paired with the original request. Any failure is reported and
 * yields null.
 */
package com.lorradex.network;

import android.text.TextUtils;

import com.lorradex.annotation.ClassMarker;
import com.lorradex.client.HttpClientProvider;
import com.lorradex.error.ErrorReporter;
import com.lorradex.http.HttpClient;
import com.lorradex.http.HttpRequest;
import com.lorradex.http.HttpResponse;
import com.lorradex.log.Logger;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

@ClassMarker(
        ids = {0, 1, 193, 44}
)
public class NetworkSourceVolleyImpl implements NetworkSource {
    // Filled from the provider in the constructor; every request from this instance reuses it.
    public HttpClient client = null;

    public NetworkSourceVolleyImpl() {
        this.client = HttpClientProvider.getClient();
    }

    @Override
    public NetworkResponse performRequest(NetworkRequest request) throws IOException {
        HttpRequest.Builder responseBuilder = new HttpRequest.Builder();
        try {
            Map<String, String> headers = request.headers;
            if (headers != null) {
                Iterator<Entry<String, String>> iterator = headers.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry<String, String> entry = iterator.next();
                    String headerKey = entry.getKey();
                    // Headers with a null or empty key are dropped, so an entry like "" to "x" is
                    // never sent.
                    if (!TextUtils.isEmpty(headerKey)) {
                        String headerValue = entry.getValue();
                        // Null header values are sent as empty strings
                        if (headerValue == null) {
                            headerValue = "";
                        }
                        responseBuilder.addHeader(headerKey, headerValue);
                    }
                }
            }

            // The method is always GET, whatever the incoming request holds.
            HttpRequest httpReqBuilder = responseBuilder.url(request.url).get().build();
            // Blocks the calling thread until the response arrives or the call throws.
            HttpResponse httpResponse = this.client.newCall(httpReqBuilder).execute();
            Logger.log("NetworkSoureVolleyImpl", new Object[]{"response code = ", httpResponse.code()});
            HttpNetworkResponse volleyResponse = new HttpNetworkResponse(httpResponse, request);

            return volleyResponse;
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
            return null;
        }
    }
}
