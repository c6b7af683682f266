/*
 * Builds BingoRepositoryImpl objects for Dagger, passing the AppCache and the bingo data store
 * factory from its two providers into the repository constructor. Providers are stored at
 * construction and only called in get(), so each get() makes a new repository from whatever
 * instances the providers return at that moment.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.repository.bingo.BingoDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BingoRepositoryImpl_Factory implements Factory<BingoRepositoryImpl> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<BingoDataStoreFactory> bingoDataStoreFactoryProvider;

  public BingoRepositoryImpl_Factory(Provider<AppCache> cacheProvider,
      Provider<BingoDataStoreFactory> bingoDataStoreFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.bingoDataStoreFactoryProvider = bingoDataStoreFactoryProvider;
  }

  @Override
  public BingoRepositoryImpl get() {
    // The cache is requested first, then the data store factory. A failure in either provider
    // leaves no repository built.
    return newInstance(cacheProvider.get(), bingoDataStoreFactoryProvider.get());
  }

  public static BingoRepositoryImpl_Factory create(Provider<AppCache> cacheProvider,
      Provider<BingoDataStoreFactory> bingoDataStoreFactoryProvider) {
    return new BingoRepositoryImpl_Factory(cacheProvider, bingoDataStoreFactoryProvider);
  }

  public static BingoRepositoryImpl newInstance(AppCache cache,
      BingoDataStoreFactory bingoDataStoreFactory) {
    return new BingoRepositoryImpl(cache, bingoDataStoreFactory);
  }
}
