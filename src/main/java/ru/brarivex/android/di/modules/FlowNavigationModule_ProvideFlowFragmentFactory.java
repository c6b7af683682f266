/*
 * Supplies the BaseFlowFragment returned by FlowNavigationModule.provideFlowFragment; the module
 * is the only dependency.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.view.base.BaseFlowFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowNavigationModule_ProvideFlowFragmentFactory implements Factory<BaseFlowFragment> {
  // Unlike the ApplicationModule factories, this one holds a FlowNavigationModule, so the fragment
  // comes from whichever instance of that module the component passes in.
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideFlowFragmentFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public BaseFlowFragment get() {
    return provideFlowFragment(module);
  }

  public static FlowNavigationModule_ProvideFlowFragmentFactory create(
      FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideFlowFragmentFactory(module);
  }

  public static BaseFlowFragment provideFlowFragment(FlowNavigationModule instance) {
    // A null fragment from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowFragment());
  }
}
