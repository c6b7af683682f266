/*
 * Assembles TipsPresenter objects from two mappers and a SendTipsUseCase. The providers passed to
 * the constructor or create() are kept as they are. Each get() resolves them in order (payment
 * type mapper, user mapper, tips use case) before newInstance constructs a fresh presenter with
 * them.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.SendTipsUseCase;
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper;
import ru.brarivex.android.model.mapper.UserModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipsPresenter_Factory implements Factory<TipsPresenter> {
  /**
   * A null provider is accepted here and fails with NullPointerException only when get()
   * dereferences it.
   */
  private Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider;

  private Provider<UserModelMapper> userModelMapperProvider;

  private Provider<SendTipsUseCase> sendTipsUseCaseProvider;

  public TipsPresenter_Factory(Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<SendTipsUseCase> sendTipsUseCaseProvider) {
    this.paymentTypeModelMapperProvider = paymentTypeModelMapperProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.sendTipsUseCaseProvider = sendTipsUseCaseProvider;
  }

  public static TipsPresenter_Factory create(
      Provider<PaymentTypeModelMapper> paymentTypeModelMapperProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<SendTipsUseCase> sendTipsUseCaseProvider) {
    return new TipsPresenter_Factory(paymentTypeModelMapperProvider, userModelMapperProvider, sendTipsUseCaseProvider);
  }

  public static TipsPresenter newInstance(
      PaymentTypeModelMapper paymentTypeModelMapper,
      UserModelMapper userModelMapper,
      SendTipsUseCase sendTipsUseCase) {
    // Parameter order mirrors the presenter's constructor, and no object is reused between calls.
    return new TipsPresenter(paymentTypeModelMapper, userModelMapper, sendTipsUseCase);
  }

  @Override
  public TipsPresenter get() {
    // If any provider throws, the providers after it are not queried and no presenter is returned.
    return newInstance(
        paymentTypeModelMapperProvider.get(),
        userModelMapperProvider.get(),
        sendTipsUseCaseProvider.get());
  }
}
