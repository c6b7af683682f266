/*
 * Provides a BaseDialogFragment with an AnalyticsUtility: the provider is stored when the injector
 * is built, and injectMembers pulls one value from it per call and assigns it through the static
 * injectAnalyticsUtility method.
 */
package ru.brarivex.android.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Injects only the analytics field. The field is named utility, and its type is
 * AnalyticsUtility.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private Provider<AnalyticsUtility> analytics;

  public BaseDialogFragment_MembersInjector(Provider<AnalyticsUtility> analytics) {
    this.analytics = analytics;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<AnalyticsUtility> analytics) {
    return new BaseDialogFragment_MembersInjector(analytics);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectAnalyticsUtility(instance, analytics.get());
  }

  /**
   * No null check: whatever the provider or caller passes is stored as is.
   */
  public static void injectAnalyticsUtility(BaseDialogFragment instance,
      AnalyticsUtility analytics) {
    instance.utility = analytics;
  }
}
