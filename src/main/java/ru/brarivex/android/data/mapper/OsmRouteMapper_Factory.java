/*
 * Supplies OsmRouteMapper instances with no dependencies, using a single factory object that
 * create returns to every caller.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OsmRouteMapper_Factory implements Factory<OsmRouteMapper> {
  @Override
  public OsmRouteMapper get() {
    return newInstance();
  }

  public static OsmRouteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OsmRouteMapper newInstance() {
    // Each call constructs a separate mapper; only the factory is shared, and it carries no state
    // between calls.
    return new OsmRouteMapper();
  }

  private static final class InstanceHolder {
    private static final OsmRouteMapper_Factory INSTANCE = new OsmRouteMapper_Factory();
  }
}
