/*
 * Supplies the FlowRouter by calling FlowNavigationModule.provideFlowRouter on each get(), with
 * the module as its only dependency.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.FlowRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowNavigationModule_ProvideFlowRouterFactory implements Factory<FlowRouter> {
  // Set once at construction; the factory adds no caching of the router.
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideFlowRouterFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public FlowRouter get() {
    return provideFlowRouter(module);
  }

  public static FlowNavigationModule_ProvideFlowRouterFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideFlowRouterFactory(module);
  }

  public static FlowRouter provideFlowRouter(FlowNavigationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // router is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter());
  }
}
