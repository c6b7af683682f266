/*
 * Builds UserMapper instances around a CompensationMapper drawn from a provider, which may be the
 * dependency-free CompensationMapper_Factory or any other Provider of that type.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<CompensationMapper> compensationMapperProvider;

  public UserMapper_Factory(Provider<CompensationMapper> compensationMapperProvider) {
    this.compensationMapperProvider = compensationMapperProvider;
  }

  @Override
  public UserMapper get() {
    // The compensation mapper is resolved on every call, so each new UserMapper receives whatever
    // the provider yields at that time.
    return newInstance(compensationMapperProvider.get());
  }

  public static UserMapper_Factory create(Provider<CompensationMapper> compensationMapperProvider) {
    return new UserMapper_Factory(compensationMapperProvider);
  }

  public static UserMapper newInstance(CompensationMapper compensationMapper) {
    return new UserMapper(compensationMapper);
  }
}
