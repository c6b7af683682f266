/*
 * Fills a SelectCityFragment's presenter and router fields from two Providers handed in at
 * construction. injectMembers resolves the presenter first and then the router, each through its
 * own static setter, so both are fetched at injection time rather than when this injector is
 * built.
 */
package ru.brarivex.android.screens.delivery.city;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@QualifierMetadata
@DaggerGenerated
public final class SelectCityFragment_MembersInjector implements MembersInjector<SelectCityFragment> {
  private final Provider<SelectCityPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public SelectCityFragment_MembersInjector(Provider<SelectCityPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SelectCityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

    /**
     * Assigns the field directly, so the fragment must expose presenter as a non-private field in
     * this package.
     */
    public static void injectPresenter(SelectCityFragment instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(SelectCityFragment instance, FlowRouter router) {
        instance.router = router;
    }
}
