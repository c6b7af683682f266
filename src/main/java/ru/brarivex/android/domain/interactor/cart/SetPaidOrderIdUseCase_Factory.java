/*
 * Builds SetPaidOrderIdUseCase objects for Dagger from a single OrdersRepository provider; unlike
 * the cart factories here, it takes no Scheduler. get() reads the provider and passes the
 * repository to newInstance, which calls the use case constructor and returns a new object each
 * time.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPaidOrderIdUseCase_Factory implements Factory<SetPaidOrderIdUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public SetPaidOrderIdUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public SetPaidOrderIdUseCase get() {
    // The provider is asked on every call, so which repository object arrives depends on its
    // binding.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static SetPaidOrderIdUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new SetPaidOrderIdUseCase_Factory(ordersRepositoryProvider);
  }

  public static SetPaidOrderIdUseCase newInstance(OrdersRepository ordersRepository) {
    return new SetPaidOrderIdUseCase(ordersRepository);
  }
}
