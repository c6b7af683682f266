/*
 * Dagger factory that wraps the SPayDataContract from the provider in a new SPayDataStringUseCase
 * on every get call.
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
public class SPayDataViewModelFactory(
  public val module: RepositoryModule,
  public val sPayDataContractProvider: Provider<SPayDataContract>
) : Factory<SPayDataStringUseCase> {

  public override fun `get`(): SPayDataStringUseCase {
    val sPayDataContract = sPayDataContractProvider.get()
    // checkNotNullFromProvides throws NullPointerException on null, but a constructor result is
    // never null, so this check always passes.
    return Preconditions.checkNotNullFromProvides(SPayDataStringUseCase(sPayDataContract))
  }
}
