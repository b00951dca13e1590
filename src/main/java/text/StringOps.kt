package text

/** String checks of the shared layer. */
object StringOps {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlankStr(text: CharSequence?): Boolean = text.isNullOrBlank()
}
