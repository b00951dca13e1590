package com.lorradex.network;

import java.io.IOException;

/**
 * Stand-in for the com.lorradex SDK's network source (outside code): performs one request.
 */
public interface NetworkSource {
    NetworkResponse performRequest(NetworkRequest request) throws IOException;
}
