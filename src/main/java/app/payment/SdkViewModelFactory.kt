/*
 * Dagger factory that builds a StateUpdateUseCase from a repository and a reducer. Each get call
 * asks both providers once, in that order, so whether instances are shared depends on how those
 * providers are scoped.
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
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class SdkViewModelFactory(
    private val module: RepositoryModule,
    private val sPayRepositoryProvider: Provider<SPayRepository>,
    private val sPaySdkReducerProvider: Provider<SPaySdkReducer>
) : Factory<StateUpdateUseCase> {
  public override fun `get`(): StateUpdateUseCase {
      val sPayRepository = sPayRepositoryProvider.get()
      val sPaySdkReducer = sPaySdkReducerProvider.get()
      // A null result would throw a NullPointerException, so the graph never receives null.
      return Preconditions.checkNotNullFromProvides(StateUpdateUseCase(sPayRepository, sPaySdkReducer))
  }
}
