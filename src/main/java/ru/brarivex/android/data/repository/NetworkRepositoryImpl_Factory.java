/*
 * Supplies NetworkRepositoryImpl objects from the no-argument constructor. create() always returns
 * one shared factory, and each get() or newInstance() call builds a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkRepositoryImpl_Factory implements Factory<NetworkRepositoryImpl> {
  @Override
  public NetworkRepositoryImpl get() {
    return newInstance();
  }

  public static NetworkRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkRepositoryImpl newInstance() {
    return new NetworkRepositoryImpl();
  }

  /**
   * This holder class is initialized on first use, which makes that factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final NetworkRepositoryImpl_Factory INSTANCE = new NetworkRepositoryImpl_Factory();
  }
}
