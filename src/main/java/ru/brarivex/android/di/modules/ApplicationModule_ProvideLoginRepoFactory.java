/*
 * Supplies UserRepository, although the factory is named for a login repository. get() takes a
 * UserRepositoryImpl from implProvider and passes it to ApplicationModule.provideUserRepository,
 * then checks the result for null before returning it.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.UserRepositoryImpl;
import ru.brarivex.android.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideLoginRepoFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserRepositoryImpl> implProvider;

  public ApplicationModule_ProvideLoginRepoFactory(ApplicationModule module,
      Provider<UserRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRepository get() {
    // The implementation is resolved first on each call; the factory stores neither it nor the
    // repository, so repeated calls repeat both steps.
    return provideLoginRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideLoginRepoFactory create(ApplicationModule module,
      Provider<UserRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideLoginRepoFactory(module, implProvider);
  }

  public static UserRepository provideLoginRepo(ApplicationModule instance, UserRepositoryImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(impl));
  }
}
