/*
 * Builds GetPromoPagesUseCase objects for Dagger from a BannersRepository provider, two Scheduler
 * providers and a CartRepository provider. create only wraps the providers. Each get() resolves
 * all four and passes them to newInstance, which calls the constructor, so every request gets a
 * new use case. The argument order is banners repository, first scheduler, second scheduler, cart
 * repository.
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
public final class GetPromoPagesUseCase_Factory implements Factory<GetPromoPagesUseCase> {
  // Assigned only in the constructor within this class and resolved again on every get().
  private Provider<BannersRepository> repositoryProvider;

  // Only position separates this provider from the other Scheduler provider. It always fills the
  // first Scheduler parameter, the second argument overall.
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Its value is passed last, after both schedulers, so adding a parameter to the constructor
  // means updating this order in create, get and newInstance.
  private Provider<CartRepository> cartRepositoryProvider;

  public GetPromoPagesUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  // Stores the four providers without calling them.
  public static GetPromoPagesUseCase_Factory create(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetPromoPagesUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider, cartRepositoryProvider);
  }

  @Override
  public GetPromoPagesUseCase get() {
    // The providers are queried left to right, from the banners repository to the cart repository.
    // If any of them throws, construction is abandoned.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get(), cartRepositoryProvider.get());
  }

  // Calls the constructor with instances already in hand. The two Scheduler arguments have the
  // same type, so their order is not checked by the compiler.
  public static GetPromoPagesUseCase newInstance(BannersRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler, CartRepository cartRepository) {
    return new GetPromoPagesUseCase(repository, firstScheduler, secondScheduler, cartRepository);
  }
}
