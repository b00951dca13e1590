/*
 * Tests the QR scanners using a camera frame read from a PNG file. As the class doc states, the
 * file's path is published under the system property CameraScan.PICTURE. Before each test a QR
 * code for a fixed URL, whose path contains non-ASCII characters, is drawn into a temporary PNG.
 * After each test the property is cleared. The cases cover three scanners: the plain scanner hands
 * its code to ScanResultActivity, it closes with a toast when camera permission is denied, and the
 * multi-format scanner returns its code and type to the caller.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.CameraScan
import com.quaratia.ltjlbfsj.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The scanners: the stand-in camera's frame is a picture file holding a QR code. */
@RunWith(RobolectricTestRunner::class)
class FDFuncActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun pictureInFrontOfTheCamera() {
        TestServer.start()
        // The UTF-8 character-set hint lets the non-ASCII part of the URL round-trip, so it
        // decodes to exactly the string asserted later.
        val matrix = QRCodeWriter().encode("https://example.org/扫码", BarcodeFormat.QR_CODE, 300, 300,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // A set module becomes black (0) and an unset one white (0xFFFFFF). The matrix is indexed
        // [x, y], matching setRGB's argument order.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        // The property must be set before any scanner activity is built in the tests.
        System.setProperty(CameraScan.PICTURE, file.path)
    }

    @After
    fun noPicture() {
        // Clearing the property keeps this frame from leaking into tests in other classes that
        // share the JVM.
        System.clearProperty(CameraScan.PICTURE)
    }

    @Test
    fun aScannedCodeShowsOnTheResultScreen() {
        // The permission is granted before setup, so the scanner skips the request and starts
        // decoding at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(FDFuncActivity::class.java).setup().get()
        // The scanner finishes once it has decoded the frame and started the result screen.
        TestServer.await { scanner.isFinishing }
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        assertEquals("https://example.org/扫码", result.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun withoutTheCameraTheScannerCloses() {
        val scanner = Robolectric.buildActivity(FDFuncActivity::class.java).setup().get()
        // No permission was granted, so setup issues a request. That request is answered here with
        // a denial.
        val request = shadowOf(scanner).lastRequestedPermission
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("需要相机权限才能扫描", ShadowToast.getTextOfLatestToast())
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun theMultiFormatScannerReturnsTheCodeToItsCaller() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The "type" extra is echoed back in the result as "scanType".
        val scanner = Robolectric.buildActivity(FDMultiFormatScanActivity::class.java, Intent().putExtra("type", "qr")).setup().get()
        TestServer.await { scanner.isFinishing }
        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("https://example.org/扫码", result.resultIntent.getStringExtra(CameraScan.b))
        assertEquals("qr", result.resultIntent.getStringExtra("scanType"))
    }
}
