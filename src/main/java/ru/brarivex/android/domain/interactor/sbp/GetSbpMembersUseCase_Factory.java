/*
 * Supplies GetSbpMembersUseCase to a Dagger graph from an SbpRepository provider and two Scheduler
 * providers. get() reads each provider and passes the values to newInstance, which calls the
 * constructor.
 */
package ru.brarivex.android.domain.interactor.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.SbpRepository;

/**
 * Unscoped: every get() builds a new GetSbpMembersUseCase from fresh provider values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSbpMembersUseCase_Factory implements Factory<GetSbpMembersUseCase> {
  private final Provider<SbpRepository> repositoryProvider;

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
  public GetSbpMembersUseCase_Factory(Provider<SbpRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetSbpMembersUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Static entry that wraps the providers the same way as the constructor and reads none of them.
   */
  public static GetSbpMembersUseCase_Factory create(Provider<SbpRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetSbpMembersUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Calls the constructor directly with ready values, for callers that hold no providers.
   */
  public static GetSbpMembersUseCase newInstance(SbpRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetSbpMembersUseCase(repository, scheduler, secondScheduler);
  }
}
