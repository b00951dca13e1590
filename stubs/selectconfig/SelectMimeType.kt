// Stand-in for the picture-selector library's media kinds.
package selectconfig

object SelectMimeType {
    @JvmStatic
    fun ofImage(): Int = 1
}
