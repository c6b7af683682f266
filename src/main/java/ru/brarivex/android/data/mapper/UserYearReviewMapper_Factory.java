/*
 * Produces UserYearReviewMapper instances with no constructor arguments; create always returns the
 * same factory object, while get and newInstance each construct a new mapper.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserYearReviewMapper_Factory implements Factory<UserYearReviewMapper> {
  @Override
  public UserYearReviewMapper get() {
    return newInstance();
  }

  public static UserYearReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserYearReviewMapper newInstance() {
    return new UserYearReviewMapper();
  }

  /**
   * The nested holder defers building the shared factory until create first needs it.
   */
  private static final class InstanceHolder {
    private static final UserYearReviewMapper_Factory INSTANCE = new UserYearReviewMapper_Factory();
  }
}
