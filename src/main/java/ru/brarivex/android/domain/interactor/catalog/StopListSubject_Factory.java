/*
 * Supplies StopListSubject instances for injection. get() resolves a CatalogRepository and one
 * Scheduler from the stored providers and passes them to newInstance. A new StopListSubject
 * results from each call.
 */
package ru.brarivex.android.domain.interactor.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopListSubject_Factory implements Factory<StopListSubject> {
  private final Provider<CatalogRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores both providers without checking them. A null provider surfaces as NullPointerException
   * only on the first get().
   */
  public StopListSubject_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StopListSubject get() {
    // Both providers are asked again each time, so sharing of the repository or scheduler depends
    // on what they return.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static StopListSubject_Factory create(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StopListSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Constructs a StopListSubject from values already in hand.
   */
  public static StopListSubject newInstance(CatalogRepository repository, Scheduler scheduler) {
    return new StopListSubject(repository, scheduler);
  }
}
