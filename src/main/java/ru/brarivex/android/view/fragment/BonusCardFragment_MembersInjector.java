/*
 * Provides a BonusCardFragment with its BonusCardPresenter and FlowRouter. Two providers are kept
 * from construction. injectMembers fetches the presenter, then the router, and stores each through
 * its static setter, so the same setters can serve direct calls.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.BonusCardPresenter;

@DaggerGenerated
@QualifierMetadata
public final class BonusCardFragment_MembersInjector implements MembersInjector<BonusCardFragment> {
  private final Provider<BonusCardPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public BonusCardFragment_MembersInjector(Provider<BonusCardPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(BonusCardFragment instance, BonusCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BonusCardFragment instance, FlowRouter router) {
    // Assigns without checking; a later injectMembers call replaces this router with the
    // provider's next result.
    instance.router = router;
  }
}
