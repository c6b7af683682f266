/*
 * Reports HTTP 500 responses to a remote log collector without waiting for the result.
 * logServerError checks the status code, createLogBody combines the request URL, the error message
 * and the cached uuid, and sendLog posts the body on the io scheduler. The client behind
 * logMethods is built lazily, so none exists until the first 500 is reported.
 */
package ru.brarivex.android.data.net.error

import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.brarivex.android.data.BuildConfig
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.requestbody.LogInternalServerErrorBody

@Singleton
class LogError constructor(private val appCache: AppCache) {

    /**
     * Request and response bodies are logged only in debug builds; the same system property that
     * overrides the members API address also overrides this one.
     */
    private val logMethods: LogMethods by lazy {
        Retrofit.Builder()
                .client(OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor().apply { level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE })
                        .build()
                )
                .baseUrl(System.getProperty("brarivex.api.url") ?: "https://log-collector.fooddelivery.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LogMethods::class.java)
    }

    private fun createLogBody(exception: HttpException) =
            LogInternalServerErrorBody(
                    "fooddelivery",
                    "error",
                    describeException(exception),
                    appCache.uuid
            )

    /**
     * Gives the request URL, a space, then the HTTP reason phrase; if the response is missing, the
     * URL part becomes the text null.
     */
    private fun describeException(exception: HttpException) =
            "${exception.response()?.raw()?.request?.url} ${exception.message()}"

    private fun sendLog(bodyLog: LogInternalServerErrorBody) {
        logMethods.logInternalServerError(bodyLog)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }

    fun logServerError(exception: HttpException) {
        if (exception.code() == 500) {
            sendLog(createLogBody(exception))
        }
    }
}
