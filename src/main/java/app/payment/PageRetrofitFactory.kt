/*
 * Supplies Dagger with a Retrofit instance that uses the provided OkHttpClient and a Gson
 * converter. Its base URL depends on the ordinal of the configured SDK stage. Each get call builds
 * a new Retrofit and reads SPaySdkApp.instance.stage at that moment.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlin.NoWhenBranchMatchedException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.SPaySdkApp

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class PageRetrofitFactory(
    public val module: NetworkModule,
    public val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val okHttpClient = okHttpClientProvider.get()
        // Base URL is chosen by the configured environment (SPayStage's ordinal)
        val baseUrl = when (SPaySdkApp.instance.stage.ordinal) {
            // Ordinals 0 to 2 each map to their own host. An ordinal outside 0 to 6 throws
            // NoWhenBranchMatchedException, so no Retrofit is built.
            0 -> "https://gw1.pay-gateway.example/"
            1 -> "https://psi.gw1.pay-gateway.example/"
            2 -> "https://ift.gw1.pay-gateway.example/"
            // Ordinals 3 and 4 share one base URL, and 5 and 6 share another.
            3, 4 -> "https://api.mocki.io/v2/MOCK_ID/"
            5, 6 -> "https://ift.gw2.pay-gateway.example/"
            else -> throw NoWhenBranchMatchedException()
        }
        // Retrofit rejects a base URL that does not end with a slash, and every branch above keeps
        // it.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return Preconditions.checkNotNullFromProvides(retrofit)
    }
}
