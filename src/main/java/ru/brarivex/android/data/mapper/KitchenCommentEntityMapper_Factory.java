/*
 * Produces KitchenCommentEntityMapper objects with no dependencies;
 * CatalogItemEntityMapper_Factory and OrderMapper_Factory both take providers of this mapper type.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KitchenCommentEntityMapper_Factory implements Factory<KitchenCommentEntityMapper> {
  @Override
  public KitchenCommentEntityMapper get() {
    return newInstance();
  }

  public static KitchenCommentEntityMapper_Factory create() {
    // Always returns the same factory object, held in the nested class so that it is built on
    // first use only.
    return InstanceHolder.INSTANCE;
  }

  public static KitchenCommentEntityMapper newInstance() {
    return new KitchenCommentEntityMapper();
  }

  private static final class InstanceHolder {
    private static final KitchenCommentEntityMapper_Factory INSTANCE = new KitchenCommentEntityMapper_Factory();
  }
}
