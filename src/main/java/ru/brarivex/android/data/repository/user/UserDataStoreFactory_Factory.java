/*
 * Produces UserDataStoreFactory objects from five injected dependencies: the network api, the app
 * cache and three mappers for user, bonus program and year review data. The constructor or the
 * static create stores one provider per dependency. get() resolves all five and forwards them to
 * newInstance, which invokes the five-argument constructor directly. newInstance can also be
 * called on its own when the dependencies are already at hand.
 */
package ru.brarivex.android.data.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.mapper.BonusProgramEntityMapper;
import ru.brarivex.android.data.mapper.UserMapper;
import ru.brarivex.android.data.mapper.UserYearReviewMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<BonusProgramEntityMapper> bonusMapperProvider;

  private final Provider<UserYearReviewMapper> yearReviewMapperProvider;

  /**
   * Only stores the providers without calling any of them; resolution waits until get().
   */
  public UserDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<AppCache> cacheProvider, Provider<UserMapper> userMapperProvider,
      Provider<BonusProgramEntityMapper> bonusMapperProvider,
      Provider<UserYearReviewMapper> yearReviewMapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.userMapperProvider = userMapperProvider;
    this.bonusMapperProvider = bonusMapperProvider;
    this.yearReviewMapperProvider = yearReviewMapperProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order api,
    // cache, user mapper, bonus mapper, year review mapper. If one throws, the later ones are
    // never asked and no factory is built. Each successful call yields a new instance.
    return newInstance(apiProvider.get(), cacheProvider.get(), userMapperProvider.get(), bonusMapperProvider.get(), yearReviewMapperProvider.get());
  }

  public static UserDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<AppCache> cacheProvider, Provider<UserMapper> userMapperProvider,
      Provider<BonusProgramEntityMapper> bonusMapperProvider,
      Provider<UserYearReviewMapper> yearReviewMapperProvider) {
    return new UserDataStoreFactory_Factory(apiProvider, cacheProvider, userMapperProvider, bonusMapperProvider, yearReviewMapperProvider);
  }

  public static UserDataStoreFactory newInstance(RestApi api, AppCache cache,
      UserMapper userMapper, BonusProgramEntityMapper bonusMapper,
      UserYearReviewMapper yearReviewMapper) {
    return new UserDataStoreFactory(api, cache, userMapper, bonusMapper, yearReviewMapper);
  }
}
