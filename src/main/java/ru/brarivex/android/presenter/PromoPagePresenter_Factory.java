/*
 * Supplies PromoPagePresenter objects. It stores two providers and does not resolve them until
 * get() runs. Each get() call pulls a SetBannerAsVisitedUseCase and an AnalyticsUtility and passes
 * them to newInstance, which builds a new presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.banners.SetBannerAsVisitedUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoPagePresenter_Factory implements Factory<PromoPagePresenter> {
  /**
   * The provider is kept unresolved. A null provider is stored as given and fails with
   * NullPointerException only when get() calls it.
   */
  private Provider<SetBannerAsVisitedUseCase> setBannerAsVisitedUseCaseProvider;

  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  public PromoPagePresenter_Factory(
      Provider<SetBannerAsVisitedUseCase> setBannerAsVisitedUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    this.setBannerAsVisitedUseCaseProvider = setBannerAsVisitedUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  public static PromoPagePresenter_Factory create(
      Provider<SetBannerAsVisitedUseCase> setBannerAsVisitedUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    return new PromoPagePresenter_Factory(
        setBannerAsVisitedUseCaseProvider, analyticsUtilityProvider);
  }

  /**
   * Builds the presenter from instances that are already resolved, with no providers involved.
   */
  public static PromoPagePresenter newInstance(
      SetBannerAsVisitedUseCase setBannerAsVisitedUseCase, AnalyticsUtility analyticsUtility) {
    return new PromoPagePresenter(setBannerAsVisitedUseCase, analyticsUtility);
  }

  @Override
  public PromoPagePresenter get() {
    // Java evaluates arguments left to right, so the banner provider is queried before the
    // analytics one. If either throws, no presenter is built.
    return newInstance(
        setBannerAsVisitedUseCaseProvider.get(), analyticsUtilityProvider.get());
  }
}
