package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ErrorMapperFactory(
    @JvmField val module: ErrorModule,
) : Factory<ErrorMapper> {
    /**
     * Each call creates a fresh mapper of the gateway's error answers.
     */
    override fun get(): ErrorMapper =
        Preconditions.checkNotNullFromProvides(ApiResponseErrorMapper())
}
