/*
 * Builds ShouldShowSelfDeliveryUseCase objects for Dagger from a single CartRepository provider.
 * get() resolves the provider and passes the repository to newInstance, which calls the
 * constructor. A new use case is therefore made on each request, while create only wraps the
 * provider.
 */
package ru.brarivex.android.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouldShowSelfDeliveryUseCase_Factory implements Factory<ShouldShowSelfDeliveryUseCase> {
  // Asked for a repository on every get(). The factory itself holds no repository.
  private final Provider<CartRepository> repositoryProvider;

  public ShouldShowSelfDeliveryUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShouldShowSelfDeliveryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShouldShowSelfDeliveryUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new ShouldShowSelfDeliveryUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository already in hand, without any provider.
  public static ShouldShowSelfDeliveryUseCase newInstance(CartRepository repository) {
    return new ShouldShowSelfDeliveryUseCase(repository);
  }
}
