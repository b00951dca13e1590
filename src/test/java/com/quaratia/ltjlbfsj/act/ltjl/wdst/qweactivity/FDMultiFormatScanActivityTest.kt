package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.CameraScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class FDMultiFormatScanActivityTest {

    @After
    fun noPicture() {
        System.clearProperty(CameraScan.PICTURE)
    }

    @Test
    fun aPictureWithACodeIsReturnedToTheCaller() {
        val matrix = QRCodeWriter().encode("https://example.org/扫码", BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty(CameraScan.PICTURE, file.path)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)

        val controller = Robolectric.buildActivity(FDMultiFormatScanActivity::class.java,
            Intent().putExtra("type", "qr")).setup()
        val activity = controller.get()
        TestServer.await { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("https://example.org/扫码", result.resultIntent.getStringExtra(CameraScan.b))
        assertEquals("qr", result.resultIntent.getStringExtra("scanType"))
    }
}
