/*
 * Dagger factory whose get() builds a new PaymentFlowCallbacksImpl each time, around a
 * SessionStore taken fresh from its provider, and checks that the result is not null.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class SPayStorageFactory(
    val module: PaymentFlowCallbacksModule,
        val storageProvider: Provider<SessionStore>
):  Factory<PaymentFlowCallbacks> {
    override fun get(): PaymentFlowCallbacks = Preconditions.checkNotNullFromProvides(
            PaymentFlowCallbacksImpl(storageProvider.get()))
}
