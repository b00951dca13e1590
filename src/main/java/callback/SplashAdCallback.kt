package callback

/**
 * What a splash ad reports: shown, failed, or closed (type 1 skip, 2 countdown end, 3 click, 0 back
 * from the ad's page).
 */
interface SplashAdCallback {
    fun onStart()
    fun onError(error: String)
    fun onClose(sceneAlias: String, type: Int)
}
