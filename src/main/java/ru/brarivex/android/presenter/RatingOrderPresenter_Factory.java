/*
 * Produces RatingOrderPresenter objects from three providers. The constructor and create() only
 * store the providers. Each get() resolves all three in turn and hands the results to newInstance,
 * which constructs a fresh presenter. No presenter is cached, so repeated calls give distinct
 * objects even when the providers return shared dependencies.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase;
import ru.brarivex.android.domain.interactor.order.ScoreOrderUseCase;
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingOrderPresenter_Factory implements Factory<RatingOrderPresenter> {
  private Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private Provider<ScoreOrderUseCase> scoreOrderUseCaseProvider;

  private Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider;

  public RatingOrderPresenter_Factory(Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<ScoreOrderUseCase> scoreOrderUseCaseProvider,
      Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider) {
    // Storing providers rather than instances defers resolving each dependency until get().
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.scoreOrderUseCaseProvider = scoreOrderUseCaseProvider;
    this.paymentTypeModelMapperProvider = paymentTypeModelMapperProvider;
  }

  public static RatingOrderPresenter_Factory create(
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<ScoreOrderUseCase> scoreOrderUseCaseProvider,
      Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider) {
    // Same result as calling the constructor, with identical argument order, offered as a static
    // entry point.
    return new RatingOrderPresenter_Factory(getOrderByIdUseCaseProvider, scoreOrderUseCaseProvider, paymentTypeModelMapperProvider);
  }

  public static RatingOrderPresenter newInstance(
      GetOrderByIdUseCase getOrderByIdUseCase,
      ScoreOrderUseCase scoreOrderUseCase,
      PaymentTypeModelMapper paymentTypeModelMapper) {
    return new RatingOrderPresenter(
        getOrderByIdUseCase, scoreOrderUseCase, paymentTypeModelMapper);
  }

  @Override
  public RatingOrderPresenter get() {
    // Providers are queried in order: order lookup, then scoring, then the mapper. A failure in
    // any of them stops construction before the presenter exists.
    return newInstance(
        getOrderByIdUseCaseProvider.get(),
        scoreOrderUseCaseProvider.get(),
        paymentTypeModelMapperProvider.get());
  }
}
