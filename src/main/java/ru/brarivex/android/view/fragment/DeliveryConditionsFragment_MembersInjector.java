/*
 * Provides a DeliveryConditionsFragment with its DeliveryConditionsPresenter and FlowRouter. Both
 * providers come from the constructor. injectMembers fetches and assigns the presenter before the
 * router, each through a public static setter that other code may also call.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.DeliveryConditionsPresenter;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryConditionsFragment_MembersInjector implements MembersInjector<DeliveryConditionsFragment> {
  private final Provider<DeliveryConditionsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public DeliveryConditionsFragment_MembersInjector(
      Provider<DeliveryConditionsPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(DeliveryConditionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // If the presenter provider threw, this step never runs and router keeps its earlier value;
    // get() is called afresh on every injection.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(DeliveryConditionsFragment instance,
      DeliveryConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(DeliveryConditionsFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
