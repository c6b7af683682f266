/*
 * Supplies a Cicerone NavigatorHolder to Dagger by asking one NavigationModule for it. Both get()
 * and the static provideHolder take the same path: they call the module method on every request
 * and refuse a null result.
 */
package ru.brarivex.android.di.modules;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that hands out the NavigatorHolder obtained from one NavigationModule instance, passed
 * through Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  // The module whose provideNavigatorHolder runs on every get(). It is set once in the constructor
  // and never replaced.
  private final NavigationModule module;

  public NavigationModule_ProvideHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideHolder(module);
  }

  public static NavigationModule_ProvideHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideHolderFactory(module);
  }

  // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
  // null, so callers never receive a null holder.
  public static NavigatorHolder provideHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
