/*
 * Declares the backend calls as a Retrofit service whose methods each return an RxJava Single, so
 * a request runs when the Single is subscribed. GET methods send their arguments as query
 * parameters, all as strings; POST methods send one body object through the Retrofit converter.
 * Paths have no leading slash, so they resolve under the base URL's path. Every response except
 * login comes wrapped in ResultBean, whose type argument gives the data model.
 */
package app.network

import com.fentetix.common.model.AdConfigBean
import com.fentetix.common.model.AppDevices
import com.fentetix.common.model.AppInfoBean
import com.fentetix.common.model.FeedbackConfigBean
import com.fentetix.common.model.FuncConfigBean
import com.fentetix.common.model.Login
import com.fentetix.common.model.LoginResult
import com.fentetix.common.model.ResultBean
import com.fentetix.common.model.SmsCode
import com.fentetix.common.net.bean.AppTime
import com.fentetix.common.net.bean.DeviceInfoData
import com.fentetix.common.net.bean.ErrorLog
import com.fentetix.common.net.bean.EventLog
import com.fentetix.common.net.bean.Feedback
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's backend (paths relative to AppConfig.getBaseUrl; served by stubs/server).
 */
interface ConfigApi {
    @GET("api/app/info")
    fun getAppInfo(
        @Query("pkg_name") pkgName: String, @Query("channel") channel: String,
        @Query("version") version: String, @Query("target_flag") targetFlag: String
    ): Single<ResultBean<AppInfoBean>>

    @GET("api/feedback/config")
    fun getFeedbackConfig(
        @Query("pkg_name") pkgName: String, @Query("channel") channel: String, @Query("oaid") oaid: String
    ): Single<ResultBean<FeedbackConfigBean>>

    @GET("api/func/config")
    fun getFuncConfig(
        @Query("pkg_name") pkgName: String, @Query("channel") channel: String,
        @Query("version") version: String, @Query("oaid") oaid: String,
        @Query("abtest_ids") abtestIds: String, @Query("risk_flag") riskFlag: String, @Query("uuid") uuid: String
    ): Single<ResultBean<FuncConfigBean>>

    /**
     * The response data is typed Any?, so no model is bound to it.
     */
    @GET("api/func/update")
    fun getFuncUpdate(
        @Query("pkg_name") pkgName: String, @Query("oaid") oaid: String,
        @Query("version_code") versionCode: String, @Query("channel") channel: String
    ): Single<ResultBean<Any?>>

    /**
     * Sends vpn_flag on top of the parameters getFuncConfig sends; flags and versions all travel
     * as text.
     */
    @GET("api/ad/config")
    fun getAdConfig(
        @Query("pkg_name") pkgName: String, @Query("channel") channel: String,
        @Query("version") version: String, @Query("oaid") oaid: String,
        @Query("abtest_ids") abtestIds: String, @Query("vpn_flag") vpnFlag: String,
        @Query("risk_flag") riskFlag: String, @Query("uuid") uuid: String
    ): Single<ResultBean<AdConfigBean>>

    @POST("api/event")
    fun uploadEvent(@Body event: EventLog): Single<ResultBean<Any?>>

    @POST("api/error")
    fun uploadError(@Body error: ErrorLog): Single<ResultBean<Any?>>

    @POST("api/app/time")
    fun uploadAppTime(@Body appTime: AppTime): Single<ResultBean<Any?>>

    @POST("api/device")
    fun uploadDeviceInfo(@Body device: DeviceInfoData): Single<ResultBean<AppDevices?>>

    @POST("api/feedback")
    fun submitFeedback(@Body feedback: Feedback): Single<ResultBean<Any?>>

    @POST("api/sms/code")
    fun requestSmsCode(@Body smsCode: SmsCode): Single<ResultBean<String>>

    /**
     * The login response body is parsed straight into LoginResult, with no ResultBean wrapper.
     */
    @POST("api/login")
    fun login(@Body login: Login): Single<LoginResult>
}
