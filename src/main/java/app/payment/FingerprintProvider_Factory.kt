/*
 * A Dagger factory that builds a FingerprintSdkImpl from two providers, casting their untyped
 * results to FingerprintSdkFactory and CachedMethod. Each get call queries both providers and
 * constructs a new instance.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class FingerprintProvider_Factory(
    private val module: FingerprintModule,
    fingerprintSdkFactoryProvider: FingerprintFactory,
    systemPropertiesProvider: ComponentFactory,
) : Factory<RequestSource> {

    /**
     * Stored as Provider<*>, so the type is checked only at the cast in get, which throws
     * ClassCastException on a mismatch.
     */
    private val fingerprintSdkFactoryProvider: Provider<*> = fingerprintSdkFactoryProvider

    private val systemPropertiesProvider: Provider<*> = systemPropertiesProvider

    override fun get(): FingerprintSdkImpl {
        val fingerprintSdkFactory = fingerprintSdkFactoryProvider.get() as FingerprintSdkFactory
        val systemProperties = systemPropertiesProvider.get() as CachedMethod
        // checkNotNullFromProvides throws if the built value is null.
        return Preconditions.checkNotNullFromProvides(FingerprintSdkImpl(fingerprintSdkFactory, systemProperties))
    }
}
