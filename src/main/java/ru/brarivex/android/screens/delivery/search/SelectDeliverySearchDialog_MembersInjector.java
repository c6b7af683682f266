/*
 * Gives a SelectDeliverySearchDialog its presenter and FlowRouter. The two Providers are kept from
 * construction, and injectMembers resolves the presenter before the router and assigns each
 * through its static setter.
 */
package ru.brarivex.android.screens.delivery.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@QualifierMetadata
@DaggerGenerated
public final class SelectDeliverySearchDialog_MembersInjector implements MembersInjector<SelectDeliverySearchDialog> {
  private final Provider<SelectDeliverySearchPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public SelectDeliverySearchDialog_MembersInjector(Provider<SelectDeliverySearchPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SelectDeliverySearchDialog instance) {
    // Each call to injectMembers asks the Providers again, so injecting the same dialog twice
    // replaces both fields with whatever the Providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

    public static void injectPresenter(SelectDeliverySearchDialog instance, SelectDeliverySearchPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(SelectDeliverySearchDialog instance, FlowRouter router) {
        instance.router = router;
    }
}
