/*
 * Creates PreparingCatalogListUseCase objects for Dagger from two Scheduler providers, resolving
 * both on every get() and passing them by position to the use case constructor.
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
public final class PreparingCatalogListUseCase_Factory implements Factory<PreparingCatalogListUseCase> {
  /**
   * These provider fields are assigned in the constructor and read on every get() call.
   */
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public PreparingCatalogListUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public PreparingCatalogListUseCase get() {
    // The first provider's value becomes the first constructor argument. Swapping the two calls
    // would swap the schedulers' roles without any type error.
    return newInstance(schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static PreparingCatalogListUseCase_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new PreparingCatalogListUseCase_Factory(schedulerProvider, secondSchedulerProvider);
  }

  public static PreparingCatalogListUseCase newInstance(Scheduler scheduler,
      Scheduler secondScheduler) {
    return new PreparingCatalogListUseCase(scheduler, secondScheduler);
  }
}
