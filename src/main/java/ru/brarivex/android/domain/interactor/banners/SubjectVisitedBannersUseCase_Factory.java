/*
 * Builds SubjectVisitedBannersUseCase objects for Dagger from a BannersRepository provider and a
 * single Scheduler provider. Each get() resolves both and passes them to newInstance, which calls
 * the constructor, so every request gets a new use case. The factory is made with its public
 * constructor.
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
public final class SubjectVisitedBannersUseCase_Factory implements Factory<SubjectVisitedBannersUseCase> {
  // Assigned only in the constructor within this class and queried on each get().
  private Provider<BannersRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public SubjectVisitedBannersUseCase_Factory(Provider<BannersRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubjectVisitedBannersUseCase get() {
    // The repository is resolved before the scheduler, and the constructor runs only after both
    // succeed.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  // Builds the use case from ready instances, with no provider involved.
  public static SubjectVisitedBannersUseCase newInstance(BannersRepository repository,
      Scheduler scheduler) {
    return new SubjectVisitedBannersUseCase(repository, scheduler);
  }
}
