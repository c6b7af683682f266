/*
 * Dagger factory for CartInfoViewModel, which takes eight dependencies: four cart and order use
 * cases, three subjects for the cart, current orders and user logout, and a MessageProvider. The
 * constructor and create store one provider per dependency. get resolves all eight and passes them
 * to newInstance, which forwards them unchanged to the view model constructor. The same
 * eight-position order is used in every method, so adding or reordering a dependency means editing
 * the fields, the constructor, create, get and newInstance together.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.GetPaidOrderIdUseCase;
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase;
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject;
import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartInfoViewModel_Factory implements Factory<CartInfoViewModel> {
  private final Provider<GetPaidOrderIdUseCase> getPaidOrderIdProvider;

  private final Provider<SetPaidOrderIdUseCase> setPaidOrderIdProvider;

  private final Provider<GetCurrentOrderUseCase> getCurrentOrderProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider;

  private final Provider<CartSubject> cartSubjectProvider;

  private final Provider<CurrentOrdersSubject> currentOrdersSubjectProvider;

  private final Provider<UserLogoutSubject> userLogoutSubjectProvider;

  private final Provider<MessageProvider> messageProvider;

  public CartInfoViewModel_Factory(
      Provider<GetPaidOrderIdUseCase> getPaidOrderIdProvider,
      Provider<SetPaidOrderIdUseCase> setPaidOrderIdProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<UserLogoutSubject> userLogoutSubjectProvider,
      Provider<MessageProvider> messageProvider) {
    // Each provider is only stored here; nothing is resolved until get is called, so building the
    // factory does not touch the dependencies.
    this.getPaidOrderIdProvider = getPaidOrderIdProvider;
    this.setPaidOrderIdProvider = setPaidOrderIdProvider;
    this.getCurrentOrderProvider = getCurrentOrderProvider;
    this.getLastObtainedCartProvider = getLastObtainedCartProvider;
    this.cartSubjectProvider = cartSubjectProvider;
    this.currentOrdersSubjectProvider = currentOrdersSubjectProvider;
    this.userLogoutSubjectProvider = userLogoutSubjectProvider;
    this.messageProvider = messageProvider;
  }

  @Override
  public CartInfoViewModel get() {
    // The eight get calls run left to right, from the paid-order-id reader to the MessageProvider.
    // If, for example, the fifth one, cartSubjectProvider, throws, the first four have already
    // been resolved, the last three are never asked, and no view model is returned.
    return newInstance(getPaidOrderIdProvider.get(), setPaidOrderIdProvider.get(), getCurrentOrderProvider.get(), getLastObtainedCartProvider.get(), cartSubjectProvider.get(), currentOrdersSubjectProvider.get(), userLogoutSubjectProvider.get(), messageProvider.get());
  }

  public static CartInfoViewModel_Factory create(
      Provider<GetPaidOrderIdUseCase> getPaidOrderIdProvider,
      Provider<SetPaidOrderIdUseCase> setPaidOrderIdProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<UserLogoutSubject> userLogoutSubjectProvider,
      Provider<MessageProvider> messageProvider) {
    // create is a plain alias for the constructor and adds no checks, so a null provider only
    // causes an error when get dereferences it.
    return new CartInfoViewModel_Factory(getPaidOrderIdProvider, setPaidOrderIdProvider, getCurrentOrderProvider, getLastObtainedCartProvider, cartSubjectProvider, currentOrdersSubjectProvider, userLogoutSubjectProvider, messageProvider);
  }

  /**
   * Proxies {@link CartInfoViewModel#CartInfoViewModel(GetPaidOrderIdUseCase, SetPaidOrderIdUseCase, GetCurrentOrderUseCase, GetLastObtainedCartUseCase, CartSubject, CurrentOrdersSubject, UserLogoutSubject, MessageProvider) }.
   */
  public static CartInfoViewModel newInstance(GetPaidOrderIdUseCase getPaidOrderIdUseCase,
      SetPaidOrderIdUseCase setPaidOrderIdUseCase, GetCurrentOrderUseCase getCurrentOrderUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase, CartSubject cartSubject,
      CurrentOrdersSubject currentOrdersSubject, UserLogoutSubject userLogoutSubject,
      MessageProvider messageProvider) {
    // All eight parameter types differ, so a swapped pair of arguments here is rejected at compile
    // time instead of wiring the wrong object.
    return new CartInfoViewModel(getPaidOrderIdUseCase, setPaidOrderIdUseCase, getCurrentOrderUseCase, getLastObtainedCartUseCase, cartSubject, currentOrdersSubject, userLogoutSubject, messageProvider);
  }
}
