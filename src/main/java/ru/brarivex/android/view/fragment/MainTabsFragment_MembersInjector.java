/*
 * Injects four dependencies into a MainTabsFragment: a Cicerone NavigatorHolder, a FlowRouter, an
 * AnalyticsUtility and a ViewModelFactory. The constructor stores one provider per dependency, and
 * injectMembers fetches and assigns them strictly in that order, so an exception from an earlier
 * provider leaves the later fields unchanged for that call. Each static setter can also be invoked
 * alone.
 */
package ru.brarivex.android.view.fragment;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<FlowRouter> routerProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainTabsFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<FlowRouter> routerProvider, Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    // Runs last; the factory is set only after the other three steps have returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigatorHolder(MainTabsFragment instance,
      NavigatorHolder navigatorHolder) {
    // The NavigatorHolder goes into the field named holder, not navigatorHolder, so a rename of
    // that field has to be matched here.
    instance.holder = navigatorHolder;
  }

  public static void injectRouter(MainTabsFragment instance, FlowRouter router) {
    instance.router = router;
  }

  /**
   * The method name and the field name differ. The value lands in utility, so renaming that field
   * means changing this assignment too.
   */
  public static void injectAnalyticsUtility(MainTabsFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.utility = analyticsUtility;
  }

  public static void injectViewModelFactory(MainTabsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment without a null check; the field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
