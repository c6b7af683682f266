/*
 * Builds MessagesMapper instances around a ChatCache taken from the provider given to the
 * constructor or to create.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.ChatCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesMapper_Factory implements Factory<MessagesMapper> {
  private final Provider<ChatCache> chatCacheProvider;

  public MessagesMapper_Factory(Provider<ChatCache> chatCacheProvider) {
    this.chatCacheProvider = chatCacheProvider;
  }

  @Override
  public MessagesMapper get() {
    // The cache is looked up on each call, so every mapper gets whatever the ChatCache provider
    // returns at that moment, shared or not.
    return newInstance(chatCacheProvider.get());
  }

  public static MessagesMapper_Factory create(Provider<ChatCache> chatCacheProvider) {
    return new MessagesMapper_Factory(chatCacheProvider);
  }

  public static MessagesMapper newInstance(ChatCache chatCache) {
    return new MessagesMapper(chatCache);
  }
}
