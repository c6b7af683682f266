package app.network

import okhttp3.OkHttpClient
import zone.bi.mobile.sdk.BmsSdkDependencies

/**
 * Lends the app's OkHttpClient to the fingerprint SDK.
 */
class OkHttpClientWrapper(private val okHttpClient: OkHttpClient) : BmsSdkDependencies {
    override fun getOkHttpClient(): OkHttpClient = okHttpClient
}
