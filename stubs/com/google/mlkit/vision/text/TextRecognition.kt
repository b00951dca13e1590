// Stand-in for ML Kit text recognition (an on-device native model): the recogniser hands the picture on to
// Tesseract on a worker thread and answers with its text as blocks of lines.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import tesseract.TesseractOcr

object TextRecognition {
    @JvmStatic
    fun getClient(options: ChineseTextRecognizerOptions): TextRecognizer = TextRecognizer()
}

class TextRecognizer {
    fun process(image: InputImage): Task<Text> {
        val task = Task<Text>()
        Thread {
            try {
                task.complete(Text(TesseractOcr.read(image.bitmap)), null)
            } catch (e: Exception) {
                task.complete(null, e)
            }
        }.start()
        return task
    }

    /** The Tesseract process ends with each picture, so there is nothing left to release. */
    fun close() {}
}

/** The recognised text: blocks parted by empty lines, each of its non-empty lines. */
class Text(val text: String) {
    val textBlocks: List<TextBlock> = text.split(Regex("\\n\\s*\\n"))
        .map { block -> TextBlock(block.lines().map { it.trim() }.filter { it.isNotEmpty() }.map { Line(it) }) }
        .filter { it.lines.isNotEmpty() }

    class TextBlock(val lines: List<Line>)

    class Line(val text: String)
}
