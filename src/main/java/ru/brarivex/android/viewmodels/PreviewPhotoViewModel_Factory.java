/*
 * Hands out PreviewPhotoViewModel objects with no injected dependencies. A single factory instance
 * is reused, while every get() still builds a separate view model.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewPhotoViewModel_Factory implements Factory<PreviewPhotoViewModel> {
  @Override
  public PreviewPhotoViewModel get() {
    return newInstance();
  }

  // Always returns the same factory, which is built lazily and only once through InstanceHolder's
  // class initialization.
  public static PreviewPhotoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewPhotoViewModel newInstance() {
    return new PreviewPhotoViewModel();
  }

  private static final class InstanceHolder {
    private static final PreviewPhotoViewModel_Factory INSTANCE = new PreviewPhotoViewModel_Factory();
  }
}
