/*
 * Builds NeedShowDeleteTutorialUseCase objects from a single CartRepository provider. get()
 * resolves the repository and passes it to newInstance, which returns a new use case on each call.
 */
package ru.brarivex.android.domain.interactor.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeedShowDeleteTutorialUseCase_Factory
    implements Factory<NeedShowDeleteTutorialUseCase> {
  /**
   * Resolved on every get() call. It is stored without a null check, so a null provider fails only
   * when get() runs.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  public NeedShowDeleteTutorialUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public NeedShowDeleteTutorialUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static NeedShowDeleteTutorialUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new NeedShowDeleteTutorialUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * Lets callers create the use case from an existing CartRepository.
   */
  public static NeedShowDeleteTutorialUseCase newInstance(CartRepository cartRepository) {
    return new NeedShowDeleteTutorialUseCase(cartRepository);
  }
}
