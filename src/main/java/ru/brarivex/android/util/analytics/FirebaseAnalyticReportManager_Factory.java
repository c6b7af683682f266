/*
 * Creates FirebaseAnalyticReportManager objects around a FirebaseAnalytics instance obtained from
 * a Provider; each get() asks the provider again and constructs a new manager, while newInstance
 * lets a caller that already holds the FirebaseAnalytics object skip the provider.
 */
package ru.brarivex.android.util.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseAnalyticReportManager_Factory implements Factory<FirebaseAnalyticReportManager> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Only stores the provider; no FirebaseAnalytics is requested until get() runs.
   */
  public FirebaseAnalyticReportManager_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticReportManager get() {
    return newInstance(analyticsProvider.get());
  }

  public static FirebaseAnalyticReportManager_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticReportManager_Factory(analyticsProvider);
  }

  public static FirebaseAnalyticReportManager newInstance(FirebaseAnalytics analytics) {
    return new FirebaseAnalyticReportManager(analytics);
  }
}
