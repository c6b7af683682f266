/*
 * Sets a LaunchFragment's appRouter, presenter and router from three providers captured by the
 * constructor. injectMembers handles them in that order, calling get() on each once and assigning
 * the result straight away, so a failure partway leaves the remaining fields as they were.
 */
package ru.brarivex.android.view.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.LaunchPresenter;

@DaggerGenerated
@QualifierMetadata
public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<Router> appRouterProvider;

  private final Provider<LaunchPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public LaunchFragment_MembersInjector(Provider<Router> appRouterProvider,
      Provider<LaunchPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.appRouterProvider = appRouterProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    injectAppRouter(instance, appRouterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This is the last step; it runs only when both earlier providers returned without throwing.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Takes the Cicerone Router, while injectRouter takes a FlowRouter; both target fields must stay
   * non-private for these direct writes.
   */
  public static void injectAppRouter(LaunchFragment instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectPresenter(LaunchFragment instance, LaunchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LaunchFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
