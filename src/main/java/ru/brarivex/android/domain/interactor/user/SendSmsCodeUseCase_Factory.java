/*
 * Supplies SendSmsCodeUseCase to Dagger. It holds a user repository provider and two scheduler
 * providers from the moment it is constructed, directly or through create. get reads all three at
 * call time and passes them through newInstance to the use case constructor, so each request
 * produces a new object built from the providers' current output.
 */
package ru.brarivex.android.domain.interactor.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSmsCodeUseCase_Factory implements Factory<SendSmsCodeUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public SendSmsCodeUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SendSmsCodeUseCase get() {
    // The order of arguments here decides which scheduler fills each constructor slot, since the
    // compiler cannot tell the two apart.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SendSmsCodeUseCase_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new SendSmsCodeUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Builds the use case from values already in hand, skipping the providers entirely.
   */
  public static SendSmsCodeUseCase newInstance(UserRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SendSmsCodeUseCase(repository, scheduler, secondScheduler);
  }
}
