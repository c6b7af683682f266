/*
 * Sets up a BaseBottomSheetDialogFragment with its single dependency. The injector holds one
 * Provider of AnalyticsUtility; each injectMembers call resolves it once and writes the result
 * through injectAnalyticsUtility, which can also be called directly with an already obtained
 * value.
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
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private Provider<AnalyticsUtility> analytics;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<AnalyticsUtility> analytics) {
    this.analytics = analytics;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<AnalyticsUtility> analytics) {
    return new BaseBottomSheetDialogFragment_MembersInjector(analytics);
  }

  /**
   * A second call resolves the provider again and replaces the stored value.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectAnalyticsUtility(instance, analytics.get());
  }

  public static void injectAnalyticsUtility(BaseBottomSheetDialogFragment instance,
      AnalyticsUtility analytics) {
    instance.utility = analytics;
  }
}
