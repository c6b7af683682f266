/*
 * Builds MessageReceivedHandler objects from an AppCache and a RestApi. The factory keeps one
 * provider for each, and get() reads both and passes them to newInstance, which calls the handler
 * constructor with the cache first and the API second.
 */
package ru.brarivex.android.services.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageReceivedHandler_Factory implements Factory<MessageReceivedHandler> {
  private Provider<AppCache> cacheProvider;

  private Provider<RestApi> apiProvider;

  public MessageReceivedHandler_Factory(Provider<AppCache> cacheProvider,
      Provider<RestApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MessageReceivedHandler_Factory create(Provider<AppCache> cacheProvider,
      Provider<RestApi> apiProvider) {
    return new MessageReceivedHandler_Factory(cacheProvider, apiProvider);
  }

  // Reads the cache provider before the API provider on every call, so each get() yields a new
  // handler.
  @Override
  public MessageReceivedHandler get() {
    return newInstance(cacheProvider.get(), apiProvider.get());
  }

  public static MessageReceivedHandler newInstance(AppCache cache, RestApi api) {
    return new MessageReceivedHandler(cache, api);
  }
}
