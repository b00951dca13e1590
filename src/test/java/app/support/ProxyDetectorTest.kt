/*
 * Marks the active network as a VPN through shadows, then checks that ProxyDetector flags it and
 * that DeviceReporter sends is_proxy 1 with the reason to TestServer. The probe host resource must
 * resolve to a loopback address, so the detector's probe stays on this machine.
 */
package app.support

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import report.DeviceIdCallback
import report.DeviceReporter
import server.StandInServer
import server.TestServer
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ProxyDetectorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun vpnIsDetectedAndReportedWithTheProbeOnThisMachine() {
        assertTrue(InetAddress.getByName(app.getString(R.string.proxy_probe_host)).isLoopbackAddress)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Without these capabilities, the active network would report no VPN transport.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)

        val result = ProxyDetector.getInstance(app).detect(app)
        assertTrue(result.isProxy())
        // The VPN reason text is matched exactly.
        assertTrue(result.reasons.contains("System VPN (TYPE_VPN) detected"))

        val server = TestServer.start()
        var done = false
        // Either callback ends the wait. The check that follows is on what the server recorded,
        // not on which callback ran.
        DeviceReporter().reportDeviceInfo(app, object : DeviceIdCallback {
            override fun onSuccess(deviceId: String) {
                done = true
            }

            override fun onError(error: String) {
                done = true
            }
        })
        TestServer.await { done }
        // The last device record is the one this report sent.
        val device = server.records("device").last()
        assertEquals("1", StandInServer.text(device, "is_proxy"))
        assertTrue(StandInServer.text(device, "proxy_reason").contains("System VPN"))
    }
}
