/*
 * Supplies a DonationFragment with a DonationPresenter and a FlowRouter from two providers kept by
 * the constructor. injectMembers sets the presenter first and the router second.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.DonationPresenter;

@DaggerGenerated
@QualifierMetadata
public final class DonationFragment_MembersInjector implements MembersInjector<DonationFragment> {
  private final Provider<DonationPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public DonationFragment_MembersInjector(Provider<DonationPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(DonationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(DonationFragment instance, DonationPresenter presenter) {
    // These are plain assignments, here and in injectRouter, with no null checks; both fields must
    // stay reachable from this package because they are written directly.
    instance.presenter = presenter;
  }

  public static void injectRouter(DonationFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
