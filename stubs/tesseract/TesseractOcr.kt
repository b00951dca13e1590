// Stand-in OCR core shared by the two on-device engines the screens call (com.benjaminwan.ocrlibrary.OcrEngine,
// ML Kit text recognition): hands the picture on to Tesseract (Debian's libtesseract with chi_sim and eng data,
// through tess4j/JNA).
package tesseract

import android.graphics.Bitmap
import android.graphics.Color
import net.sourceforge.tess4j.Tesseract
import java.io.File
import java.nio.ByteBuffer

object TesseractOcr {
    private const val LANGUAGES = "chi_sim+eng"

    /** TESSDATA_PREFIX if set, else the tessdata folder of Debian's tesseract-ocr packages. */
    private val dataPath: String? by lazy {
        System.getenv("TESSDATA_PREFIX")?.takeIf { File(it, "chi_sim.traineddata").exists() }
            ?: File("/usr/share/tesseract-ocr").listFiles()?.map { File(it, "tessdata") }
                ?.firstOrNull { File(it, "chi_sim.traineddata").exists() }?.path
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
        val tesseract = Tesseract()
        dataPath?.let { tesseract.setDatapath(it) }
        tesseract.setLanguage(LANGUAGES)
        return tesseract.doOCR(width, height, grey, null, 8)
    }
}
