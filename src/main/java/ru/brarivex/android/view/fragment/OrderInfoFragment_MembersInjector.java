/*
 * Injects a FlowRouter and a ViewModelFactory into an OrderInfoFragment from providers kept by the
 * constructor. injectMembers fetches the router first and the factory second, handing each to its
 * public static setter, which can also be called without a provider.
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
public final class OrderInfoFragment_MembersInjector implements MembersInjector<OrderInfoFragment> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderInfoFragment_MembersInjector(Provider<FlowRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OrderInfoFragment instance) {
    injectRouter(instance, routerProvider.get());
    // Reached only after the router is stored; an exception here leaves a router set but the
    // factory unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(OrderInfoFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(OrderInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
