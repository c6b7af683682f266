/*
 * Dependency-injection factory that builds an SPayRepository from values supplied by five
 * providers. Each call to get() constructs a new SPayRepositoryImpl and reads every provider
 * again.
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
internal class SPayRepositoryFactory(
    private val module: RepositoryModule,
    private val sPayDataSourceProvider: SPayDataSourceFactory,
    private val dataContractProvider: Provider<*>,
    private val metricUtilProvider: Provider<*>,
    private val networkErrorHandlerProvider: ThrowableMapperFactory,
    private val apiResponseErrorHandlerProvider: ErrorMapperFactory
) : Factory<SPayRepository> {
    /**
     * Each provider value is cast to the type the repository expects, so a provider that supplies
     * the wrong type fails with ClassCastException. A null result is rejected by
     * checkNotNullFromProvides.
     */
    override fun `get`(): SPayRepository {
        return Preconditions.checkNotNullFromProvides<SPayRepository>(
            SPayRepositoryImpl(
                sPayDataSource = sPayDataSourceProvider.`get`() as SdkRequestApiAlt,
                sPayDataContract = dataContractProvider.`get`() as SPayDataContract,
                metricUtil = metricUtilProvider.`get`() as PaymentEventHandler,
                networkErrorHandler = networkErrorHandlerProvider.`get`() as ErrorMapper,
                apiResponseErrorHandler = apiResponseErrorHandlerProvider.`get`() as ErrorMapper
            )
        )
    }
}
