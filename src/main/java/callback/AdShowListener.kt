package callback

/**
 * What one ad format reports to its caller: shown, finished (closed or displayed), or failed.
 */
interface AdShowListener {
    fun onStart()
    fun onFinish()
    fun onError(error: String?)
}
