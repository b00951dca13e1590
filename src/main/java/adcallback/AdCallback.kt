package adcallback

/**
 * What AdSplashManager reports to the splash screen for one splash scene.
 */
interface AdCallback {
    fun onStart()
    fun onFinish()
    fun onClose(type: Int)
    fun onError(message: String)
}
