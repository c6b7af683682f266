/*
 * Wires OrderInfoViewModel into Dagger's dependency graph from fifteen dependencies: use cases for
 * orders, carts, courier routes, donations, settings and products, plus a message source, a
 * catalog item mapper and the current-orders subject. The graph calls create once to wrap the
 * providers. Later, every get resolves each provider and passes the values, in constructor order,
 * to newInstance. newInstance is the only place that calls the view model constructor, so a change
 * to that constructor's parameters must be mirrored in the fields, both provider signatures, get
 * and newInstance together.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase;
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetLocalProductUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.domain.interactor.order.EditOrderUseCase;
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase;
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase;
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.util.MessageProvider;

/**
 * Builds an OrderInfoViewModel from its 15 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInfoViewModel_Factory implements Factory<OrderInfoViewModel> {
  // Providers are stored rather than resolved values, so no dependency is looked up while the
  // factory is built; each one is asked for a value once per get call.
  private final Provider<CurrentOrdersSubject> currentOrdersSubjectProvider;

  private final Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider;

  private final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  private final Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider;

  private final Provider<GetFoundDonationOffersUseCase> getFoundDonationOffersUseCaseProvider;

  private final Provider<GetCourierDonationOffersUseCase> getCourierDonationOffersUseCaseProvider;

  // Unlike its neighbours this field has no Provider suffix, yet it still holds a Provider of
  // MessageProvider, and get unwraps it with get() like the rest.
  private final Provider<MessageProvider> messageProvider;

  // Supplies the GetCourierRouteUseCase passed tenth to the view model; its name drops the get
  // prefix that the type and the other use-case fields carry.
  private final Provider<GetCourierRouteUseCase> courierRouteUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetLocalProductUseCase> getLocalProductUseCaseProvider;

  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<EditOrderUseCase> editOrderUseCaseProvider;

  // The parameter order here must match create's, since create forwards its arguments
  // positionally.
  public OrderInfoViewModel_Factory(Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider,
      Provider<GetFoundDonationOffersUseCase> getFoundDonationOffersUseCaseProvider,
      Provider<GetCourierDonationOffersUseCase> getCourierDonationOffersUseCaseProvider,
      Provider<MessageProvider> messageProvider,
      Provider<GetCourierRouteUseCase> courierRouteUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetLocalProductUseCase> getLocalProductUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider) {
    // The providers are stored without null checks, so a null provider passed in only fails, with
    // a NullPointerException, at the first get.
    this.currentOrdersSubjectProvider = currentOrdersSubjectProvider;
    this.getOrderByIdUseCaseProvider = getOrderByIdUseCaseProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.repeatOrderUseCaseProvider = repeatOrderUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.getRestaurantByIdUseCaseProvider = getRestaurantByIdUseCaseProvider;
    this.getFoundDonationOffersUseCaseProvider = getFoundDonationOffersUseCaseProvider;
    this.getCourierDonationOffersUseCaseProvider = getCourierDonationOffersUseCaseProvider;
    this.messageProvider = messageProvider;
    this.courierRouteUseCaseProvider = courierRouteUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getLocalProductUseCaseProvider = getLocalProductUseCaseProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.editOrderUseCaseProvider = editOrderUseCaseProvider;
  }

  @Override
  public OrderInfoViewModel get() {
    // Java evaluates these provider calls left to right, so dependencies are resolved in
    // constructor order; if one provider throws, the later ones are never asked and no view model
    // is built. Every parameter type differs, so a misplaced argument fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(currentOrdersSubjectProvider.get(), getOrderByIdUseCaseProvider.get(), getCurrentOrderUseCaseProvider.get(), repeatOrderUseCaseProvider.get(), getLastObtainedCartUseCaseProvider.get(), getRestaurantByIdUseCaseProvider.get(), getFoundDonationOffersUseCaseProvider.get(), getCourierDonationOffersUseCaseProvider.get(), messageProvider.get(), courierRouteUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), getSettingsUseCaseProvider.get(), getLocalProductUseCaseProvider.get(), catalogItemModelMapperProvider.get(), editOrderUseCaseProvider.get());
  }

  // Static entry point used to build the factory; each call returns a separate factory over the
  // same provider objects.
  public static OrderInfoViewModel_Factory create(Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<GetOrderByIdUseCase> getOrderByIdUseCaseProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<RepeatOrderUseCase> repeatOrderUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetRestaurantByIdUseCase> getRestaurantByIdUseCaseProvider,
      Provider<GetFoundDonationOffersUseCase> getFoundDonationOffersUseCaseProvider,
      Provider<GetCourierDonationOffersUseCase> getCourierDonationOffersUseCaseProvider,
      Provider<MessageProvider> messageProvider,
      Provider<GetCourierRouteUseCase> courierRouteUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetLocalProductUseCase> getLocalProductUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider) {
    return new OrderInfoViewModel_Factory(currentOrdersSubjectProvider, getOrderByIdUseCaseProvider, getCurrentOrderUseCaseProvider, repeatOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, getRestaurantByIdUseCaseProvider, getFoundDonationOffersUseCaseProvider, getCourierDonationOffersUseCaseProvider, messageProvider, courierRouteUseCaseProvider, removeCartItemUseCaseProvider, getSettingsUseCaseProvider, getLocalProductUseCaseProvider, catalogItemModelMapperProvider, editOrderUseCaseProvider);
  }

  // Takes already-resolved dependencies, so a caller that has its own instances can build the view
  // model without going through any provider.
  public static OrderInfoViewModel newInstance(CurrentOrdersSubject currentOrdersSubject,
      GetOrderByIdUseCase getOrderByIdUseCase,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      RepeatOrderUseCase repeatOrderUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      GetRestaurantByIdUseCase getRestaurantByIdUseCase,
      GetFoundDonationOffersUseCase getFoundDonationOffersUseCase,
      GetCourierDonationOffersUseCase getCourierDonationOffersUseCase,
      MessageProvider messageProvider,
      GetCourierRouteUseCase courierRouteUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      GetSettingsUseCase getSettingsUseCase,
      GetLocalProductUseCase getLocalProductUseCase,
      CatalogItemModelMapper catalogItemModelMapper,
      EditOrderUseCase editOrderUseCase) {
    // Calls the constructor directly, so each call yields a distinct view model object even when
    // the same dependency instances are passed in.
    return new OrderInfoViewModel(currentOrdersSubject, getOrderByIdUseCase, getCurrentOrderUseCase, repeatOrderUseCase, getLastObtainedCartUseCase, getRestaurantByIdUseCase, getFoundDonationOffersUseCase, getCourierDonationOffersUseCase, messageProvider, courierRouteUseCase, removeCartItemUseCase, getSettingsUseCase, getLocalProductUseCase, catalogItemModelMapper, editOrderUseCase);
  }
}
