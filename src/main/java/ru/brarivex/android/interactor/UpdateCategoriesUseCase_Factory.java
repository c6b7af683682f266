/*
 * Creates UpdateCategoriesUseCase objects for Dagger from two Scheduler providers. The constructor
 * stores the providers, and get() resolves both and hands them to newInstance(), which calls the
 * use case constructor.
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
public final class UpdateCategoriesUseCase_Factory implements Factory<UpdateCategoriesUseCase> {
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public UpdateCategoriesUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public UpdateCategoriesUseCase get() {
    // Each call builds a new use case, resolving both providers again every time.
    return newInstance(schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static UpdateCategoriesUseCase newInstance(Scheduler scheduler, Scheduler secondScheduler) {
    return new UpdateCategoriesUseCase(scheduler, secondScheduler);
  }
}
