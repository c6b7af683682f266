/*
 * Injects three fields into an InfoFragment: a Cicerone Router into appRouter, an InfoPresenter
 * into presenter and a FlowRouter into router. injectMembers fetches and assigns them in that
 * order, one provider at a time, so an exception from an earlier provider leaves later fields
 * unchanged for that call.
 */
package ru.brarivex.android.view.fragment;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.InfoPresenter;

@DaggerGenerated
@QualifierMetadata
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<Router> appRouterProvider;

  private final Provider<InfoPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public InfoFragment_MembersInjector(Provider<Router> appRouterProvider,
      Provider<InfoPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.appRouterProvider = appRouterProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectAppRouter(instance, appRouterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * appRouter and router hold different types, Router and FlowRouter, so the two setters are not
   * interchangeable.
   */
  public static void injectAppRouter(InfoFragment instance, Router appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectPresenter(InfoFragment instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(InfoFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
