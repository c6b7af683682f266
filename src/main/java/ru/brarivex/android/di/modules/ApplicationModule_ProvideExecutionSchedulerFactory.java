/*
 * Supplies the Scheduler bound as the execution scheduler by returning
 * ApplicationModule.provideIoScheduler, so the binding name and the module method name differ.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideExecutionSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideExecutionSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Holds no cached scheduler; each call goes back to the module.
    return provideExecutionScheduler(module);
  }

  public static ApplicationModule_ProvideExecutionSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideExecutionSchedulerFactory(module);
  }

  public static Scheduler provideExecutionScheduler(ApplicationModule instance) {
    // A null scheduler from the module raises NullPointerException here instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
