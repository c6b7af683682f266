/*
 * Supplies the ErrorEventBus binding by delegating each get() to
 * ApplicationModule.provideErrorEventBus, with no other dependency to resolve.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.domain.common.ErrorEventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideErrorBusFactory implements Factory<ErrorEventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideErrorBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ErrorEventBus get() {
    // This factory stores no bus, so each get() reaches the module method again.
    return provideErrorBus(module);
  }

  public static ApplicationModule_ProvideErrorBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideErrorBusFactory(module);
  }

  public static ErrorEventBus provideErrorBus(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideErrorEventBus returns null,
    // so a null bus never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorEventBus());
  }
}
