/*
 * Supplies FirebaseAnalytics by calling ApplicationModule.provideFirebaseAnalytics, whose
 * lower-case b differs from this factory's name, on every get().
 */
package ru.brarivex.android.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFireBaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  // The module instance given by the component; it is the only state the factory keeps.
  private final ApplicationModule module;

  public ApplicationModule_ProvideFireBaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFireBaseAnalytics(module);
  }

  public static ApplicationModule_ProvideFireBaseAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFireBaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFireBaseAnalytics(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection never receives a missing analytics instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
