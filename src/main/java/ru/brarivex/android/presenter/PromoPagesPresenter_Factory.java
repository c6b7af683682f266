/*
 * Builds PromoPagesPresenter objects, which take no dependencies, so get() returns a new one from
 * newInstance on every call.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoPagesPresenter_Factory implements Factory<PromoPagesPresenter> {
  @Override
  public PromoPagesPresenter get() {
    return newInstance();
  }

  public static PromoPagesPresenter newInstance() {
    return new PromoPagesPresenter();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the JVM first initializes InstanceHolder, and the language makes that
     * initialization thread-safe.
     */
    private static final PromoPagesPresenter_Factory INSTANCE = new PromoPagesPresenter_Factory();
  }
}
