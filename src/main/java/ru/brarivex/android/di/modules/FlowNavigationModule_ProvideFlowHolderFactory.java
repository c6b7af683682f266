/*
 * Supplies the Cicerone NavigatorHolder by calling FlowNavigationModule.provideNavigatorHolder;
 * the binding is called flow holder here, but the module method is not.
 */
package ru.brarivex.android.di.modules;

import com.github.terrakok.cicerone.NavigatorHolder;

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
public final class FlowNavigationModule_ProvideFlowHolderFactory implements Factory<NavigatorHolder> {
  private final FlowNavigationModule module;

  public FlowNavigationModule_ProvideFlowHolderFactory(FlowNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // Every call goes back to the module, so whether the same holder is returned each time depends
    // on the module or the component.
    return provideFlowHolder(module);
  }

  public static FlowNavigationModule_ProvideFlowHolderFactory create(FlowNavigationModule module) {
    return new FlowNavigationModule_ProvideFlowHolderFactory(module);
  }

  public static NavigatorHolder provideFlowHolder(FlowNavigationModule instance) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
