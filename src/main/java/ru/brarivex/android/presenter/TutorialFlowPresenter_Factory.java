/*
 * Supplies TutorialFlowPresenter objects, each built on get() from an AnalyticsUtility requested
 * from the stored provider at that moment.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialFlowPresenter_Factory implements Factory<TutorialFlowPresenter> {
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  public TutorialFlowPresenter_Factory(Provider<AnalyticsUtility> analyticsUtilityProvider) {
    // Only the provider is stored, and it is not called during construction.
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  public static TutorialFlowPresenter newInstance(AnalyticsUtility analyticsUtility) {
    // Constructs a new presenter around the given analytics instance on every call.
    return new TutorialFlowPresenter(analyticsUtility);
  }

  @Override
  public TutorialFlowPresenter get() {
    // The analytics dependency is resolved here, once per call, not in the constructor.
    return newInstance(analyticsUtilityProvider.get());
  }
}
