/*
 * Creates TipsReceiptPresenter objects. Each get() requests a GetTipsReceiptUseCase from the
 * stored provider and passes it to newInstance, which returns a new presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.GetTipsReceiptUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TipsReceiptPresenter_Factory implements Factory<TipsReceiptPresenter> {
  private Provider<GetTipsReceiptUseCase> getTipsReceiptUseCaseProvider;

  public TipsReceiptPresenter_Factory(
      Provider<GetTipsReceiptUseCase> getTipsReceiptUseCaseProvider) {
    // Only the provider is kept, so the use case is resolved anew on each get().
    this.getTipsReceiptUseCaseProvider = getTipsReceiptUseCaseProvider;
  }

  public static TipsReceiptPresenter newInstance(
      GetTipsReceiptUseCase getTipsReceiptUseCase) {
    // Lets a caller supply the use case directly, bypassing the provider.
    return new TipsReceiptPresenter(getTipsReceiptUseCase);
  }

  @Override
  public TipsReceiptPresenter get() {
    return newInstance(getTipsReceiptUseCaseProvider.get());
  }
}
