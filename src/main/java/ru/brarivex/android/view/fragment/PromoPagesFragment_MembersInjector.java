/*
 * Dagger members injector for PromoPagesFragment that fills its presenter and router fields.
 * injectMembers takes one value from each provider, presenter first and FlowRouter second, and
 * writes each through a static helper. If the presenter provider throws, the router field is left
 * untouched.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.PromoPagesPresenter;

@DaggerGenerated
@QualifierMetadata
public final class PromoPagesFragment_MembersInjector implements MembersInjector<PromoPagesFragment> {
  private final Provider<PromoPagesPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public PromoPagesFragment_MembersInjector(Provider<PromoPagesPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PromoPagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(PromoPagesFragment instance,
      PromoPagesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(PromoPagesFragment instance,
      FlowRouter router) {
    // The helper is named injectFlowRouter, but the target field is called router.
    instance.router = router;
  }
}
