/*
 * Dagger members injector for ReferralFragment that works in two steps. injectMembers pulls a
 * ReferralPresenter and then a FlowRouter from the providers given to the constructor. It stores
 * them through static helpers that write the fragment's presenter and router fields, and those
 * helpers can also be used alone when the values are already at hand.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.ReferralPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<ReferralPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public ReferralFragment_MembersInjector(Provider<ReferralPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(ReferralFragment instance,
      ReferralPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(ReferralFragment instance,
      FlowRouter router) {
    instance.router = router;
  }
}
