/*
 * Supplies SortCatalogUseCase objects to Dagger. get() takes one value from each of two Scheduler
 * providers and passes them by position through newInstance() to the use case constructor,
 * building a new use case on every call.
 */
package ru.brarivex.android.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortCatalogUseCase_Factory implements Factory<SortCatalogUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This shares its type with schedulerProvider, so only argument position tells the two apart.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public SortCatalogUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SortCatalogUseCase get() {
    return newInstance(schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SortCatalogUseCase_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new SortCatalogUseCase_Factory(schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Static path for building the use case from schedulers that are already resolved.
   */
  public static SortCatalogUseCase newInstance(Scheduler scheduler, Scheduler secondScheduler) {
    return new SortCatalogUseCase(scheduler, secondScheduler);
  }
}
