// Stand-in name: ZXingLite's DecodeConfig is the class the Java screens call a_2.
package com.king.zxing

typealias DecodeConfig = a_2
