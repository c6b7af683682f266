/*
 * Builds an AnalyticReportManager on request by taking an AnalyticsUtility from its provider and
 * passing it to ApplicationModule.provideAnalyticReportManager, a module method whose name differs
 * from the factory's own. The module and provider are held for the factory's lifetime. Each get()
 * resolves the utility again and rejects a null result from the module.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.analytics.AnalyticReportManager;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideEcommerceReportManagerFactory implements Factory<AnalyticReportManager> {
  private ApplicationModule module;

  private Provider<AnalyticsUtility> utilityProvider;

  public ApplicationModule_ProvideEcommerceReportManagerFactory(ApplicationModule module,
      Provider<AnalyticsUtility> utilityProvider) {
    this.module = module;
    this.utilityProvider = utilityProvider;
  }

  public static ApplicationModule_ProvideEcommerceReportManagerFactory create(
      ApplicationModule module, Provider<AnalyticsUtility> utilityProvider) {
    return new ApplicationModule_ProvideEcommerceReportManagerFactory(module, utilityProvider);
  }

  @Override
  public AnalyticReportManager get() {
    // The utility is resolved before the module method runs, so a failure in that provider ends
    // get() before any manager is built.
    return provideEcommerceReportManager(module, utilityProvider.get());
  }

  public static AnalyticReportManager provideEcommerceReportManager(ApplicationModule instance,
      AnalyticsUtility utility) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticReportManager(utility));
  }
}
