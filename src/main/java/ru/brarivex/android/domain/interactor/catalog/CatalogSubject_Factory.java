/*
 * Supplies CatalogSubject objects through Dagger's Factory interface: get() asks the stored
 * providers for a CatalogRepository and a Scheduler, then passes both to newInstance, which calls
 * the constructor. No instance is cached here, so every get() call returns a new CatalogSubject.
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
public final class CatalogSubject_Factory implements Factory<CatalogSubject> {
  /**
   * Asked for a value on every get(). The constructor stores it without a null check, so a null
   * provider fails with NullPointerException only when get() runs.
   */
  private Provider<CatalogRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  public CatalogSubject_Factory(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CatalogSubject_Factory create(Provider<CatalogRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CatalogSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds a CatalogSubject from values the caller already has, with no providers involved.
   */
  public static CatalogSubject newInstance(CatalogRepository repository, Scheduler scheduler) {
    return new CatalogSubject(repository, scheduler);
  }

  @Override
  public CatalogSubject get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }
}
