/*
 * Sets a CartInfoFragment's router and viewModelFactory from two providers held since
 * construction. injectMembers fetches the FlowRouter first and the factory second, and writes each
 * through a static setter that can also be used on its own.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartInfoFragment_MembersInjector implements MembersInjector<CartInfoFragment> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CartInfoFragment_MembersInjector(Provider<FlowRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CartInfoFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(CartInfoFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(CartInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment: the field must not become private, and a null factory is stored as
    // passed, with no check at this point.
    instance.viewModelFactory = viewModelFactory;
  }
}
