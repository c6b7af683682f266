/*
 * Supplies a ResponseHandler to Dagger, building a new CookieResponseHandler around the
 * AnalyticsTracker taken from its provider on every get call and checking the result as a provided
 * value.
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
class CookieHandlerFactory(
    private val module: ViewModule,
    private val cookieHandlerProvider: Provider<AnalyticsTracker>,
) : Factory<ResponseHandler> {
    override fun get(): ResponseHandler =
        Preconditions.checkNotNullFromProvides(CookieResponseHandler(cookieHandlerProvider.get()))
}
