/*
 * Produces SelectCodeTypeViewModel for Dagger from a GetLoginTypesUseCase provider and an
 * AnalyticsUtility provider. Both are resolved on every get() and forwarded through newInstance.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetLoginTypesUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectCodeTypeViewModel_Factory implements Factory<SelectCodeTypeViewModel> {
  // The InputCodeViewModel factory also takes these two dependency types. Each factory resolves
  // its own providers, so whether the two view models share instances is decided by the bindings.
  private final Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  public SelectCodeTypeViewModel_Factory(
      Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    this.getLoginTypesUseCaseProvider = getLoginTypesUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
  }

  @Override
  public SelectCodeTypeViewModel get() {
    // Login types are resolved before analytics, matching the view model constructor, and a new
    // SelectCodeTypeViewModel is returned on each call.
    return newInstance(getLoginTypesUseCaseProvider.get(), analyticsUtilityProvider.get());
  }

  public static SelectCodeTypeViewModel_Factory create(
      Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider) {
    return new SelectCodeTypeViewModel_Factory(getLoginTypesUseCaseProvider, analyticsUtilityProvider);
  }

  // Builds the view model directly from concrete instances, bypassing Dagger.
  public static SelectCodeTypeViewModel newInstance(
      GetLoginTypesUseCase getLoginTypesUseCase, AnalyticsUtility analyticsUtility) {
    return new SelectCodeTypeViewModel(getLoginTypesUseCase, analyticsUtility);
  }
}
