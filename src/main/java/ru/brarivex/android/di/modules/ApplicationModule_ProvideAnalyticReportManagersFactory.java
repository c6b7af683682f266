/*
 * Supplies the analytics report manager list by handing one Yandex and one Firebase manager to
 * ApplicationModule.provideAnalyticReportManagers. get() takes a fresh value from each provider on
 * every call and passes them to the static method. The static method null-checks the module's
 * result. It returns a raw List, which get() hands back as List<AnalyticReportManager> under the
 * suppressed unchecked and rawtypes warnings.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.brarivex.android.util.analytics.AnalyticReportManager;
import ru.brarivex.android.util.analytics.FirebaseAnalyticReportManager;
import ru.brarivex.android.util.analytics.YandexAnalyticReportManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAnalyticReportManagersFactory implements Factory<List<AnalyticReportManager>> {
  private final ApplicationModule module;

  // Asked for a manager on each get(); whether that yields a new instance depends on how the
  // provider was wrapped by its creator.
  private final Provider<YandexAnalyticReportManager> yandexManagerProvider;

  private final Provider<FirebaseAnalyticReportManager> firebaseManagerProvider;

  public ApplicationModule_ProvideAnalyticReportManagersFactory(ApplicationModule module,
      Provider<YandexAnalyticReportManager> yandexManagerProvider,
      Provider<FirebaseAnalyticReportManager> firebaseManagerProvider) {
    this.module = module;
    this.yandexManagerProvider = yandexManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public List<AnalyticReportManager> get() {
    // The Yandex provider is called before the Firebase provider because Java evaluates arguments
    // left to right.
    return provideAnalyticReportManagers(module, yandexManagerProvider.get(), firebaseManagerProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticReportManagersFactory create(ApplicationModule module,
      Provider<YandexAnalyticReportManager> yandexManagerProvider,
      Provider<FirebaseAnalyticReportManager> firebaseManagerProvider) {
    return new ApplicationModule_ProvideAnalyticReportManagersFactory(module, yandexManagerProvider, firebaseManagerProvider);
  }

  // Callers that already hold both managers can call this directly and skip the providers.
  public static List provideAnalyticReportManagers(ApplicationModule instance,
      YandexAnalyticReportManager yandexManager, FirebaseAnalyticReportManager firebaseManager) {
    // A null list from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticReportManagers(yandexManager, firebaseManager));
  }
}
