// Stand-in for ML Kit's Chinese recogniser options (the stand-in recogniser always reads Chinese and English).
package com.google.mlkit.vision.text.chinese

class ChineseTextRecognizerOptions private constructor() {
    class Builder {
        fun build(): ChineseTextRecognizerOptions = ChineseTextRecognizerOptions()
    }
}
