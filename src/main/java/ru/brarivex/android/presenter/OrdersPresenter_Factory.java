/*
 * Dagger factory for OrdersPresenter. The constructor stores providers for an orders-page download
 * use case, a current-orders subject and an orders-page getter. Each get() resolves them in that
 * order and passes them to newInstance, which calls the presenter constructor.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  // The LaunchPresenter factory requests the same use case type; whether the two presenters share
  // an instance depends on its binding scope.
  private final Provider<DownloadOrdersPageUseCase> downloadOrdersPageUseCaseProvider;

  private final Provider<CurrentOrdersSubject> currentOrdersSubjectProvider;

  private final Provider<GetOrdersPageUseCase> ordersPageUseCaseProvider;

  public OrdersPresenter_Factory(Provider<DownloadOrdersPageUseCase> downloadOrdersPageUseCaseProvider,
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<GetOrdersPageUseCase> ordersPageUseCaseProvider) {
    this.downloadOrdersPageUseCaseProvider = downloadOrdersPageUseCaseProvider;
    this.currentOrdersSubjectProvider = currentOrdersSubjectProvider;
    this.ordersPageUseCaseProvider = ordersPageUseCaseProvider;
  }

  @Override
  public OrdersPresenter get() {
    // All three providers run on each call, giving a new presenter every time.
    return newInstance(downloadOrdersPageUseCaseProvider.get(), currentOrdersSubjectProvider.get(), ordersPageUseCaseProvider.get());
  }

  // Direct construction without providers, in the constructor's argument order.
  public static OrdersPresenter newInstance(DownloadOrdersPageUseCase downloadOrdersPageUseCase,
      CurrentOrdersSubject currentOrdersSubject, GetOrdersPageUseCase ordersPageUseCase) {
    return new OrdersPresenter(downloadOrdersPageUseCase, currentOrdersSubject, ordersPageUseCase);
  }
}
