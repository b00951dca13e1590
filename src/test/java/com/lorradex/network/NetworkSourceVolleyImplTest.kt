/*
 * Tests NetworkSourceVolleyImpl.performRequest against a JDK HttpServer on a free local port. The
 * server answers each request with status 201 and a body that echoes the method, the token header
 * and whether a header named empty arrived, so the test can see what was sent. Stopping the server
 * first shows that a failed request gives null.
 */
package com.lorradex.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkSourceVolleyImplTest {
    /**
     * Port 0 lets the system choose a free port; the chosen one is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = "${ex.requestMethod} token=${ex.requestHeaders.getFirst("token")} empty=${ex.requestHeaders.containsKey("empty")}".toByteArray()
            ex.sendResponseHeaders(201, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun getsTheUrlWithItsHeaders() {
        // The map holds a null value and an empty name and is cast to a non-null map type to be
        // passed. The expected body checks only the token and empty headers.
        val headers = linkedMapOf<String, String?>("token" to "t1", "empty" to null, "" to "skipped")
        @Suppress("UNCHECKED_CAST")
        val request = NetworkRequest("http://127.0.0.1:${server.address.port}/x", headers as Map<String, String>)
        val response = NetworkSourceVolleyImpl().performRequest(request)!!
        assertEquals(201, response.statusCode)
        // The echoed method must be GET, with the token kept and the empty header present.
        assertArrayEquals("GET token=t1 empty=true".toByteArray(), response.data)
    }

    @Test
    fun failureIsReportedAndGivesNull() {
        // Once the server is stopped nothing listens on the port, so the request fails and
        // performRequest must return null.
        server.stop(0)
        assertNull(NetworkSourceVolleyImpl().performRequest(NetworkRequest("http://127.0.0.1:${server.address.port}/", null)))
    }
}
