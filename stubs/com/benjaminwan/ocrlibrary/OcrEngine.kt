// Stand-in for the on-device OCR engine (native RapidOCR/OcrLite library): hands the picture on to Tesseract.
package com.benjaminwan.ocrlibrary

import android.content.Context
import android.graphics.Bitmap
import tesseract.TesseractOcr

class OcrEngine(context: Context) {
    /** Reads the text of [input]; [output] and [maxSideLen] (the engine's drawing and scaling) are not used. */
    fun detect(input: Bitmap, output: Bitmap, maxSideLen: Int): OcrResult = OcrResult(TesseractOcr.read(input))
}

class OcrResult(val strRes: String)
