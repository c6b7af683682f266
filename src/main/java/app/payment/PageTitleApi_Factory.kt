/*
 * Supplies PageApi for dependency injection: get() asks the Retrofit provider for an instance and
 * lets it generate the service implementation, and checkNotNullFromProvides throws rather than
 * return a null.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class PageTitleApi_Factory(
    @JvmField val module: NetworkModule,
    @JvmField val retrofitProvider: Provider<Retrofit>,
) : Factory<PageApi> {
    /**
     * Each call creates the page API over the Retrofit the provider returns.
     */
    override fun get(): PageApi =
        Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(PageApi::class.java))
}
