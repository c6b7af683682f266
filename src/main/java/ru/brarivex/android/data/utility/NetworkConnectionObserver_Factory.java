/*
 * Creates NetworkConnectionObserver objects from an Android Context and a NetworkRepository. Both
 * are resolved through providers held by the factory when get() runs, then passed to newInstance.
 */
package ru.brarivex.android.data.utility;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.NetworkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionObserver_Factory implements Factory<NetworkConnectionObserver> {
  /**
   * Held as a raw Provider, so the values it yields carry no compile-time type and get() must cast
   * them.
   */
  private Provider contextProvider;

  private Provider repositoryProvider;

  public NetworkConnectionObserver_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static NetworkConnectionObserver_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new NetworkConnectionObserver_Factory(contextProvider, repositoryProvider);
  }

  @Override
  public NetworkConnectionObserver get() {
    // The casts throw ClassCastException if a provider yields an object of another type; context
    // is resolved before repository.
    return newInstance((Context) contextProvider.get(), (NetworkRepository) repositoryProvider.get());
  }

  public static NetworkConnectionObserver newInstance(Context context,
      NetworkRepository repository) {
    return new NetworkConnectionObserver(context,repository);
  }
}
