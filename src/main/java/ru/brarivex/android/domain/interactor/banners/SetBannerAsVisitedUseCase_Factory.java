/*
 * Builds SetBannerAsVisitedUseCase objects for Dagger from a BannersRepository provider and two
 * Scheduler providers. The factory is made with its public constructor. Each get() resolves the
 * providers and passes them to newInstance, which constructs a new use case.
 */
package ru.brarivex.android.domain.interactor.banners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.BannersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetBannerAsVisitedUseCase_Factory implements Factory<SetBannerAsVisitedUseCase> {
  // Assigned only in the constructor within this class and read on every get().
  private Provider<BannersRepository> repositoryProvider;

  // Only order separates this provider from the other Scheduler provider. It always becomes the
  // first Scheduler constructor argument.
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public SetBannerAsVisitedUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetBannerAsVisitedUseCase get() {
    // The repository is resolved first, then the first and second schedulers, and a new use case
    // results from each call.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Constructs the use case directly from instances already in hand, in the constructor's
  // parameter order.
  public static SetBannerAsVisitedUseCase newInstance(BannersRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new SetBannerAsVisitedUseCase(repository, firstScheduler, secondScheduler);
  }
}
