package ru.brarivex.android.view.fragment.register;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Injects analyticsUtility and router into an InputPhoneFragment. Each injectMembers call asks
 * each provider exactly once.
 */
@DaggerGenerated
@QualifierMetadata
public final class InputPhoneFragment_MembersInjector implements MembersInjector<InputPhoneFragment> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<FlowRouter> routerProvider;

  public InputPhoneFragment_MembersInjector(
      Provider<AnalyticsUtility> analyticsUtilityProvider, Provider<FlowRouter> routerProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(InputPhoneFragment instance) {
    // analyticsUtility is assigned before router. If its provider throws, router keeps whatever
    // value it had before.
    injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  /**
   * Writes the fragment's analyticsUtility field directly, so that field must stay visible within
   * this package.
   */
  public static void injectAnalyticsUtility(InputPhoneFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectFlowRouter(InputPhoneFragment instance,
      FlowRouter router) {
    instance.router = router;
  }
}
