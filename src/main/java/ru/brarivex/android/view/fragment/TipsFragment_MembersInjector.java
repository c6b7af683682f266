/*
 * Dagger members injector that fills the presenter and router fields of a TipsFragment. The
 * constructor stores two providers, and injectMembers draws one TipsPresenter and one FlowRouter
 * from them, in that order. It assigns each value through a static helper, and because the helpers
 * write the fields directly, the fragment's fields must stay reachable from this package.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.TipsPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  public TipsFragment_MembersInjector(Provider<TipsPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  private final Provider<TipsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  @Override
  public void injectMembers(TipsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(TipsFragment instance, TipsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(TipsFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
