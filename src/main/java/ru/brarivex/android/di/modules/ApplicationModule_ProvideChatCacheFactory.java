/*
 * Supplies ChatCache by calling ApplicationModule.provideChatCache, with no arguments, on every
 * get(). The result is null-checked before it is returned.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.data.cache.ChatCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideChatCacheFactory implements Factory<ChatCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChatCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChatCache get() {
    return provideChatCache(module);
  }

  public static ApplicationModule_ProvideChatCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChatCacheFactory(module);
  }

  public static ChatCache provideChatCache(ApplicationModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChatCache());
  }
}
