/*
 * Drives device registration and the report calls against the test server, then checks what the
 * server stored. setUp starts the server and stores event-1 under log_event in MMKV; that id must
 * come back as event_uuid in the device and event records. register pumps the main looper until
 * either callback has set deviceId. An error becomes a non-empty "error: ..." text, so a failure
 * shows up as a failed pattern match rather than a timeout.
 */
package report

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.fentetix.common.factory.AdLogEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.TestServer

@RunWith(RobolectricTestRunner::class)
class DeviceReporterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Start must come first, because it points the stored base URLs at the server before any
        // request is built.
        server = TestServer.start()
        MmkvStore.putOrRemove("log_event", "event-1")
    }

    private fun register(): String {
        var deviceId = ""
        DeviceReporter().reportDeviceInfo(app, object : DeviceIdCallback {
            override fun onSuccess(id: String) {
                deviceId = id
            }

            override fun onError(error: String) {
                deviceId = "error: $error"
            }
        })
        TestServer.await { deviceId.isNotEmpty() }
        return deviceId
    }

    @Test
    fun registrationGivesOneDeviceIdPerDeviceAndReportsReachTheServer() {
        val first = register()
        // The id is passed as the message so that a failure prints it; a valid id is D followed by
        // eight digits.
        assertTrue(first, first.matches(Regex("D\\d{8}")))
        // A second registration must give back the same id, so the id is kept per device and not
        // issued again.
        assertEquals(first, register())
        val device = server.records("device").last()
        assertEquals("official", StandInServer.text(device, "channel"))
        assertEquals("com.quaratia.ltjlbfsj", StandInServer.text(device, "pkg_name"))
        assertEquals("event-1", StandInServer.text(device, "event_uuid"))
        assertEquals("1.0.0", StandInServer.text(device, "app_version"))

        // Record counts are taken before each report because the server lives for the whole JVM. A
        // wait on "more than before" detects the new record even when earlier tests left records
        // behind.
        val times = server.records("app_time").size
        DeviceReporter.getInstance().reportAppTime(app, 42)
        TestServer.await { server.records("app_time").size > times }
        val time = server.records("app_time").last()
        assertEquals(42, time.get("second").asInt)
        assertEquals("official", StandInServer.text(time, "channel"))
        assertEquals("com.quaratia.ltjlbfsj", StandInServer.text(time, "pkg_name"))

        val events = server.records("event").size
        val errors = server.records("error").size
        AdLogEvent(app).reportAdEvent("1", "pangle", "12", "800000001", "5000001")
        AdLogEvent(app).reportError("2", 40001, "no fill", "800000008")
        // Waits for both kinds, since the event report and the error report may reach the server
        // in either order.
        TestServer.await { server.records("event").size > events && server.records("error").size > errors }
        assertEquals("event-1", StandInServer.text(server.records("event").last(), "event_uuid"))
        assertEquals("no fill", StandInServer.text(server.records("error").last(), "error_msg"))
    }
}
