/*
 * Fills an existing CartItemDialog's appCache and viewModelFactory fields, each from its own
 * provider, when injectMembers is called.
 */
package ru.brarivex.android.screens.cart.cartitem;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartItemDialog_MembersInjector implements MembersInjector<CartItemDialog> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CartItemDialog_MembersInjector(Provider<AppCache> appCacheProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appCacheProvider = appCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CartItemDialog instance) {
    // The app cache is resolved and set before the view model factory; a failure from the cache
    // provider leaves both fields untouched by this call.
    injectAppCache(instance, appCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Static setter usable with an AppCache already in hand, bypassing the provider.
   */
  public static void injectAppCache(CartItemDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectViewModelFactory(
      CartItemDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
