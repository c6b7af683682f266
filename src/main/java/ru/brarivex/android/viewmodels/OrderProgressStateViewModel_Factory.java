/*
 * Supplies OrderProgressStateViewModel, which takes no dependencies, so one shared factory
 * suffices and each get() simply constructs a new view model.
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
public final class OrderProgressStateViewModel_Factory implements Factory<OrderProgressStateViewModel> {
  @Override
  public OrderProgressStateViewModel get() {
    return newInstance();
  }

  public static OrderProgressStateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderProgressStateViewModel newInstance() {
    return new OrderProgressStateViewModel();
  }

  // A lazy holder: the JVM initializes this nested class on first access from create(), so
  // INSTANCE is built once under class-initialization locking.
  private static final class InstanceHolder {
    private static final OrderProgressStateViewModel_Factory INSTANCE = new OrderProgressStateViewModel_Factory();
  }
}
