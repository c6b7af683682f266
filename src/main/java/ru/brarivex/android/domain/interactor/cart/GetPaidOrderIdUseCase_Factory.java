/*
 * Creates GetPaidOrderIdUseCase objects from a single OrdersRepository provider, the only factory
 * here built on OrdersRepository rather than CartRepository. get() resolves the repository and
 * delegates to newInstance.
 */
package ru.brarivex.android.domain.interactor.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaidOrderIdUseCase_Factory implements Factory<GetPaidOrderIdUseCase> {
  /**
   * Sole dependency; no Scheduler is passed to this use case.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  public GetPaidOrderIdUseCase_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaidOrderIdUseCase get() {
    // Each call resolves the repository again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaidOrderIdUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new GetPaidOrderIdUseCase_Factory(repositoryProvider);
  }

  public static GetPaidOrderIdUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetPaidOrderIdUseCase(ordersRepository);
  }
}
