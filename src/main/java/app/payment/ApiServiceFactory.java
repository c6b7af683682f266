/*
 * Gives Dagger the SPayApiService by asking the Retrofit provider for an instance and letting
 * Retrofit build the interface's implementation.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the gateway's API over the Retrofit the provider returns, on every get(); nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<SPayApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SPayApiService get() {
    // Retrofit.create checks the interface and returns a generated proxy. The null check makes a
    // null result throw NullPointerException here, so a null never reaches the place it is
    // injected.
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(SPayApiService.class));
  }
}
