/*
 * Supplies the Scheduler bound as the post-execution scheduler by calling
 * ApplicationModule.provideMainThreadScheduler, a different module method from the
 * provideIoScheduler behind the execution scheduler factory.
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
public final class ApplicationModule_ProvidePostExecutionSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each call returns whatever the module method gives at that moment; nothing is cached here.
    return providePostExecutionScheduler(module);
  }

  public static ApplicationModule_ProvidePostExecutionSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionSchedulerFactory(module);
  }

  public static Scheduler providePostExecutionScheduler(ApplicationModule instance) {
    // A null scheduler is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
