/*
 * Lets Dagger create OrderDetailsViewModel. The factory keeps one javax.inject Provider per
 * constructor argument, and get() asks each of them for an instance only when it is called. get()
 * then passes those instances positionally to newInstance, which calls the Kotlin constructor.
 * create builds the factory from providers, and newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.domain.interactor.ShouldShowSelfDeliveryUseCase;
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase;
import ru.brarivex.android.domain.interactor.cart.ApplyCompensationUseCase;
import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.ClearCartImmediatelyUseCase;
import ru.brarivex.android.domain.interactor.cart.CreateOrderUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.GetPaidOrderIdUseCase;
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase;
import ru.brarivex.android.domain.interactor.cart.RemoveStopListItemsUseCase;
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase;
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.interactor.CheckCartUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.util.MessageProvider;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds an OrderDetailsViewModel from its 24 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  // Fields are stored in the same order as the view model's constructor parameters, and get()
  // relies on that order when it passes instances positionally.
  private final Provider<AppCache> appCacheProvider;

  private final Provider<PaymentCache> paymentCacheProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider;

  private final Provider<CheckCartUseCase> checkCartUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<ObtainCartUseCase> obtainCartUseCaseProvider;

  private final Provider<SetTimeUseCase> setTimeUseCaseProvider;

  private final Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider;

  // Unlike the other fields, it has no Provider suffix in its name, matching the view model's
  // parameter, but it still holds a Provider whose get() is called in get().
  private final Provider<MessageProvider> messageProvider;

  private final Provider<ApplyCompensationUseCase> applyCompensationUseCaseProvider;

  private final Provider<GetPaidOrderIdUseCase> getPaidOrderIdUseCaseProvider;

  private final Provider<SetPaidOrderIdUseCase> setPaidOrderIdUseCaseProvider;

  private final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  private final Provider<ClearCartImmediatelyUseCase> clearCartImmediatelyUseCaseProvider;

  private final Provider<RemoveStopListItemsUseCase> removeStopListItemsUseCaseProvider;

  private final Provider<GetOrdersPageUseCase> getOrdersPageUseCaseProvider;

  // The instance from this provider is used right away in the view model's init to load the cached
  // cart.
  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  // The view model subscribes to the instance from this provider during construction.
  private final Provider<CartSubject> cartSubjectProvider;

  private final Provider<ShouldShowSelfDeliveryUseCase> shouldShowSelfDeliveryUseCaseProvider;

  private final Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider;

  // The last parameter, whose instance supplies the settings that decide whether a promo code and
  // bonuses can be combined.
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  // Only stores the providers. Nothing is resolved or built until get() is called.
  public OrderDetailsViewModel_Factory(Provider<AppCache> appCacheProvider,
      Provider<PaymentCache> paymentCacheProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider,
      Provider<CheckCartUseCase> checkCartUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ObtainCartUseCase> obtainCartUseCaseProvider,
      Provider<SetTimeUseCase> setTimeUseCaseProvider,
      Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider,
      Provider<MessageProvider> messageProvider,
      Provider<ApplyCompensationUseCase> applyCompensationUseCaseProvider,
      Provider<GetPaidOrderIdUseCase> getPaidOrderIdUseCaseProvider,
      Provider<SetPaidOrderIdUseCase> setPaidOrderIdUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ClearCartImmediatelyUseCase> clearCartImmediatelyUseCaseProvider,
      Provider<RemoveStopListItemsUseCase> removeStopListItemsUseCaseProvider,
      Provider<GetOrdersPageUseCase> getOrdersPageUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<ShouldShowSelfDeliveryUseCase> shouldShowSelfDeliveryUseCaseProvider,
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    // Each assignment keeps the provider itself, not a value, so the instance each provider
    // returns is decided anew at each get().
    this.appCacheProvider = appCacheProvider;
    this.paymentCacheProvider = paymentCacheProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserFromRemoteUseCaseProvider = getUserFromRemoteUseCaseProvider;
    this.checkCartUseCaseProvider = checkCartUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.obtainCartUseCaseProvider = obtainCartUseCaseProvider;
    this.setTimeUseCaseProvider = setTimeUseCaseProvider;
    this.getDeliveryAddressForTypeProvider = getDeliveryAddressForTypeProvider;
    this.messageProvider = messageProvider;
    this.applyCompensationUseCaseProvider = applyCompensationUseCaseProvider;
    this.getPaidOrderIdUseCaseProvider = getPaidOrderIdUseCaseProvider;
    this.setPaidOrderIdUseCaseProvider = setPaidOrderIdUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.clearCartImmediatelyUseCaseProvider = clearCartImmediatelyUseCaseProvider;
    this.removeStopListItemsUseCaseProvider = removeStopListItemsUseCaseProvider;
    this.getOrdersPageUseCaseProvider = getOrdersPageUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.cartSubjectProvider = cartSubjectProvider;
    this.shouldShowSelfDeliveryUseCaseProvider = shouldShowSelfDeliveryUseCaseProvider;
    this.updatePromoEventStateUseCaseProvider = updatePromoEventStateUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
  }

  // Calls the providers left to right in the constructor's order, at the moment of the call.
  // Whether two view models share a dependency depends on each provider's scope, not on this
  // factory.
  @Override
  public OrderDetailsViewModel get() {
    return newInstance(appCacheProvider.get(), paymentCacheProvider.get(), analyticsUtilityProvider.get(), userModelMapperProvider.get(), getUserUseCaseProvider.get(), getUserFromRemoteUseCaseProvider.get(), checkCartUseCaseProvider.get(), createOrderUseCaseProvider.get(), obtainCartUseCaseProvider.get(), setTimeUseCaseProvider.get(), getDeliveryAddressForTypeProvider.get(), messageProvider.get(), applyCompensationUseCaseProvider.get(), getPaidOrderIdUseCaseProvider.get(), setPaidOrderIdUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), clearCartImmediatelyUseCaseProvider.get(), removeStopListItemsUseCaseProvider.get(), getOrdersPageUseCaseProvider.get(), getLastObtainedCartUseCaseProvider.get(), cartSubjectProvider.get(), shouldShowSelfDeliveryUseCaseProvider.get(), updatePromoEventStateUseCaseProvider.get(), getSettingsUseCaseProvider.get());
  }

  // Static entry that takes the same 24 providers in the same order and returns a new factory,
  // without resolving anything.
  public static OrderDetailsViewModel_Factory create(Provider<AppCache> appCacheProvider,
      Provider<PaymentCache> paymentCacheProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider,
      Provider<CheckCartUseCase> checkCartUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<ObtainCartUseCase> obtainCartUseCaseProvider,
      Provider<SetTimeUseCase> setTimeUseCaseProvider,
      Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider,
      Provider<MessageProvider> messageProvider,
      Provider<ApplyCompensationUseCase> applyCompensationUseCaseProvider,
      Provider<GetPaidOrderIdUseCase> getPaidOrderIdUseCaseProvider,
      Provider<SetPaidOrderIdUseCase> setPaidOrderIdUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ClearCartImmediatelyUseCase> clearCartImmediatelyUseCaseProvider,
      Provider<RemoveStopListItemsUseCase> removeStopListItemsUseCaseProvider,
      Provider<GetOrdersPageUseCase> getOrdersPageUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<ShouldShowSelfDeliveryUseCase> shouldShowSelfDeliveryUseCaseProvider,
      Provider<UpdatePromoEventStateUseCase> updatePromoEventStateUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    // Passes the providers through unchanged to the constructor above.
    return new OrderDetailsViewModel_Factory(appCacheProvider, paymentCacheProvider, analyticsUtilityProvider, userModelMapperProvider, getUserUseCaseProvider, getUserFromRemoteUseCaseProvider, checkCartUseCaseProvider, createOrderUseCaseProvider, obtainCartUseCaseProvider, setTimeUseCaseProvider, getDeliveryAddressForTypeProvider, messageProvider, applyCompensationUseCaseProvider, getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, clearCartImmediatelyUseCaseProvider, removeStopListItemsUseCaseProvider, getOrdersPageUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, shouldShowSelfDeliveryUseCaseProvider, updatePromoEventStateUseCaseProvider, getSettingsUseCaseProvider);
  }

  // Builds the view model from ready instances. The arguments must be in the Kotlin constructor's
  // order, from AppCache through GetSettingsUseCase.
  public static OrderDetailsViewModel newInstance(AppCache appCache,
      PaymentCache paymentCache,
      AnalyticsUtility analyticsUtility,
      UserModelMapper userModelMapper,
      GetUserUseCase getUserUseCase,
      GetUserFromRemoteUseCase getUserFromRemoteUseCase,
      CheckCartUseCase checkCartUseCase,
      CreateOrderUseCase createOrderUseCase,
      ObtainCartUseCase obtainCartUseCase,
      SetTimeUseCase setTimeUseCase,
      GetDeliveryAddressForType getDeliveryAddressForType,
      MessageProvider messageProvider,
      ApplyCompensationUseCase applyCompensationUseCase,
      GetPaidOrderIdUseCase getPaidOrderIdUseCase,
      SetPaidOrderIdUseCase setPaidOrderIdUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ClearCartImmediatelyUseCase clearCartImmediatelyUseCase,
      RemoveStopListItemsUseCase removeStopListItemsUseCase,
      GetOrdersPageUseCase getOrdersPageUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      CartSubject cartSubject,
      ShouldShowSelfDeliveryUseCase shouldShowSelfDeliveryUseCase,
      UpdatePromoEventStateUseCase updatePromoEventStateUseCase,
      GetSettingsUseCase getSettingsUseCase) {
    // Constructing the view model runs its init block right away. That starts the cached cart,
    // user and settings loads and the cart-subject subscription before the caller receives the
    // object.
    return new OrderDetailsViewModel(appCache, paymentCache, analyticsUtility, userModelMapper, getUserUseCase, getUserFromRemoteUseCase, checkCartUseCase, createOrderUseCase, obtainCartUseCase, setTimeUseCase, getDeliveryAddressForType, messageProvider, applyCompensationUseCase, getPaidOrderIdUseCase, setPaidOrderIdUseCase, getCurrentOrderUseCase, clearCartImmediatelyUseCase, removeStopListItemsUseCase, getOrdersPageUseCase, getLastObtainedCartUseCase, cartSubject, shouldShowSelfDeliveryUseCase, updatePromoEventStateUseCase, getSettingsUseCase);
  }
}
