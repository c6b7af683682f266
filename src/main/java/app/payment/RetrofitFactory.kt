/*
 * Dagger factory that builds a new Retrofit on each get call, using the injected OkHttpClient,
 * Gson JSON conversion and a base URL chosen by the SDK stage.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitFactory(
    @JvmField val module: NetworkModule,
    @JvmField val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<Retrofit> {
    override fun get(): Retrofit {
        val okHttpClient = okHttpClientProvider.get()
        val builder = Retrofit.Builder()

        return Preconditions.checkNotNullFromProvides(
            builder
                .baseUrl(
                    // Base URL depends on the configured environment (SPayStage's ordinal)
                    when (SPaySdkApp.instance.stage.ordinal) {
                        // The choice uses the stage's ordinal position, so reordering or inserting
                        // stage constants changes which backend is used; stages 3 and 4 share one
                        // URL, and so do 5 and 6.
                        0 -> "https://gate1.sdk-backend.example/"
                        1 -> "https://psi.gate1.sdk-backend.example/"
                        2 -> "https://ift.gate1.sdk-backend.example/"
                        3, 4 -> "https://api.mocki.io/v2/YOUR_MOCK_ID/"
                        // Any ordinal above 6 falls to else and throws
                        // NoWhenBranchMatchedException, so no Retrofit is built.
                        5, 6 -> "https://ift.gate2.sdk-backend.example/"
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create()).build()
        )
    }
}
