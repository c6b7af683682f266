/*
 * Sets the two injectable fields of an existing CartFragment, a view model factory and a
 * FlowRouter, by pulling one value from each stored provider when injectMembers is called.
 */
package ru.brarivex.android.screens.cart.cart;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> routerProvider;

  public CartFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FlowRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The view model factory is fetched and assigned before the router; if the first provider
    // throws, the router field stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }


  public static void injectViewModelFactory(CartFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, replacing any router the fragment already held.
   */
  public static void injectRouter(CartFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
