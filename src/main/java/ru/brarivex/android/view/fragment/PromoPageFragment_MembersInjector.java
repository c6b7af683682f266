/*
 * Dagger members injector that sets three fields on an already built PromoPageFragment.
 * injectMembers asks each stored provider for one value, in the order Cicerone Router, presenter,
 * FlowRouter. It passes each value to a matching static helper that assigns the field directly, so
 * those fields cannot be private to the fragment. The static helpers also let a caller inject a
 * single field with a value it already holds.
 */
package ru.brarivex.android.view.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.PromoPagePresenter;

@QualifierMetadata
@DaggerGenerated
public final class PromoPageFragment_MembersInjector implements MembersInjector<PromoPageFragment> {
  public PromoPageFragment_MembersInjector(Provider<Router> ciceroneRouterProvider,
      Provider<PromoPagePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.ciceroneRouterProvider = ciceroneRouterProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  private final Provider<Router> ciceroneRouterProvider;

  private final Provider<PromoPagePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  @Override
  public void injectMembers(PromoPageFragment instance) {
    injectRouter(instance, ciceroneRouterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PromoPageFragment instance, Router router) {
    // The Cicerone Router goes into appRouter, a field separate from flowRouter, so the fragment
    // holds two routers at once.
    instance.appRouter = router;
  }

  public static void injectPresenter(PromoPageFragment instance, PromoPagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(PromoPageFragment instance, FlowRouter flowRouter) {
    instance.flowRouter = flowRouter;
  }
}
