/*
 * Sets the FlowRouter on a ConfirmEditOrderDialog: the Provider given to the constructor is
 * queried each time injectMembers runs, and the result is written straight into the dialog's
 * router field.
 */
package ru.brarivex.android.screens.order.editOrder;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmEditOrderDialog_MembersInjector implements MembersInjector<ConfirmEditOrderDialog> {
  private final Provider<FlowRouter> routerProvider;

  public ConfirmEditOrderDialog_MembersInjector(Provider<FlowRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ConfirmEditOrderDialog instance) {
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Callable without a Provider when a router is already at hand.
   */
  public static void injectRouter(ConfirmEditOrderDialog instance, FlowRouter router) {
    instance.router = router;
  }
}
