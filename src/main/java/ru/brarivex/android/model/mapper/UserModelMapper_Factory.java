/*
 * Supplies UserModelMapper objects to Dagger. create() returns one shared factory, and get()
 * constructs a new mapper each time.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserModelMapper_Factory implements Factory<UserModelMapper> {
  @Override
  public UserModelMapper get() {
    return newInstance();
  }

  public static UserModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserModelMapper newInstance() {
    return new UserModelMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once and only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UserModelMapper_Factory INSTANCE = new UserModelMapper_Factory();
  }
}
