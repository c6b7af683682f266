package ru.brarivex.android.screens.order.editOrder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class ConfirmEditOrderDialog_MembersInjector implements MembersInjector<ConfirmEditOrderDialog> {
  /**
   * Only the router is injected here; this dialog receives no view-model factory.
   */
  public static void injectRouter(ConfirmEditOrderDialog instance, FlowRouter router) {
    instance.router = router;
  }
}
