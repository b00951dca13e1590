/*
 * Result callback for AdNativeBuilder.loadConfig: success, or an error whose message may be null.
 */
package adconfig

interface AdConfigCallback {
    fun onSuccess()
    fun onError(msg: String?)
}
