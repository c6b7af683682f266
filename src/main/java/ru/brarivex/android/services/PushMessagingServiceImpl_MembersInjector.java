/*
 * Gives the push messaging service its REST client, app cache and received-message handler after
 * the service object exists. injectMembers reads three providers and passes each value to a static
 * setter, and each setter can also be called by itself.
 */
package ru.brarivex.android.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.net.RestApi;
import ru.brarivex.android.services.push.MessageReceivedHandler;

/**
 * Fills PushMessagingServiceImpl's fields on an object that already exists. The restApi, appCache and
 * messageReceivedHandler fields must stay accessible from this package.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessagingServiceImpl_MembersInjector implements MembersInjector<PushMessagingServiceImpl> {
  private Provider<RestApi> restApi;

  // Supplies the value that injectCache stores in the service's appCache field; the provider and
  // setter are named cache, but the target field is appCache.
  private Provider<AppCache> cache;

  private Provider<MessageReceivedHandler> messageReceivedHandler;

  // Keeps the providers without calling them, so values are only built when injectMembers runs.
  public PushMessagingServiceImpl_MembersInjector(Provider<RestApi> restApi,
      Provider<AppCache> cache, Provider<MessageReceivedHandler> messageReceivedHandler) {
    this.restApi = restApi;
    this.cache = cache;
    this.messageReceivedHandler = messageReceivedHandler;
  }

  public static MembersInjector<PushMessagingServiceImpl> create(Provider<RestApi> restApi,
      Provider<AppCache> cache, Provider<MessageReceivedHandler> messageReceivedHandler) {
    return new PushMessagingServiceImpl_MembersInjector(restApi, cache, messageReceivedHandler);
  }

  // Sets restApi, then appCache, then messageReceivedHandler. Every provider is read on each call,
  // so a second call overwrites all three fields.
  @Override
  public void injectMembers(PushMessagingServiceImpl instance) {
    injectRestApi(instance, restApi.get());
    injectCache(instance, cache.get());
    injectMessageReceivedHandler(instance, messageReceivedHandler.get());
  }

  public static void injectRestApi(PushMessagingServiceImpl instance, RestApi restApi) {
    instance.restApi = restApi;
  }

  public static void injectCache(PushMessagingServiceImpl instance, AppCache cache) {
    instance.appCache = cache;
  }

  public static void injectMessageReceivedHandler(PushMessagingServiceImpl instance,
      MessageReceivedHandler messageReceivedHandler) {
    instance.messageReceivedHandler = messageReceivedHandler;
  }
}
