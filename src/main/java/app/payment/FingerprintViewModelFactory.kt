/*
 * Dagger factory that builds a new FingerprintDataProvider on each get call. It wraps whatever the
 * held provider yields, cast to RequestSource.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class FingerprintViewModelFactory(
    public val module: RepositoryModule,
    fingerprintInteractorProvider: FingerprintProvider_Factory
) : Factory<FingerprintDataProvider> {

    /**
     * Stored as an untyped Provider, so the element type is checked only by the cast in get. A
     * value that is not a RequestSource throws ClassCastException there.
     */
    public val fingerprintInteractorProvider: Provider<*> = fingerprintInteractorProvider

    public override fun `get`(): FingerprintDataProvider
    {
        val fingerprintInteractor = this.fingerprintInteractorProvider.`get`() as RequestSource
        return Preconditions.checkNotNullFromProvides(FingerprintDataProvider(fingerprintInteractor))
    }
}
