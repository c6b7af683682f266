/*
 * Dagger factory for CourierPositionPresenter, wiring an analytics utility, a courier-route use
 * case and an OSM-route use case. The constructor keeps the three providers untouched. get()
 * resolves them left to right and delegates to newInstance, which calls the presenter constructor
 * in the same order.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase;
import ru.brarivex.android.domain.interactor.geo.GetOsmRouteUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourierPositionPresenter_Factory implements Factory<CourierPositionPresenter> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<GetCourierRouteUseCase> courierRouteUseCaseProvider;

  private final Provider<GetOsmRouteUseCase> osmRouteUseCaseProvider;

  public CourierPositionPresenter_Factory(Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetCourierRouteUseCase> courierRouteUseCaseProvider,
      Provider<GetOsmRouteUseCase> osmRouteUseCaseProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.courierRouteUseCaseProvider = courierRouteUseCaseProvider;
    this.osmRouteUseCaseProvider = osmRouteUseCaseProvider;
  }

  @Override
  public CourierPositionPresenter get() {
    // Each call resolves all three providers again and returns a new presenter. If one provider
    // throws, the later providers are not called.
    return newInstance(analyticsUtilityProvider.get(), courierRouteUseCaseProvider.get(), osmRouteUseCaseProvider.get());
  }

  // The two route use cases have different declared types, so swapping their positions fails to
  // compile unless one type is assignable to the other.
  public static CourierPositionPresenter newInstance(AnalyticsUtility analyticsUtility,
      GetCourierRouteUseCase courierRouteUseCase, GetOsmRouteUseCase osmRouteUseCase) {
    return new CourierPositionPresenter(analyticsUtility, courierRouteUseCase, osmRouteUseCase);
  }
}
