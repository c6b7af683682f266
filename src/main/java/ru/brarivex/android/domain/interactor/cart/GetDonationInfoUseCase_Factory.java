/*
 * Produces GetDonationInfoUseCase instances from a CartRepository provider and two Scheduler
 * providers. get() resolves each provider when called and passes the results to newInstance, which
 * invokes the use case constructor; create and the constructor only record the providers.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDonationInfoUseCase_Factory
    implements Factory<GetDonationInfoUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Post-execution scheduler source; schedulerProvider supplies the execution scheduler.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public GetDonationInfoUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetDonationInfoUseCase get() {
    // Provider order here must stay repository, execution scheduler, post-execution scheduler to
    // match newInstance.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetDonationInfoUseCase_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new GetDonationInfoUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Builds one use case per call from values already in hand.
   */
  public static GetDonationInfoUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new GetDonationInfoUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
