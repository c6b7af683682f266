/*
 * Creates CheckCartUseCase objects for Dagger. On each get() it resolves two Scheduler providers
 * and an AppCache provider and passes the results to the use case constructor. The argument order
 * is the two schedulers first, then the cache.
 */
package ru.brarivex.android.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckCartUseCase_Factory implements Factory<CheckCartUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This has the same type as schedulerProvider, so only its position in the constructor call
   * tells the two apart. Keep get() and newInstance() in the same order.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AppCache> appCacheProvider;

  public CheckCartUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<AppCache> appCacheProvider) {
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public CheckCartUseCase get() {
    // Each provider is queried on every call, so a new use case is built each time.
    return newInstance(schedulerProvider.get(), secondSchedulerProvider.get(), appCacheProvider.get());
  }

  public static CheckCartUseCase_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider, Provider<AppCache> appCacheProvider) {
    return new CheckCartUseCase_Factory(schedulerProvider, secondSchedulerProvider, appCacheProvider);
  }

  public static CheckCartUseCase newInstance(Scheduler scheduler, Scheduler secondScheduler,
      AppCache appCache) {
    return new CheckCartUseCase(scheduler, secondScheduler, appCache);
  }
}
