/*
 * Supplies Dagger with a new PaymentStateUpdater on each get. It is built from the repository and
 * event handler that the providers return at that moment, and Preconditions checks that the result
 * is not null.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class ConfirmOtpUseCaseFactory(
    public val module: RepositoryModule,
    public val repositoryProvider: Provider<SPayRepository>,
    public val reducerProvider: Provider<EventHandler>,
) : Factory<PaymentStateUpdater> {
    override fun get(): PaymentStateUpdater = Preconditions.checkNotNullFromProvides(
        PaymentStateUpdater(repositoryProvider.get(), reducerProvider.get())
    )
}
