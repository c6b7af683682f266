/*
 * Dagger factory for a KeyboardVisibilityDispatcher that has no dependencies. get delegates to
 * newInstance, which calls the no-argument constructor, so each call yields a new object. A nested
 * holder class keeps one factory instance, created when that holder class is first initialized.
 */
package ru.brarivex.android.view.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class KeyboardVisibilityDispatcher_Factory implements Factory<KeyboardVisibilityDispatcher> {
  @Override
  public KeyboardVisibilityDispatcher get() {
    return newInstance();
  }

  public static KeyboardVisibilityDispatcher newInstance() {
    return new KeyboardVisibilityDispatcher();
  }

  private static final class InstanceHolder {
    private static final KeyboardVisibilityDispatcher_Factory INSTANCE = new KeyboardVisibilityDispatcher_Factory();
  }
}
