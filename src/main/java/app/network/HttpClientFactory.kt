/*
 * Builds OkHttpClient instances with a logging interceptor and turns OkHttp's log lines into
 * labeled Logger output. createClient puts the logging interceptor first, then any extra
 * interceptors, and sets 30-second connect, read and write timeouts. createLoggingInterceptor
 * switches logging off unless AppConfig.isDebug is set. HttpLogger receives each line the
 * interceptor emits and sorts it by prefix. It sends JSON bodies to logBody for indented printing.
 */
package app.network

import app.support.Logger
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import config.AppConfig
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    /**
     * 创建OkHttpClient，默认使用BODY日志级别
     */
    fun createClient(
        logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
        vararg additionalInterceptors: Interceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. This logger therefore
        // sees the request before the extra interceptors change it, and headers those interceptors
        // add do not appear in the log.
        val builder = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor(logLevel))

        // 添加额外的拦截器
        additionalInterceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }

        return builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 创建日志拦截器
     */
    fun createLoggingInterceptor(logLevel: HttpLoggingInterceptor.Level): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor(HttpLogger())
        // Outside debug builds the logLevel argument is ignored and nothing is logged.
        interceptor.level = if (AppConfig.isDebug) {
            logLevel
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        return interceptor
    }

    /**
     * 日志输出器
     */
    private class HttpLogger : HttpLoggingInterceptor.Logger {
        /**
         * Tracks, per thread, whether the last marker line was a request (-->) or a response
         * (<--), so a JSON line can be labeled as request or response data. Before any marker,
         * get() returns null, which counts as not in a response.
         */
        private val inResponse = ThreadLocal<Boolean>()

        override fun log(message: String) {
            val tag = "NetworkLog"
            // Runs before the when block, so a <-- status line already switches the state for the
            // body lines that follow it.
            if (message.startsWith("-->")) inResponse.set(false) else if (message.startsWith("<--")) inResponse.set(true)

            when {
                // 请求开始
                message.startsWith("--> POST") -> {
                    // "--> POST" is 8 characters, so the URL keeps its leading space. For GET and
                    // PUT, 8 characters also covers the space.
                    val url = message.substring(8) // 去掉 "--> POST"
                    Logger.info(tag, "🟡 POST 请求: $url")
                }
                message.startsWith("--> GET") -> {
                    val url = message.substring(8) // 去掉 "--> GET "
                    Logger.info(tag, "🔵 GET 请求: $url")
                }
                message.startsWith("--> PUT") -> {
                    val url = message.substring(8) // 去掉 "--> PUT "
                    Logger.info(tag, "🟠 PUT 请求: $url")
                }
                message.startsWith("--> DELETE") -> {
                    // "--> DELETE" is 10 characters, so the leading space stays here as well.
                    val url = message.substring(10) // 去掉 "--> DELETE"
                    Logger.info(tag, "🔴 DELETE 请求: $url")
                }
                // Content-Type
                message.startsWith("Content-Type:") -> {
                    Logger.verbose(tag, "📄 $message")
                }
                // Content-Length
                message.startsWith("Content-Length:") -> {
                    Logger.verbose(tag, "📏 $message")
                }
                // Authorization
                message.startsWith("Authorization:") -> {
                    // "Authorization: " takes 15 of the 20 kept characters, so only the first 5
                    // characters of the header value are shown.
                    val token = message.take(20) // 只显示前20个字符
                    Logger.verbose(tag, "🔐 $token...")
                }
                // JSON 数据
                (message.startsWith("{") || message.startsWith("[")) && inResponse.get() != true -> {
                    // Only JSON lines with no leading whitespace, seen while not in a response,
                    // count as request parameters. Other JSON lines fall through to the trimmed
                    // branch below.
                    logBody("请求参数", message)
                }
                // 表单数据
                message.startsWith("Form") -> {
                    Logger.debug(tag, "📋 $message")
                }
                // 响应状态
                message.startsWith("<--") -> {
                    // The status code is the first token after "<-- ".
                    val code = message.removePrefix("<-- ").substringBefore(" ").toIntOrNull() ?: 0
                    // For example, "<-- 503 Service Unavailable" parses as 503 and is logged as an
                    // error. Lines such as "<-- END HTTP" do not parse, become 0 and go to the
                    // else branch. Only 200 counts as success, so a 201 goes to else.
                    when (code) {
                        200 -> Logger.info(tag, "✅ 请求成功: $message")
                        in 400..499 -> Logger.warn(tag, "❌ 客户端错误: $message")
                        in 500..599 -> Logger.error(tag, "🚨 服务器错误: $message")
                        else -> Logger.info(tag, "📡 响应: $message")
                    }
                }
                // 响应体标记行不输出
                message.startsWith("Response Body:") -> {
                }
                // 响应体
                message.trim().startsWith("{") || message.trim().startsWith("[") -> {
                    // Catches response bodies and any JSON line with leading whitespace, including
                    // request lines that the earlier branch skipped.
                    logBody("响应数据", message.trim())
                }
                else -> {
                    // Any other line, such as headers not matched above and "--> END" markers, is
                    // logged at debug level.
                    Logger.debug(tag, message)
                }
            }
        }
    }

    /**
     * 格式化JSON数据日志
     */
    private fun logBody(type: String, body: String) {
        // Objects and arrays are re-serialized with 4-space indentation and logged one line at a
        // time.
        try {
            val formattedJson = when {
                body.startsWith("{") -> JSONObject(body).toString(4) // 美化JSON对象
                body.startsWith("[") -> JSONArray(body).toString(4)  // 美化JSON数组
                else -> body
            }

            Logger.debug("NetworkLog", "📦 $type:")
            formattedJson.split("\n").forEach { line ->
                Logger.debug("NetworkLog", "   $line")
            }
        } catch (e: Exception) {
            // Reached when the text starts with a bracket but is not valid JSON, for example a
            // truncated body. The raw text is logged in one line instead.
            Logger.debug("NetworkLog", "📦 $type (原始数据): $body")
        }
    }
}
