/*
 * Wraps an OCR engine that turns a Bitmap into trimmed recognized text. It returns null for a null
 * or recycled input, or when detection throws.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.benjaminwan.ocrlibrary.OcrEngine

class OCRLite(context: Context) {

    val modelDir: String = context.filesDir.toString() + "/ocr_models/"
    /**
     * The engine is built once with this instance and reused for every recognize call.
     */
    val ocrEngine: OcrEngine = OcrEngine(context)

    // 识别 Bitmap 中的文本，失败时返回 null
    fun recognize(bitmap: Bitmap?): String? {
        if (bitmap == null || bitmap.isRecycled) {
            // 处理空引用或已回收的 Bitmap 的情况
            Log.e("OcrLite", "Invalid or recycled Bitmap")
            return null
        }

        // 创建与原图同尺寸的输出 Bitmap
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
        )

        // OCR 识别参数
        val maxSideLen = Math.max(bitmap.width, bitmap.height)

        // Passing the larger side as the limit keeps the image at full size, for example 1080x1920
        // gives 1920.
        try {
            // 调用 OCR 引擎进行文本识别
            val ocrResult = ocrEngine.detect(bitmap, output, maxSideLen)
            // 返回识别到的文本
            return ocrResult.strRes.trim() // 去掉可能存在的前后空格
        } catch (e: Exception) {
            Log.e("OcrLite", "Error recognizing text", e)
            return null
        }
    }
}
