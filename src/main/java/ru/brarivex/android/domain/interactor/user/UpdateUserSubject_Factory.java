/*
 * Provides UpdateUserSubject to Dagger, holding a user repository provider and one scheduler
 * provider. create stores both providers, and get resolves them each time it is called before
 * newInstance passes them to the subject's constructor, so every call returns a new subject.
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
public final class UpdateUserSubject_Factory implements Factory<UpdateUserSubject> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateUserSubject_Factory(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateUserSubject get() {
    // Both providers are read at call time, so their failures show up here rather than at
    // construction.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static UpdateUserSubject_Factory create(Provider<UserRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UpdateUserSubject_Factory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the subject from a repository and one scheduler without going through the providers.
   */
  public static UpdateUserSubject newInstance(UserRepository repository, Scheduler scheduler) {
    return new UpdateUserSubject(repository, scheduler);
  }
}
