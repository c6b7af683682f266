package ru.brarivex.android.screens.cart.cartitem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.ViewModelFactory;

/**
 * Each inject method sets one package-visible field directly. The two methods are independent, so
 * their call order does not matter.
 */
@DaggerGenerated
@QualifierMetadata
public final class CartItemDialog_MembersInjector implements MembersInjector<CartItemDialog> {

  public static void injectAppCache(CartItemDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectViewModelFactory(
      CartItemDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
