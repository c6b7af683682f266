/*
 * A Dagger factory that builds a PageTitleRepository from an API and two error mappers, each taken
 * from its own provider on every get call. Providers are held as Provider<*> and cast in get, so a
 * wrong binding fails there with ClassCastException.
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
internal class PageTitleRepository_Factory(
    private val module: RepositoryModule,
    pageTitleApiProvider: PageTitleApi_Factory,
    networkErrorHandlerProvider: ThrowableMapperFactory,
    apiResponseErrorHandlerProvider: ErrorMapperFactory,
) : Factory<PageTitleRepository> {

    private val pageTitleApiProvider: Provider<*> = pageTitleApiProvider

    private val networkErrorHandlerProvider: Provider<*> = networkErrorHandlerProvider

    private val apiResponseErrorHandlerProvider: Provider<*> = apiResponseErrorHandlerProvider

    override fun get(): PageTitleRepository {
        val pageTitleApi = pageTitleApiProvider.get() as PageApi
        // Both error handlers are cast to the same ErrorMapper type, and only argument order
        // distinguishes them, so swapping the providers would swap their roles.
        val networkErrorHandler = networkErrorHandlerProvider.get() as ErrorMapper
        val apiResponseErrorHandler = apiResponseErrorHandlerProvider.get() as ErrorMapper
        // Throws if the built repository is null.
        return Preconditions.checkNotNullFromProvides(
            PageTitleRepository(pageTitleApi, networkErrorHandler, apiResponseErrorHandler)
        )
    }
}
