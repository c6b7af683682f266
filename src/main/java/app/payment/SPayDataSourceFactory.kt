/*
 * Dagger factory that builds the SDK request data source. It resolves its four providers and
 * returns either a context-backed local implementation or one built on the remote API services,
 * depending on the app's current stage.
 */
package app.payment

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import spay.sdk.SPaySdkApp

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
internal class SPayDataSourceFactory(
    private val module: RepositoryModule,
    private val contextProvider: Factory<Context>,
    private val sPayApiProvider: ApiServiceFactory,
    private val ipServiceApiProvider: CallServiceFactory,
    private val hashUtilityProvider: HelperFactory,
) : Factory<SdkRequestApiAlt?> {
    /**
     * Although the return type is nullable, checkNotNullFromProvides throws on null, so get never
     * returns null.
     */
    override fun get(): SdkRequestApiAlt? {
        // All four providers are resolved on every call, but each branch uses only two of them.
        val context = contextProvider.get()
        val sPayApi = sPayApiProvider.get()
        val ipServiceApi = ipServiceApiProvider.get()
        val hashUtility = hashUtilityProvider.get()
        // Stage 5 (the second ift gateway) selects the context-based implementation instead of the
        // remote APIs
        return Preconditions.checkNotNullFromProvides(
            if (SPaySdkApp.instance.stage.ordinal == 5) LocalSdkRequestApi(context, hashUtility)
            else SPayApiDataSource(sPayApi, ipServiceApi)
        )
    }
}
