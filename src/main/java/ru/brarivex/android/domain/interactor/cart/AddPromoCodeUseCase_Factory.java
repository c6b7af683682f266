/*
 * Produces AddPromoCodeUseCase instances from a CartRepository and two Schedulers, each reached
 * through a Provider. The factory only stores the providers; get() resolves them at call time and
 * passes the results, repository first, to newInstance.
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
public final class AddPromoCodeUseCase_Factory implements Factory<AddPromoCodeUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Feeds the post-execution scheduler; schedulerProvider feeds the execution scheduler, and the
   * order of the get() arguments is all that separates them.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public AddPromoCodeUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public AddPromoCodeUseCase get() {
    // Resolves the providers in field order and returns a newly constructed use case each time.
    return newInstance(
        repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static AddPromoCodeUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    return new AddPromoCodeUseCase_Factory(
        repositoryProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Direct construction path with the same argument order the constructor expects.
   */
  public static AddPromoCodeUseCase newInstance(CartRepository repository,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new AddPromoCodeUseCase(repository, executionScheduler, postExecutionScheduler);
  }
}
