/*
 * Supplies a RepeatOrderStopListDialog with its FlowRouter by writing the dialog's flowRouter
 * field. injectMembers pulls one router from the stored provider on each call, while the static
 * injectFlowRouter lets a caller that already holds a router set the field directly.
 */
package ru.brarivex.android.screens.order.repeatOrder;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class RepeatOrderStopListDialog_MembersInjector implements MembersInjector<RepeatOrderStopListDialog> {
  private final Provider<FlowRouter> flowRouterProvider;

  public RepeatOrderStopListDialog_MembersInjector(Provider<FlowRouter> flowRouterProvider) {
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public void injectMembers(RepeatOrderStopListDialog instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
  }

  public static void injectFlowRouter(RepeatOrderStopListDialog instance, FlowRouter flowRouter) {
    instance.flowRouter = flowRouter;
  }
}
