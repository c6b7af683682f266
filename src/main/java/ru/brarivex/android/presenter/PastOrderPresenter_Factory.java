/*
 * Dagger factory for PastOrderPresenter, wiring an order-by-id use case, a repeat-order use case
 * and a payment-type model mapper. The constructor keeps the three providers, and every get()
 * resolves them in that order and builds the presenter through newInstance.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase;
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastOrderPresenter_Factory implements Factory<PastOrderPresenter> {
  private final Provider<GetOrderByIdUseCase> orderByIdUseCaseProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;

  private final Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider;

  public PastOrderPresenter_Factory(Provider<GetOrderByIdUseCase> orderByIdUseCaseProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider) {
    this.orderByIdUseCaseProvider = orderByIdUseCaseProvider;
    this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
    this.paymentTypeModelMapperProvider = paymentTypeModelMapperProvider;
  }

  @Override
  public PastOrderPresenter get() {
    // Providers are evaluated left to right and all of them on each call, so each get() returns a
    // new presenter. A throwing provider stops the rest.
    return newInstance(orderByIdUseCaseProvider.get(), repeatOrderUseCaseProvider.get(), paymentTypeModelMapperProvider.get());
  }

  // Builds the presenter from existing instances; argument order matches the constructor.
  public static PastOrderPresenter newInstance(GetOrderByIdUseCase orderByIdUseCase,
      RepeatOrderUseCase repeatOrderUseCase, PaymentTypeModelMapper paymentTypeModelMapper) {
    return new PastOrderPresenter(orderByIdUseCase, repeatOrderUseCase, paymentTypeModelMapper);
  }
}
