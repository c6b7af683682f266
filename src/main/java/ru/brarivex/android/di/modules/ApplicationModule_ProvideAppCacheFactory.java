/*
 * Supplies AppCache by passing a ChatCache from its provider into
 * ApplicationModule.provideAppCache. The factory keeps no result, so each get() fetches a
 * ChatCache and calls the module again.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.cache.ChatCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAppCacheFactory implements Factory<AppCache> {
  private final ApplicationModule module;

  private final Provider<ChatCache> chatCacheProvider;

  public ApplicationModule_ProvideAppCacheFactory(ApplicationModule module,
      Provider<ChatCache> chatCacheProvider) {
    this.module = module;
    this.chatCacheProvider = chatCacheProvider;
  }

  @Override
  public AppCache get() {
    // The ChatCache is fetched before the module is called, so a failing ChatCache provider stops
    // the call before provideAppCache runs.
    return provideAppCache(module, chatCacheProvider.get());
  }

  public static ApplicationModule_ProvideAppCacheFactory create(ApplicationModule module,
      Provider<ChatCache> chatCacheProvider) {
    return new ApplicationModule_ProvideAppCacheFactory(module, chatCacheProvider);
  }

  /**
   * Lets a caller pass a ChatCache it already holds, bypassing the provider.
   */
  public static AppCache provideAppCache(ApplicationModule instance, ChatCache chatCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppCache(chatCache));
  }
}
