/*
 * Builds MessageDataStoreFactory objects from five providers: a REST API, a messages mapper, a
 * chat cache, the app database and an Android Context. The constructor and create() only capture
 * the providers. Each get() resolves all of them and passes the values to newInstance, which
 * forwards them in the same order to the MessageDataStoreFactory constructor. Among the factories
 * here, this one is the only one that needs a Context.
 */
package ru.brarivex.android.data.repository.message;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.ChatCache;
import ru.brarivex.android.data.db.AppDatabase;
import ru.brarivex.android.data.mapper.MessagesMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDataStoreFactory_Factory implements Factory<MessageDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<MessagesMapper> mapperProvider;

  private final Provider<ChatCache> cacheProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * The Context is resolved at get() time, not when this factory is built, so the instance passed
   * is whatever the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public MessageDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<MessagesMapper> mapperProvider, Provider<ChatCache> cacheProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDataStoreFactory get() {
    // Providers are read left to right: api, mapper, cache, database, context. An exception from
    // one stops the later ones from being read, and each successful call produces a new object.
    return newInstance(apiProvider.get(), mapperProvider.get(), cacheProvider.get(), databaseProvider.get(), contextProvider.get());
  }

  public static MessageDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<MessagesMapper> mapperProvider, Provider<ChatCache> cacheProvider,
      Provider<AppDatabase> databaseProvider, Provider<Context> contextProvider) {
    return new MessageDataStoreFactory_Factory(apiProvider, mapperProvider, cacheProvider, databaseProvider, contextProvider);
  }

  /**
   * The parameter order must stay the same as in get() and in the constructor call below.
   */
  public static MessageDataStoreFactory newInstance(RestApi api, MessagesMapper mapper,
      ChatCache cache, AppDatabase database, Context context) {
    return new MessageDataStoreFactory(api, mapper, cache, database, context);
  }
}
