package ru.brarivex.android.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Injects only the analytics field. The field is named utility, and its type is
 * AnalyticsUtility.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  public static void injectAnalyticsUtility(BaseBottomSheetDialogFragment instance,
      AnalyticsUtility analytics) {
    instance.utility = analytics;
  }
}
