// Stand-in OCR core shared by the two on-device engines the screens call (com.benjaminwan.ocrlibrary.OcrEngine,
// ML Kit text recognition): hands the picture on to Tesseract (Debian's libtesseract with chi_sim and eng data,
// through tess4j's JNA binding).
package tesseract

import android.graphics.Bitmap
import android.graphics.Color
import com.sun.jna.NativeLibrary
import com.sun.jna.Platform
import net.sourceforge.tess4j.TessAPI
import java.io.File
import java.nio.ByteBuffer

object TesseractOcr {
    private const val LANGUAGES = "chi_sim+eng"
    private val api: TessAPI by lazy {
        // One OpenMP thread (unless set otherwise): libgomp reads this when libtesseract loads it, and its
        // spinning threads make recognition many times slower on a busy machine.
        NativeLibrary.getInstance(Platform.C_LIBRARY_NAME).getFunction("setenv").invokeInt(arrayOf("OMP_THREAD_LIMIT", "1", 0))
        TessAPI.INSTANCE
    }

    /** TESSDATA_PREFIX if set, else the tessdata folder of Debian's tesseract-ocr packages. */
    private val dataPath: String? by lazy {
        System.getenv("TESSDATA_PREFIX")?.takeIf { File(it, "chi_sim.traineddata").exists() }
            ?: File("/usr/share/tesseract-ocr").listFiles()?.map { File(it, "tessdata") }
                ?.firstOrNull { File(it, "chi_sim.traineddata").exists() }?.path
    }

    /** One engine for the process: loading the language data takes a while. */
    private val engine by lazy {
        api.TessBaseAPICreate().also {
            check(api.TessBaseAPIInit3(it, dataPath, LANGUAGES) == 0) { "Tesseract has no $LANGUAGES data (tesseract-ocr-chi-sim, -eng)" }
        }
    }

    /** The text Tesseract reads in the picture: lines end with '\n', blocks are parted by an empty line; "" if none. */
    @Synchronized
    fun read(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // 8-bit grey, one byte a pixel
        val grey = ByteBuffer.allocateDirect(width * height)
        for (p in pixels) {
            grey.put(((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte())
        }
        grey.flip()
        api.TessBaseAPISetImage(engine, grey, width, height, 1, width)
        val text = api.TessBaseAPIGetUTF8Text(engine) ?: return ""
        try {
            return text.getString(0, "UTF-8")
        } finally {
            api.TessDeleteText(text)
        }
    }
}
