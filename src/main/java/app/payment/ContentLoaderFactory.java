/*
 * Dagger factory that resolves four providers in field order on every get() and hands the results,
 * in the same order, to a new ContentLoader: repository, session store, event handler, data
 * contract.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ContentLoader per get(), wired to the repository over the suspend-style
 * SdkRequestApiAlt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentLoaderFactory implements Factory<ContentLoader> {
  /**
   * Providers are stored rather than values, so each get() fetches again; whether that gives a
   * shared or a new object depends on how each type is bound.
   */
  public final Provider<SPayRepository> sPayRepositoryProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<SPayDataContract> paymentStoreProvider;

  public ContentLoaderFactory(Provider<SPayRepository> sPayRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<SPayDataContract> paymentStoreProvider) {
    this.sPayRepositoryProvider = sPayRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.paymentStoreProvider = paymentStoreProvider;
  }

  @Override
  public ContentLoader get() {
    SPayRepository sPayRepository = sPayRepositoryProvider.get();
    SessionStore sessionStore = sessionStoreProvider.get();
    EventHandler analyticsTracker = eventHandlerProvider.get();
    SPayDataContract paymentStore = paymentStoreProvider.get();
    // Nothing is cached here: two calls give two loaders.
    return new ContentLoader(sPayRepository, sessionStore, analyticsTracker, paymentStore);
  }
}
