/*
 * Builds CreateOrderUseCase objects from five dependencies: a CartRepository, an
 * UpdateProfileUseCase, a GetUserUseCase and two Schedulers. Each dependency arrives as a Provider
 * and is held until needed. get() resolves all five in declaration order and passes them to
 * newInstance, which is the single place that calls the use case constructor. Two of the
 * dependencies are other use cases rather than repositories, so building an order use case also
 * obtains a profile-update and a user-lookup use case from their providers.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase;
import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  /**
   * Resolved only inside get(), so the profile use case is obtained when a CreateOrderUseCase is
   * built, not when this factory is created.
   */
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * Like updateProfileUseCaseProvider, asked for a value on each get() call.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the post-execution scheduler; schedulerProvider supplies the execution scheduler.
   */
  private final Provider<Scheduler> scheduler1Provider;

  public CreateOrderUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Argument order must match newInstance: repository, profile update, user lookup, then
    // execution and post-execution schedulers.
    return newInstance(repositoryProvider.get(), updateProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static CreateOrderUseCase_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> scheduler1Provider) {
    return new CreateOrderUseCase_Factory(repositoryProvider, updateProfileUseCaseProvider, getUserUseCaseProvider, schedulerProvider, scheduler1Provider);
  }

  /**
   * Both schedulers share a type, so swapping the last two arguments compiles but swaps their
   * roles in the use case.
   */
  public static CreateOrderUseCase newInstance(CartRepository repository,
      UpdateProfileUseCase updateProfileUseCase, GetUserUseCase getUserUseCase,
      Scheduler executionScheduler, Scheduler postExecutionScheduler) {
    return new CreateOrderUseCase(repository, updateProfileUseCase, getUserUseCase, executionScheduler, postExecutionScheduler);
  }
}
