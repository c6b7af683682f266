/*
 * Creates SocketAuthSubject for Dagger from a user repository provider and a single scheduler
 * provider. Both providers are stored at construction and read on each get call, and newInstance
 * passes the two values to the SocketAuthSubject constructor. Each call returns a new subject.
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
public final class SocketAuthSubject_Factory implements Factory<SocketAuthSubject> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SocketAuthSubject_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SocketAuthSubject get() {
    // Only one scheduler is resolved, because the constructor takes the repository and a single
    // scheduler.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static SocketAuthSubject_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SocketAuthSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Static entry that builds the subject from ready values with no providers involved.
   */
  public static SocketAuthSubject newInstance(UserRepository repository, Scheduler scheduler) {
    return new SocketAuthSubject(repository, scheduler);
  }
}
