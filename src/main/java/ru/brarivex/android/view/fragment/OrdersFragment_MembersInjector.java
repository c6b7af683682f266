/*
 * Gives an OrdersFragment its OrdersPresenter and FlowRouter. injectMembers asks each provider
 * stored by the constructor for a value, presenter first, and writes it through the matching
 * static setter.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.OrdersPresenter;

@DaggerGenerated
@QualifierMetadata
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public OrdersFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs only if the presenter provider returned normally.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OrdersFragment instance, FlowRouter router) {
    // Direct assignment with no null check; a later injection replaces this router with the
    // provider's next result.
    instance.router = router;
  }
}
