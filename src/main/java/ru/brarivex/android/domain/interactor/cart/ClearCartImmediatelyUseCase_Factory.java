/*
 * Produces ClearCartImmediatelyUseCase objects from a CartRepository provider alone. Unlike most
 * cart factories shown, no Scheduler is passed. get() resolves the repository and delegates to
 * newInstance.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearCartImmediatelyUseCase_Factory
    implements Factory<ClearCartImmediatelyUseCase> {
  /**
   * The only dependency; it is resolved only when get() runs.
   */
  private final Provider<CartRepository> repositoryProvider;

  public ClearCartImmediatelyUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearCartImmediatelyUseCase get() {
    // Each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ClearCartImmediatelyUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new ClearCartImmediatelyUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository.
   */
  public static ClearCartImmediatelyUseCase newInstance(CartRepository repository) {
    return new ClearCartImmediatelyUseCase(repository);
  }
}
