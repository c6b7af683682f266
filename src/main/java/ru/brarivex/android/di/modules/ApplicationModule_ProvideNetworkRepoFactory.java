/*
 * Binds NetworkRepository: get() fetches a NetworkRepositoryImpl from implProvider and returns the
 * result of ApplicationModule.provideNetworkRepository for it after a null check. Both
 * collaborators are fixed at construction and never replaced.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.NetworkRepositoryImpl;
import ru.brarivex.android.domain.repository.NetworkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNetworkRepoFactory implements Factory<NetworkRepository> {
  private final ApplicationModule module;

  private final Provider<NetworkRepositoryImpl> implProvider;

  public ApplicationModule_ProvideNetworkRepoFactory(ApplicationModule module,
      Provider<NetworkRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NetworkRepository get() {
    // implProvider is called on every get(), so the implementation's own binding decides whether
    // callers share one instance.
    return provideNetworkRepo(module, implProvider.get());
  }

  public static ApplicationModule_ProvideNetworkRepoFactory create(ApplicationModule module,
      Provider<NetworkRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideNetworkRepoFactory(module, implProvider);
  }

  public static NetworkRepository provideNetworkRepo(ApplicationModule instance,
      NetworkRepositoryImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository(impl));
  }
}
