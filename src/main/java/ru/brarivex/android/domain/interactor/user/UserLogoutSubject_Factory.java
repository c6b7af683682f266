/*
 * Builds UserLogoutSubject for Dagger from a single user repository provider and no scheduler. get
 * resolves the provider on each call and passes the repository through newInstance to the
 * constructor, so every call returns a new subject.
 */
package ru.brarivex.android.domain.interactor.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserLogoutSubject_Factory implements Factory<UserLogoutSubject> {
  private final Provider<UserRepository> repositoryProvider;

  public UserLogoutSubject_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserLogoutSubject get() {
    // The repository is its only dependency, read anew on every call.
    return newInstance(repositoryProvider.get());
  }

  public static UserLogoutSubject_Factory create(Provider<UserRepository> repositoryProvider) {
    return new UserLogoutSubject_Factory(repositoryProvider);
  }

  public static UserLogoutSubject newInstance(UserRepository repository) {
    return new UserLogoutSubject(repository);
  }
}
