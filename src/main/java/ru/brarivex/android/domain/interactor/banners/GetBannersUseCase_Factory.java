/*
 * Builds GetBannersUseCase objects for Dagger from four providers: a BannersRepository, two
 * Schedulers and a CartRepository. create only stores them. get() resolves all four at call time
 * and passes them to newInstance, which calls the constructor. The argument order is repository,
 * first scheduler, second scheduler, then cart repository, so the two repositories are not next to
 * each other.
 */
package ru.brarivex.android.domain.interactor.banners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.BannersRepository;
import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
  // Assigned only in the constructor within this class and queried on every get().
  private Provider<BannersRepository> repositoryProvider;

  // Both Scheduler providers share a type, so only position binds them. This one always becomes
  // the second constructor argument, the first Scheduler.
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // The last constructor parameter, after both schedulers. Its distinct type means the compiler
  // would reject it if it were moved into a Scheduler slot.
  private Provider<CartRepository> cartRepositoryProvider;

  public GetBannersUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  // No provider is queried here, so dependencies that are not yet available cause no failure until
  // get().
  public static GetBannersUseCase_Factory create(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetBannersUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider, cartRepositoryProvider);
  }

  @Override
  public GetBannersUseCase get() {
    // Evaluated left to right: banners repository, first scheduler, second scheduler, cart
    // repository. A new use case is built on each call.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), cartRepositoryProvider.get());
  }

  // Builds the use case from ready instances. The parameter order must match the constructor
  // because the two Schedulers could be swapped without any error.
  public static GetBannersUseCase newInstance(BannersRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler, CartRepository cartRepository) {
    return new GetBannersUseCase(repository, firstScheduler, secondScheduler, cartRepository);
  }
}
