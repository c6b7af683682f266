/*
 * Dagger factory for the ErrorMapper binding. get wraps a new ThrowableToErrorMapper in
 * Preconditions.checkNotNullFromProvides, which throws if the provided value is null.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ThrowableMapperFactory(
    @JvmField val module: ErrorModule,
) : Factory<ErrorMapper> {
    /**
     * Each call creates a fresh mapper of request failures (throwables).
     */
    override fun get(): ErrorMapper =
        Preconditions.checkNotNullFromProvides(ThrowableToErrorMapper())
}
