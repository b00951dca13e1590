/*
 * Builds Retrofit ConfigApi services against a configurable base URL and can run a request block
 * while the whole process is bound to a cellular network. init2 must run first: it stores the
 * Application that requestWithCellular needs and fills baseUrl and funcBaseUrl from explicit
 * values or AppConfig, writing each to MmkvStore. baseClient is built lazily, so it captures
 * baseUrl as it stands on first access. requestWithCellular asks ConnectivityManager for a
 * cellular network and hands the work to CellularNetworkCallback, which binds, runs the block with
 * baseClient, unbinds and unregisters, or runs the block on the default network when cellular is
 * not available.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import app.support.Logger
import app.support.MmkvStore
import config.AppConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object BaseRequestClient {
    /**
     * Holds an empty string until init2 or setBaseUrl assigns it, and createService uses it as the
     * default base URL.
     */
    var baseUrl: String = ""
    var funcBaseUrl: String = ""

    /**
     * Java sees this getter as baseClient(), and getBaseClient below adds the usual Java name.
     * Both return one lazily built instance. Later setBaseUrl calls do not rebuild it.
     */
    @get:JvmName("baseClient")
    val baseClient: ConfigApi by lazy { createDefaultClient() }
    fun getBaseClient(): ConfigApi = baseClient
    val instance: BaseRequestClient get() = this
    private val funcClient: ConfigApi by lazy { createFuncClient() }
    private val TAG: String = "BaseRequestClient"

    private fun createDefaultClient(): ConfigApi {
        return createService(ConfigApi::class.java)
    }

    private fun createFuncClient(): ConfigApi {
        return createService(ConfigApi::class.java)
    }

    /**
     * Each call builds a new Retrofit and a new OkHttpClient with HttpClientFactory defaults.
     * Retrofit tries converters in the order they were added, so String and primitive bodies go
     * through the scalars converter before Gson. The RxJava2 adapter lets ConfigApi methods return
     * Rx types.
     */
    fun <T> createService(service: Class<T>,_baseUrl:String=baseUrl): T {
        Logger.info(TAG,"baseUrl:${_baseUrl}")
            return Retrofit.Builder()
            .baseUrl(_baseUrl)
            .client(HttpClientFactory.createClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create<T>(service)
    }

    /**
     * Needs API 26 because it uses the requestNetwork overload that takes a timeout. The method
     * returns at once and the block runs later on the callback, except in the catch path, which
     * runs it directly. The block's result T is discarded.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun <T> requestWithCellular(requestBlock: (ConfigApi) -> T) {
        // Throws if init2 has not stored an Application yet.
        val context = appContext ?: run {
            Logger.error(TAG, "Context not initialized! Please call init(context) first.")
            throw IllegalStateException("BaseRequestClient not initialized! Please call init(context) first.")
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: run {
                Logger.error(TAG, "ConnectivityManager not available")
                throw IllegalStateException("ConnectivityManager not available")
            }

        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val callback = CellularNetworkCallback(connectivityManager, requestBlock)

        try {
            Logger.debug(TAG, "Requesting cellular network with 2s timeout")
            // The timeout is 2000 ms. If no cellular network with internet access appears in that
            // time, the callback's onUnavailable runs the block on the default network.
            connectivityManager.requestNetwork(networkRequest, callback, 2000)
        } catch (e: Exception) {
            Logger.error(TAG, "Error requesting cellular network")
            try {
                // The callback may never have been registered, so unregistering can throw
                // IllegalArgumentException, which is ignored here.
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (ignored: IllegalArgumentException) {
            }
            // Fallback to default network
            requestBlock(baseClient)
        }
    }
    var appContext: Application? = null

    /**
     * Sets the context before the URLs, so requestWithCellular works once this returns. Call it
     * before anything first reads baseClient.
     */
    fun init2(context: Application) {
        appContext = context
        // 初始化网络配置
        setBaseUrl(context)
        setFuncBaseUrl(context)
        Logger.info(TAG, "BaseRequestClient initialized with BASE_URL: $baseUrl")
        Logger.info(TAG, "BaseRequestClient initialized with FUNC_BASE_URL: $funcBaseUrl")
    }

    /**
     * A non-null argument wins, and null means the value comes from AppConfig. The result is also
     * written to MmkvStore under "baseUrl".
     */
    fun setBaseUrl(context: Context, _baseUrl: String? = null) {
        if( _baseUrl!=null){
            baseUrl = _baseUrl
        }else{
            baseUrl = AppConfig.getBaseUrl(context)
        }
        MmkvStore.putOrRemove("baseUrl", baseUrl)
    }

    /**
     * Same rule as setBaseUrl, written under "funcBaseUrl".
     */
    fun setFuncBaseUrl(context: Context, _funcBaseUrl: String? = null) {
        if( _funcBaseUrl!=null){
            funcBaseUrl = _funcBaseUrl
        }else{
            funcBaseUrl = AppConfig.getFuncBaseUrl(context)
        }
        MmkvStore.putOrRemove("funcBaseUrl", funcBaseUrl)
    }

    /**
     * Handles one cellular request. Each path runs requestBlock once and then unregisters this
     * callback.
     */
    private class CellularNetworkCallback<T>(
        private val connectivityManager: ConnectivityManager,
        private val requestBlock: (ConfigApi) -> T
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            // Binding routes every socket the process opens through this network until the finally
            // block unbinds. Only work done before requestBlock returns is sure to use cellular,
            // and other threads' requests also use cellular during that time.
            if (connectivityManager.bindProcessToNetwork(network)) {
                try {
                    requestBlock(baseClient)
                } catch (e: Exception) {
                    Logger.error(TAG, "Error executing request with cellular network")
                    // The return skips the unregister at the end of this method, but the finally
                    // block still unbinds first, so the callback is unregistered exactly once on
                    // this path.
                    connectivityManager.unregisterNetworkCallback(this)
                    return
                } finally {
                    connectivityManager.bindProcessToNetwork(null)
                    Logger.debug(TAG, "Unbound from cellular network")
                }
            } else {
                // If binding fails, the block still runs and uses whatever network the process
                // would use otherwise.
                Logger.warn(TAG, "Failed to bind to cellular network, falling back to default")
                requestBlock(baseClient)
            }

            connectivityManager.unregisterNetworkCallback(this)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.warn(TAG, "Cellular network lost")
            connectivityManager.unregisterNetworkCallback(this)
        }

        /**
         * Called when the timeout passes with no match. The block runs on the default network
         * before the callback is released.
         */
        override fun onUnavailable() {
            super.onUnavailable()
            Logger.warn(TAG, "Cellular network unavailable, falling back to WiFi")
            requestBlock(baseClient)
            connectivityManager.unregisterNetworkCallback(this)
        }
    }
}
