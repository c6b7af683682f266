/*
 * Dagger module supplying a FingerprintSdkFactory. It starts a BmsSdkInitializer with the context,
 * its settings and the wrapped OkHttp client, then walks down to the fingerprint API's factory.
 */
package app.payment

import android.content.Context
import app.network.OkHttpClientWrapper
import dagger.Module
import okhttp3.OkHttpClient
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

@Module
object FingerprintModule {

    @JvmStatic
    fun provideFingerprintSdkFactory(context: Context, okHttpClient: OkHttpClient): FingerprintSdkFactory {
        return BmsSdkInitializer(context, BmsSdkSettingsImpl(context), OkHttpClientWrapper(okHttpClient))
            .sdk
            .apiProvider
            .fingerprintApi
            .fingerprintSdkFactory
    }

}
