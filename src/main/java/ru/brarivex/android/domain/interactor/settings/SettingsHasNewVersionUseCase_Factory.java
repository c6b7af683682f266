/*
 * Supplies SettingsHasNewVersionUseCase to a Dagger graph from a SettingsRepository provider and
 * two Scheduler providers. get() reads each provider and passes the values to newInstance, which
 * calls the constructor.
 */
package ru.brarivex.android.domain.interactor.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.SettingsRepository;

/**
 * Unscoped: every get() builds a new SettingsHasNewVersionUseCase from fresh provider values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsHasNewVersionUseCase_Factory implements Factory<SettingsHasNewVersionUseCase> {
  private final Provider<SettingsRepository> repositoryProvider;

  /**
   * Both Scheduler providers share one type, so only position tells them apart: this one fills the
   * second constructor argument, secondSchedulerProvider the third.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building the factory costs
   * nothing.
   */
  public SettingsHasNewVersionUseCase_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SettingsHasNewVersionUseCase get() {
    // Swapping the two scheduler arguments here would still compile, since both are Scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SettingsHasNewVersionUseCase_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    // Static entry that wraps the providers the same way as the constructor and reads none of
    // them.
    return new SettingsHasNewVersionUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Calls the constructor directly with ready values, for callers that hold no providers.
   */
  public static SettingsHasNewVersionUseCase newInstance(SettingsRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SettingsHasNewVersionUseCase(repository, scheduler, secondScheduler);
  }
}
