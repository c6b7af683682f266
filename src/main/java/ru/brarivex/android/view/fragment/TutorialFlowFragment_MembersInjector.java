/*
 * Dagger members injector that gives a TutorialFlowFragment two routers and a presenter.
 * injectMembers pulls, in order, a Cicerone Router, a TutorialFlowPresenter and a FlowRouter from
 * its providers. It assigns each with a static helper that writes the fragment field directly, and
 * a provider that throws stops the remaining assignments.
 */
package ru.brarivex.android.view.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.TutorialFlowPresenter;

@QualifierMetadata
@DaggerGenerated
public final class TutorialFlowFragment_MembersInjector implements MembersInjector<TutorialFlowFragment> {
  public TutorialFlowFragment_MembersInjector(Provider<Router> ciceroneRouterProvider,
      Provider<TutorialFlowPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.ciceroneRouterProvider = ciceroneRouterProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  private final Provider<Router> ciceroneRouterProvider;

  private final Provider<TutorialFlowPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  @Override
  public void injectMembers(TutorialFlowFragment instance) {
    injectRouter(instance, ciceroneRouterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectRouter(TutorialFlowFragment instance, Router ciceroneRouter) {
    // The Cicerone Router lives in ciceroneRouter, while the FlowRouter goes to the field named
    // router, so the two must not be confused when editing.
    instance.ciceroneRouter = ciceroneRouter;
  }

  public static void injectPresenter(TutorialFlowFragment instance,
      TutorialFlowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(TutorialFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
