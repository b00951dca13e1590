package callback

/**
 * What an ad scene reports to the screen: the ad started showing, and it finished.
 */
interface ShowCallBack {
    fun onStart()
    fun onFinish()
}
