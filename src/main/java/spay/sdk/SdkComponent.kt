package spay.sdk

import app.payment.SPayApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Root of the SDK's object graph: one per SDK session, dropped on reset.
 */
open class SdkComponent {

    /**
     * Gateway base URL of the configured stage; the brarivex.api.url system property, when set,
     * points it elsewhere (Retrofit needs the trailing slash).
     */
    val baseUrl: String
        get() = System.getProperty("brarivex.api.url")
            ?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" }
            ?: SPaySdkApp.instance.stage.baseUrl

    val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    val apiService: SPayApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SPayApiService::class.java)
    }

    companion object {
        @JvmStatic
        var instance: SdkComponent? = null

        @JvmStatic
        fun get(): SdkComponent = synchronized(SdkScope.Holder.lock) {
            instance ?: SdkComponent().also { instance = it }
        }
    }
}
