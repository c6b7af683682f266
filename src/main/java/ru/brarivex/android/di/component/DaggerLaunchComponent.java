/*
 * Builds the launch flow's object graph with Dagger. A Builder collects a FlowNavigationModule, an
 * ApplicationComponent and an ActivityComponent, and LaunchComponentImpl turns them into Provider
 * fields that later supply fragments, dialogs, presenters and view models. Application objects
 * enter through small adapters that ask the ApplicationComponent again on every get(). Use cases
 * and view models come from per-type factories chained onto those adapters, and only the flow
 * navigation objects and the city mapper are memoized. The constructor fills every provider field
 * in two fixed-order passes, and the inject methods then set base-class members before
 * screen-specific ones.
 */
package ru.brarivex.android.di.component;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.cache.CartAdditionalCache;
import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.di.modules.FlowNavigationModule;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowFragmentFactory;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowHolderFactory;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowRouterFactory;
import ru.brarivex.android.domain.common.ErrorEventBus;
import ru.brarivex.android.domain.interactor.GetLandingInfoUseCase_Factory;
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.GetVpnStatusUseCase_Factory;
import ru.brarivex.android.domain.interactor.ShouldShowSelfDeliveryUseCase_Factory;
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase_Factory;
import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.AddPromoCodeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.ApplyCompensationUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.CartLoadingStateSubject_Factory;
import ru.brarivex.android.domain.interactor.cart.CartSubject_Factory;
import ru.brarivex.android.domain.interactor.cart.ClearCartImmediatelyUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.CreateOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.DeleteCartUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.ErrorModelSubject_Factory;
import ru.brarivex.android.domain.interactor.cart.GetCartStartupDataUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.GetDonationInfoUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.GetEcoOptionsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.GetPaidOrderIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase;
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.PayByBonusesUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RemoveStopListItemsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SelectCityUseCase;
import ru.brarivex.android.domain.interactor.cart.SelectGiftUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetKitchenCommentsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateAdditionalGroupsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateDeliveryDetailsUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetAdditionalSalesUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemFromCache_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetLocalProductUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetTagsByCategoryIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.NeedShowDeleteTutorialUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.StopListSubject_Factory;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetSuggestionsUseCase;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject_Factory;
import ru.brarivex.android.domain.interactor.order.CancelOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject_Factory;
import ru.brarivex.android.domain.interactor.order.DonationUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.order.EditOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCancelOrderReasonsUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.SaveEditedOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.SendAppEvaluationUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.SendPhotosUseCase_Factory;
import ru.brarivex.android.domain.interactor.sbp.GetSbpMembersUseCase_Factory;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase_Factory;
import ru.brarivex.android.domain.interactor.settings.SettingsHasNewVersionUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.CheckSmsCodeUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.DeleteAddressByIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.DeleteUserCardUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.DeleteUserUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.EditUserAddressUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetAuthSocketUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetBonusProgramUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetInfoPageUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetLoginTypesUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserAvailableCardsUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SaveBetUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SendSmsCodeUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SocketAuthSubject_Factory;
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject_Factory;
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject_Factory;
import ru.brarivex.android.domain.repository.BannersRepository;
import ru.brarivex.android.domain.repository.BingoRepository;
import ru.brarivex.android.domain.repository.CartRepository;
import ru.brarivex.android.domain.repository.CatalogRepository;
import ru.brarivex.android.domain.repository.CitiesRepository;
import ru.brarivex.android.domain.repository.GeoRepository;
import ru.brarivex.android.domain.repository.MessagesRepository;
import ru.brarivex.android.domain.repository.NetworkRepository;
import ru.brarivex.android.domain.repository.OrdersRepository;
import ru.brarivex.android.domain.repository.SbpRepository;
import ru.brarivex.android.domain.repository.SettingsRepository;
import ru.brarivex.android.domain.repository.UserRepository;
import ru.brarivex.android.interactor.ActivateRemoteConfigUseCase_Factory;
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase_Factory;
import ru.brarivex.android.interactor.CheckCartUseCase_Factory;
import ru.brarivex.android.interactor.PrepareLandingItemsListUseCase_Factory;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase_Factory;
import ru.brarivex.android.interactor.SortCatalogUseCase_Factory;
import ru.brarivex.android.model.mapper.AdditionalProductsMapper_Factory;
import ru.brarivex.android.model.mapper.CartItemModelMapper_Factory;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper_Factory;
import ru.brarivex.android.model.mapper.CityModelMapper;
import ru.brarivex.android.model.mapper.CityModelMapper_Factory;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper_Factory;
import ru.brarivex.android.model.mapper.GiftMapper_Factory;
import ru.brarivex.android.model.mapper.PromoEventModelMapper_Factory;
import ru.brarivex.android.model.mapper.SetProductMapper_Factory;
import ru.brarivex.android.model.mapper.UserModelMapper_Factory;
import ru.brarivex.android.presenter.LaunchPresenter;
import ru.brarivex.android.presenter.TutorialFlowPresenter;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.CartViewModel;
import ru.brarivex.android.screens.cart.cart.CartViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel_Factory;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel_Factory;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel_Factory;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel_Factory;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel_Factory;
import ru.brarivex.android.screens.delivery.city.SelectCityFragment;
import ru.brarivex.android.screens.delivery.city.SelectCityFragment_MembersInjector;
import ru.brarivex.android.screens.delivery.city.SelectCityPresenter;
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog;
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog_MembersInjector;
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog;
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog_MembersInjector;
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchPresenter;
import ru.brarivex.android.screens.delivery.type.AddressSelectionViewModel;
import ru.brarivex.android.screens.delivery.type.AddressSelectionViewModel_Factory;
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment;
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment_MembersInjector;
import ru.brarivex.android.screens.delivery.type.SelectDeliveryViewModel;
import ru.brarivex.android.screens.delivery.type.SelectDeliveryViewModel_Factory;
import ru.brarivex.android.screens.order.editOrder.EditOrderViewModel;
import ru.brarivex.android.screens.order.editOrder.EditOrderViewModel_Factory;
import ru.brarivex.android.screens.order.rateApp.RateAppViewModel;
import ru.brarivex.android.screens.order.rateApp.RateAppViewModel_Factory;
import ru.brarivex.android.screens.profile.addresses.AddressesViewModel;
import ru.brarivex.android.screens.profile.addresses.AddressesViewModel_Factory;
import ru.brarivex.android.screens.profile.edit.EditBirthdayViewModel;
import ru.brarivex.android.screens.profile.edit.EditBirthdayViewModel_Factory;
import ru.brarivex.android.screens.profile.edit.EditProfileViewModel;
import ru.brarivex.android.screens.profile.edit.EditProfileViewModel_Factory;
import ru.brarivex.android.screens.profile.main.ProfileViewModel;
import ru.brarivex.android.screens.profile.main.ProfileViewModel_Factory;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsViewModel;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsViewModel_Factory;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsViewModel;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsViewModel_Factory;
import ru.brarivex.android.screens.promo.UserYearReviewViewModel;
import ru.brarivex.android.screens.promo.UserYearReviewViewModel_Factory;
import ru.brarivex.android.screens.promo.landing.LandingViewModel;
import ru.brarivex.android.screens.promo.landing.LandingViewModel_Factory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigFlags_Factory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigService_Factory;
import ru.brarivex.android.util.MessageProvider_Factory;
import ru.brarivex.android.util.ViewModelFactory;
import ru.brarivex.android.util.analytics.AnalyticsUtility;
import ru.brarivex.android.view.activity.LaunchFlowFragment;
import ru.brarivex.android.view.activity.LaunchFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.fragment.LaunchFragment;
import ru.brarivex.android.view.fragment.LaunchFragment_MembersInjector;
import ru.brarivex.android.view.fragment.TutorialFlowFragment;
import ru.brarivex.android.view.fragment.TutorialFlowFragment_MembersInjector;
import ru.brarivex.android.viewmodels.AddNewCardViewModel;
import ru.brarivex.android.viewmodels.AddNewCardViewModel_Factory;
import ru.brarivex.android.viewmodels.AdditionalGroupViewModel;
import ru.brarivex.android.viewmodels.AdditionalGroupViewModel_Factory;
import ru.brarivex.android.viewmodels.AgreementViewModel;
import ru.brarivex.android.viewmodels.AgreementViewModel_Factory;
import ru.brarivex.android.viewmodels.BaseActivityViewModel;
import ru.brarivex.android.viewmodels.BaseActivityViewModel_Factory;
import ru.brarivex.android.viewmodels.BingoTicketsViewModel;
import ru.brarivex.android.viewmodels.BingoTicketsViewModel_Factory;
import ru.brarivex.android.viewmodels.BonusProgramViewModel;
import ru.brarivex.android.viewmodels.BonusProgramViewModel_Factory;
import ru.brarivex.android.viewmodels.CartInfoViewModel;
import ru.brarivex.android.viewmodels.CartInfoViewModel_Factory;
import ru.brarivex.android.viewmodels.CatalogPreviewViewModel;
import ru.brarivex.android.viewmodels.CatalogPreviewViewModel_Factory;
import ru.brarivex.android.viewmodels.ChangeAddressViewModel;
import ru.brarivex.android.viewmodels.ChangeAddressViewModel_Factory;
import ru.brarivex.android.viewmodels.DonationViewModel;
import ru.brarivex.android.viewmodels.DonationViewModel_Factory;
import ru.brarivex.android.viewmodels.EcoViewModel;
import ru.brarivex.android.viewmodels.EcoViewModel_Factory;
import ru.brarivex.android.viewmodels.InputCodeViewModel;
import ru.brarivex.android.viewmodels.InputCodeViewModel_Factory;
import ru.brarivex.android.viewmodels.MainTabsViewModel;
import ru.brarivex.android.viewmodels.MainTabsViewModel_Factory;
import ru.brarivex.android.viewmodels.OrderActionViewModel;
import ru.brarivex.android.viewmodels.OrderActionViewModel_Factory;
import ru.brarivex.android.viewmodels.OrderCancelDialogViewModel;
import ru.brarivex.android.viewmodels.OrderCancelDialogViewModel_Factory;
import ru.brarivex.android.viewmodels.OrderDetailsViewModel;
import ru.brarivex.android.viewmodels.OrderDetailsViewModel_Factory;
import ru.brarivex.android.viewmodels.OrderInfoViewModel;
import ru.brarivex.android.viewmodels.OrderInfoViewModel_Factory;
import ru.brarivex.android.viewmodels.OrderProgressStateViewModel;
import ru.brarivex.android.viewmodels.OrderProgressStateViewModel_Factory;
import ru.brarivex.android.viewmodels.PreviewPhotoViewModel;
import ru.brarivex.android.viewmodels.PreviewPhotoViewModel_Factory;
import ru.brarivex.android.viewmodels.PromoEventEditViewModel;
import ru.brarivex.android.viewmodels.PromoEventEditViewModel_Factory;
import ru.brarivex.android.viewmodels.RatingOrderViewModel;
import ru.brarivex.android.viewmodels.RatingOrderViewModel_Factory;
import ru.brarivex.android.viewmodels.SbpListViewModel;
import ru.brarivex.android.viewmodels.SbpListViewModel_Factory;
import ru.brarivex.android.viewmodels.SelectCodeTypeViewModel;
import ru.brarivex.android.viewmodels.SelectCodeTypeViewModel_Factory;
import ru.brarivex.android.viewmodels.SelectPaymentTypeViewModel;
import ru.brarivex.android.viewmodels.SelectPaymentTypeViewModel_Factory;
import ru.brarivex.android.viewmodels.TotalizatorViewModel;
import ru.brarivex.android.viewmodels.TotalizatorViewModel_Factory;

/**
 * Static entry point for this graph: callers obtain a LaunchComponent only through builder(), and
 * the concrete LaunchComponentImpl stays private behind the LaunchComponent interface.
 */
@DaggerGenerated
public final class DaggerLaunchComponent {
  /**
   * Returns a new Builder on every call. Builders share no state, so each builder that is built
   * yields an independent component with its own memoizing providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three inputs. Setters can be called in any order and repeated, and
   * the last value set wins. build() refuses to run until all three are present.
   */
  public static final class Builder {
    /**
     * Remains null until flowNavigationModule(...) is called, and build() rejects the builder
     * while it is null. The same holds for the two component fields below.
     */
    private FlowNavigationModule flowNavigationModule;

    private ApplicationComponent applicationComponent;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once with NullPointerException, instead of surfacing later in
     * build(). Returns this so the three setters can be chained.
     */
    public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
      this.flowNavigationModule = Preconditions.checkNotNull(flowNavigationModule);
      return this;
    }

    /**
     * Same contract as the module setter. The ApplicationComponent passed here is the source of
     * every repository, cache, scheduler, context and analytics object in the graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same contract as the other setters. The ActivityComponent is only consulted for its router
     * during injection.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks each required input and throws IllegalStateException naming the first missing class,
     * for example ApplicationComponent when only the module and activity component were set. Each
     * call creates a new LaunchComponentImpl from the stored references, so two calls give two
     * components that read application objects from the same ApplicationComponent but memoize flow
     * objects separately.
     */
    public LaunchComponent build() {
      Preconditions.checkBuilderRequirement(flowNavigationModule, FlowNavigationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The module is handed only to the constructor's init passes. LaunchComponentImpl keeps the
      // two components as fields but does not keep the module.
      return new LaunchComponentImpl(flowNavigationModule, applicationComponent, activityComponent);
    }
  }

  /**
   * Adapts the ApplicationComponent's ErrorEventBus getter to a Provider so that factories can
   * take it as a dependency. It caches nothing, so the lifetime of the bus is whatever the
   * ApplicationComponent returns.
   */
  private static final class ErrorBusProvider implements Provider<ErrorEventBus> {
    private final ApplicationComponent appComponent;

    ErrorBusProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ErrorEventBus get() {
      // checkNotNullFromComponent turns a null from the component getter into a
      // NullPointerException here, at the moment of use, rather than passing null into
      // ErrorModelSubject.
      return Preconditions.checkNotNullFromComponent(appComponent.getErrorEventBus());
    }
  }

  /**
   * Returns the ApplicationComponent's IO scheduler. It backs the postExecutionScheduler field, so
   * every factory argument here that takes the post-execution scheduler receives this IO
   * scheduler.
   */
  private static final class PostExecutionSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent appComponent;

    PostExecutionSchedulerProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      // Called on every get(), so a use case built later sees whatever scheduler the component
      // returns at that time.
      return Preconditions.checkNotNullFromComponent(appComponent.getIoScheduler());
    }
  }

  /**
   * Returns the ApplicationComponent's UI scheduler. It backs the executionScheduler field, so
   * every factory argument here that takes the execution scheduler receives this UI scheduler.
   */
  private static final class ExecutionSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent appComponent;

    ExecutionSchedulerProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUiScheduler());
    }
  }

  /**
   * Backs ordersRepo, which the order use cases share, among them SendPhotos, GetCurrentOrder,
   * GetOrdersPage, CancelOrder, Donation and SaveBet. Nothing is cached in the adapter.
   */
  private static final class OrdersRepoProvider implements Provider<OrdersRepository> {
    private final ApplicationComponent appComponent;

    OrdersRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrdersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOrdersRepository());
    }
  }

  /**
   * Backs cartRepo, which most cart use cases, the cart subjects, SetDeliveryType, GetCatalog and
   * GetLocalProduct receive.
   */
  private static final class CartRepositoryProvider implements Provider<CartRepository> {
    private final ApplicationComponent appComponent;

    CartRepositoryProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCartRepository());
    }
  }

  /**
   * Backs catalogRepo for the stop list subject and for the tag, catalog item, additional sales,
   * local product and catalog use cases.
   */
  private static final class CatalogRepositoryProvider implements Provider<CatalogRepository> {
    private final ApplicationComponent appComponent;

    CatalogRepositoryProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CatalogRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCatalogRepository());
    }
  }

  /**
   * Supplies AnalyticsUtility to factories only. The inject methods and presenters call
   * getAnalyticsUtility() directly instead, so both paths depend on that getter returning
   * non-null.
   */
  private static final class UtilityProvider implements Provider<AnalyticsUtility> {
    private final ApplicationComponent appComponent;

    UtilityProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsUtility get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsUtility());
    }
  }

  /**
   * The Context from this adapter is consumed by exactly two factories here: RemoteConfigService
   * and MessageProvider.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final ApplicationComponent appComponent;

    ContextProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Backs the appCache provider used by several view models and CheckCartUseCase. The inject
   * methods read getAppCache() straight from the component instead of using this adapter.
   */
  private static final class CacheProvider implements Provider<AppCache> {
    private final ApplicationComponent appComponent;

    CacheProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppCache get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppCache());
    }
  }

  /**
   * Returns UserRepository and backs the loginRepo field. The user, card, address, bonus,
   * SMS-code, info-page and socket-auth use cases all receive it.
   */
  private static final class LoginRepoProvider implements Provider<UserRepository> {
    private final ApplicationComponent appComponent;

    LoginRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserRepository());
    }
  }

  /**
   * Its only consumer here is UnreadMessageCountSubject.
   */
  private static final class MessagesRepoProvider implements Provider<MessagesRepository> {
    private final ApplicationComponent appComponent;

    MessagesRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MessagesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getMessagesRepository());
    }
  }

  /**
   * Its only consumer here is GetVpnStatusUseCase.
   */
  private static final class NetworkRepoProvider implements Provider<NetworkRepository> {
    private final ApplicationComponent appComponent;

    NetworkRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNetworkRepository());
    }
  }

  /**
   * Backs settingsRepo for GetSettingsUseCase, SettingsHasNewVersionUseCase and
   * SetDeliveryTypeUseCase.
   */
  private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
    private final ApplicationComponent appComponent;

    SettingsRepositoryProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSettingsRepository());
    }
  }

  /**
   * Its only consumer here is GetBingoTicketsUseCase.
   */
  private static final class BingoRepoProvider implements Provider<BingoRepository> {
    private final ApplicationComponent appComponent;

    BingoRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BingoRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBingoRepository());
    }
  }

  /**
   * Read only by CartViewModel's factory.
   */
  private static final class CartAdditionalCacheProvider implements Provider<CartAdditionalCache> {
    private final ApplicationComponent appComponent;

    CartAdditionalCacheProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartAdditionalCache get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCartAdditionalCache());
    }
  }

  /**
   * Backs paymentCache. OrderDetailsViewModel, SelectPaymentTypeViewModel, SbpListViewModel and
   * DonationViewModel receive it.
   */
  private static final class PaymentCacheProvider implements Provider<PaymentCache> {
    private final ApplicationComponent appComponent;

    PaymentCacheProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentCache get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPaymentCache());
    }
  }

  /**
   * Returns CitiesRepository and backs citiesRepo. GetDeliveryAddressForType, GetRestaurantById,
   * GetCities and GetDeliveryTypesForCity receive it.
   */
  private static final class RepoProvider implements Provider<CitiesRepository> {
    private final ApplicationComponent appComponent;

    RepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CitiesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getCitiesRepository());
    }
  }

  /**
   * Its only consumer here is GetSbpMembersUseCase, which is built at the start of the second init
   * pass.
   */
  private static final class SbpRepoProvider implements Provider<SbpRepository> {
    private final ApplicationComponent appComponent;

    SbpRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SbpRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSbpRepository());
    }
  }

  /**
   * Backs geoRepo for GetCurrentLocation, GetAddressByLocation and GetCoordinatesFromAddress.
   */
  private static final class GeoRepoProvider implements Provider<GeoRepository> {
    private final ApplicationComponent appComponent;

    GeoRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeoRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGeoRepository());
    }
  }

  /**
   * Its only consumer here is GetLandingInfoUseCase.
   */
  private static final class BannersRepoProvider implements Provider<BannersRepository> {
    private final ApplicationComponent appComponent;

    BannersRepoProvider(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BannersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBannersRepository());
    }
  }

  /**
   * Holds the graph as raw Provider fields that are assigned once during construction and not
   * reassigned afterwards. Because the types are raw, the compiler does not check which provider
   * goes into which factory slot. A mismatch would only show up as a ClassCastException when a
   * value is pulled and cast, as with the FlowRouter and NavigatorHolder casts in the inject
   * methods.
   */
  private static final class LaunchComponentImpl implements LaunchComponent {
    /**
     * Used both to build the adapters and for the direct getter calls in the inject and create
     * methods, which bypass the provider fields.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Only getRouter() is read from it, in the inject methods.
     */
    private final ActivityComponent activityComponent;

    private final LaunchComponentImpl launchComponent = this;

    /**
     * Memoized by DoubleCheck, like flowRouter and flowHolder. The module's provide method behind
     * it runs at most once per component, on the first get().
     */
    private Provider flowFragment;

    /**
     * Every inject method casts this provider's value to FlowRouter. Because the provider is
     * memoized, all fragments and dialogs injected by one component receive the same FlowRouter
     * object.
     */
    private Provider flowRouter;

    /**
     * Read only by injectLaunchFlowFragment, which casts its value to NavigatorHolder.
     */
    private Provider flowHolder;

    private Provider cityModelMapper;

    private Provider errorBus;

    private Provider postExecutionScheduler;

    private Provider errorModelSubject;

    private Provider baseActivityViewModel;

    private Provider executionScheduler;

    private Provider ordersRepo;

    private Provider sendPhotosUseCase;

    private Provider ratingOrderViewModel;

    private Provider cartRepo;

    private Provider cartSubject;

    private Provider catalogRepo;

    private Provider stopListSubject;

    /**
     * Shared by many view models, including the cart, order details, delivery, payment-type and
     * catalog preview ones. Being unscoped, it builds a new use case for each view model created
     * from it.
     */
    private Provider lastObtainedCart;

    private Provider tagsByCategoryId;

    private Provider catalogItemUseCase;

    private Provider catalogItemFromCache;

    private Provider analyticsUtility;

    private Provider addCartItemWithEvent;

    private Provider removeCartItemWithEvent;

    private Provider setKitchenComments;

    private Provider cartItemModelMapper;

    private Provider context;

    private Provider remoteConfigService;

    private Provider remoteConfigFlags;

    private Provider cartItemViewModel;

    private Provider appCache;

    private Provider loginRepo;

    private Provider getUserUseCase;

    private Provider getWalletCardToken;

    private Provider messagesRepo;

    private Provider unreadMessageCountSubject;

    private Provider updateUserSubject;

    private Provider currentOrdersSubject;

    private Provider networkRepo;

    private Provider getVpnStatus;

    private Provider settingsRepo;

    private Provider getSettingsUseCase;

    private Provider getCartStartupData;

    private Provider activateRemoteConfig;

    private Provider mainTabsViewModel;

    private Provider getPaidOrderId;

    private Provider setPaidOrderId;

    private Provider getCurrentOrder;

    private Provider userLogoutSubject;

    private Provider messageProvider;

    private Provider cartInfoViewModel;

    private Provider getBingoTickets;

    private Provider bingoRepo;

    private Provider bingoTicketsViewModel;

    private Provider cartAdditionalCache;

    private Provider promoEventModelMapper;

    private Provider deleteCart;

    private Provider updateCartAdditional;

    private Provider addPromoCode;

    private Provider getDonationInfo;

    private Provider getAdditionalSales;

    private Provider setAdditionalOptions;

    private Provider needShowDeleteTutorial;

    private Provider sendEcoOptions;

    private Provider cartLoadingStateSubject;

    private Provider getEcoOptions;

    private Provider cartViewModel;

    private Provider updatePromoEventState;

    private Provider promocodeCancelViewModel;

    private Provider getBonusProgram;

    private Provider addBonusCard;

    private Provider bonusProgramViewModel;

    private Provider additionalGroupViewModel;

    private Provider ecoViewModel;

    private Provider selectGift;

    private Provider promoEventEditViewModel;

    private Provider paymentCache;

    private Provider getUserFromRemote;

    private Provider checkCart;

    private Provider updateProfile;

    private Provider createOrder;

    /**
     * Read only by OrderDetailsViewModel's factory. LaunchPresenter gets its ObtainCartUseCase
     * from obtainCartUseCase() instead, built straight from the application component.
     */
    private Provider obtainCart;

    private Provider setTime;

    private Provider citiesRepo;

    private Provider getDeliveryAddressForType;

    private Provider applyCompensation;

    private Provider clearCartImmediately;

    private Provider removeStopListItems;

    private Provider getOrdersPage;

    private Provider shouldShowSelfDelivery;

    private Provider orderDetailsViewModel;

    private Provider updateDeliveryDetails;

    private Provider deleteAddressById;

    private Provider editUserAddress;

    private Provider changeAddressViewModel;

    private Provider selectDateTimeViewModel;

    private Provider getUserAvailableCards;

    private Provider setDefaultCard;

    private Provider selectPaymentTypeViewModel;

    private Provider addNewCardViewModel;

    private Provider sbpRepo;

    private Provider getSbpMembers;

    private Provider sbpListViewModel;

    private Provider getOrderById;

    private Provider repeatOrder;

    private Provider getRestaurantById;

    private Provider getFoundDonationOffers;

    private Provider getCourierDonationOffers;

    private Provider getCourierRoute;

    private Provider removeCartItem;

    private Provider getLocalProduct;

    private Provider editOrder;

    private Provider orderInfoViewModel;

    private Provider settingsHasNewVersion;

    private Provider orderActionViewModel;

    private Provider getCities;

    private Provider geoRepo;

    private Provider getCurrentLocation;

    private Provider getDeliveryTypesForCity;

    private Provider getAddressByLocation;

    private Provider setDeliveryType;

    private Provider getCoordinatesFromAddress;

    private Provider selectDeliveryViewModel;

    private Provider addressSelectionViewModel;

    private Provider getLoginTypes;

    private Provider selectCodeTypeViewModel;

    private Provider socketAuthSubject;

    private Provider checkSmsCode;

    private Provider sendSmsCode;

    private Provider getAuthSocket;

    private Provider inputCodeViewModel;

    private Provider getInfoPage;

    private Provider agreementViewModel;

    private Provider getCancelOrderReasons;

    private Provider cancelOrder;

    private Provider orderCancelDialogViewModel;

    private Provider donation;

    private Provider donationViewModel;

    private Provider payByBonuses;

    private Provider selectBonusesAmountViewModel;

    private Provider sendAppEvaluation;

    private Provider rateAppViewModel;

    private Provider saveBet;

    private Provider totalizatorViewModel;

    private Provider deleteUser;

    private Provider logoutUser;

    private Provider getUserAddresses;

    private Provider profileViewModel;

    private Provider editProfileViewModel;

    private Provider notificationSettingsViewModel;

    private Provider deleteUserCard;

    private Provider paymentMethodsViewModel;

    private Provider addressesViewModel;

    private Provider updateAdditionalGroups;

    private Provider additionalProductsViewModel;

    private Provider getCatalog;

    private Provider sortCatalog;

    private Provider catalogPreviewViewModel;

    private Provider getUserYearReview;

    private Provider userYearReviewViewModel;

    private Provider saveEditedOrder;

    private Provider editOrderViewModel;

    private Provider promotionsViewModel;

    private Provider bannersRepo;

    private Provider getLandingInfo;

    private Provider prepareLandingItemsList;

    private Provider addCartItem;

    private Provider landingViewModel;

    /**
     * Sets the two component fields and then runs the two init passes in order. After this
     * constructor returns, every provider field is assigned and inject calls can be made.
     */
    private LaunchComponentImpl(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam,
        ActivityComponent activityComponentParam) {

      // Both fields are set before the init passes because the adapters built there take the
      // applicationComponent field, not the parameter. Moving these lines later would give every
      // adapter a null component and fail with NullPointerException on the first get().
      this.applicationComponent = applicationComponentParam;
      this.activityComponent = activityComponentParam;
      initBindingsPartOne(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
      // Must run after part one. Its first line already passes sbpRepo, executionScheduler and
      // postExecutionScheduler, all of which part one assigns.
      initBindingsPartTwo(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
    }

    /**
     * Assigns providers in dependency order, so each factory create call receives fields assigned
     * on earlier lines. A factory keeps the provider references it is handed at creation. A field
     * that is still null at that moment would stay null inside the factory, and the failure would
     * only appear later when a view model is requested.
     */
    private void initBindingsPartOne(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {

      // DoubleCheck.provider wraps the module factory so that the value is created lazily on the
      // first get() and then cached with thread-safe double-checked locking. Only these three
      // navigation providers and cityModelMapper are wrapped this way.
      this.flowFragment = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModuleParam));
      this.flowRouter = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModuleParam));
      this.flowHolder = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModuleParam));
      // CityModelMapper_Factory.create() takes no dependencies. Wrapping it makes
      // createSelectCityPresenter hand every SelectCityPresenter the same mapper for the
      // component's lifetime, while other mapper factories produce a new mapper on each get().
      this.cityModelMapper = DoubleCheck.provider(CityModelMapper_Factory.create());
      this.errorBus = new ErrorBusProvider(applicationComponent);
      this.postExecutionScheduler = new PostExecutionSchedulerProvider(applicationComponent);
      // Needs errorBus and postExecutionScheduler, which is why both adapters are assigned on the
      // two lines above. BaseActivityViewModel on the next line is built on this subject.
      this.errorModelSubject = ErrorModelSubject_Factory.create(errorBus, postExecutionScheduler);
      this.baseActivityViewModel = BaseActivityViewModel_Factory.create(errorModelSubject);
      // Assigned before its first consumer, sendPhotosUseCase. It cannot move below any factory
      // that takes it.
      this.executionScheduler = new ExecutionSchedulerProvider(applicationComponent);
      this.ordersRepo = new OrdersRepoProvider(applicationComponent);
      // Argument order varies between factories. SendPhotos takes both schedulers first and the
      // repository last, while most use cases below take the repository first. The raw fields
      // compile in any order, so each position has to be matched to the factory's signature by
      // hand.
      this.sendPhotosUseCase = SendPhotosUseCase_Factory.create(executionScheduler, postExecutionScheduler, ordersRepo);
      this.ratingOrderViewModel = RatingOrderViewModel_Factory.create(sendPhotosUseCase);
      this.cartRepo = new CartRepositoryProvider(applicationComponent);
      this.cartSubject = CartSubject_Factory.create(cartRepo, postExecutionScheduler);
      this.catalogRepo = new CatalogRepositoryProvider(applicationComponent);
      this.stopListSubject = StopListSubject_Factory.create(catalogRepo, postExecutionScheduler);
      // Repository-backed use cases here take the repository, then the execution (UI) scheduler,
      // then the post-execution (IO) scheduler, as the three factories on these lines show.
      this.lastObtainedCart = GetLastObtainedCartUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.tagsByCategoryId = GetTagsByCategoryIdUseCase_Factory.create(catalogRepo, executionScheduler, postExecutionScheduler);
      this.catalogItemUseCase = GetCatalogItemUseCase_Factory.create(catalogRepo, executionScheduler, postExecutionScheduler);
      this.catalogItemFromCache = GetCatalogItemFromCache_Factory.create(catalogRepo, executionScheduler, postExecutionScheduler);
      this.analyticsUtility = new UtilityProvider(applicationComponent);
      // The "with event" add and remove use cases receive analyticsUtility on top of the usual
      // repository and schedulers. CartViewModel and CartItemViewModel are both built on these two
      // providers.
      this.addCartItemWithEvent = AddCartItemWithEventUseCase_Factory.create(cartRepo, analyticsUtility, executionScheduler, postExecutionScheduler);
      this.removeCartItemWithEvent = RemoveCartItemWithEventUseCase_Factory.create(cartRepo, analyticsUtility, executionScheduler, postExecutionScheduler);
      this.setKitchenComments = SetKitchenCommentsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // CartItemModelMapper gets its own new CatalogItemModelMapper factory, and CartItemViewModel
      // below gets yet another one inline. These are separate unscoped factories, not one shared
      // mapper.
      this.cartItemModelMapper = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
      this.context = new ContextProvider(applicationComponent);
      // RemoteConfigService is unscoped. RemoteConfigFlags and ActivateRemoteConfigUseCase
      // therefore each build their own service from the same Context getter whenever they are
      // created.
      this.remoteConfigService = RemoteConfigService_Factory.create(context);
      this.remoteConfigFlags = RemoteConfigFlags_Factory.create(remoteConfigService);
      // Fourteen positional arguments, in the order the factory declares. The inline
      // CatalogItemModelMapper and SetProductMapper factories are independent of the mapper inside
      // cartItemModelMapper.
      this.cartItemViewModel = CartItemViewModel_Factory.create(cartSubject, stopListSubject, lastObtainedCart, tagsByCategoryId, catalogItemUseCase, catalogItemFromCache, addCartItemWithEvent, removeCartItemWithEvent, setKitchenComments, CatalogItemModelMapper_Factory.create(), cartItemModelMapper, SetProductMapper_Factory.create(), analyticsUtility, remoteConfigFlags);
      this.appCache = new CacheProvider(applicationComponent);
      this.loginRepo = new LoginRepoProvider(applicationComponent);
      // Many view models below depend on getUserUseCase, among them main tabs, bonus program,
      // order details, donation, bonus amount, profile and year review. Here it is unscoped like
      // the others.
      this.getUserUseCase = GetUserUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.getWalletCardToken = GetWalletCardTokenUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.messagesRepo = new MessagesRepoProvider(applicationComponent);
      this.unreadMessageCountSubject = UnreadMessageCountSubject_Factory.create(messagesRepo, postExecutionScheduler);
      // Each subject here, except UserLogoutSubject, takes a repository plus the post-execution
      // scheduler and no execution scheduler. Use cases, by contrast, take both schedulers.
      this.updateUserSubject = UpdateUserSubject_Factory.create(loginRepo, postExecutionScheduler);
      this.currentOrdersSubject = CurrentOrdersSubject_Factory.create(ordersRepo, postExecutionScheduler);
      this.networkRepo = new NetworkRepoProvider(applicationComponent);
      this.getVpnStatus = GetVpnStatusUseCase_Factory.create(networkRepo, executionScheduler, postExecutionScheduler);
      this.settingsRepo = new SettingsRepositoryProvider(applicationComponent);
      this.getSettingsUseCase = GetSettingsUseCase_Factory.create(settingsRepo, executionScheduler, postExecutionScheduler);
      this.getCartStartupData = GetCartStartupDataUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.activateRemoteConfig = ActivateRemoteConfigUseCase_Factory.create(remoteConfigService);
      // Combines eleven providers drawn from six repository adapters (login, messages, orders,
      // network, settings, cart) plus the cache, analytics and remote config. This is why the
      // messages, network and settings adapters are assigned just before it.
      this.mainTabsViewModel = MainTabsViewModel_Factory.create(appCache, analyticsUtility, getUserUseCase, getWalletCardToken, unreadMessageCountSubject, updateUserSubject, currentOrdersSubject, getVpnStatus, getSettingsUseCase, getCartStartupData, activateRemoteConfig);
      // GetPaidOrderId and SetPaidOrderId take only ordersRepo and no schedulers, unlike
      // GetCurrentOrder on the next line.
      this.getPaidOrderId = GetPaidOrderIdUseCase_Factory.create(ordersRepo);
      this.setPaidOrderId = SetPaidOrderIdUseCase_Factory.create(ordersRepo);
      this.getCurrentOrder = GetCurrentOrderUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      // Takes only the login repository, with no scheduler, unlike every other subject in this
      // graph.
      this.userLogoutSubject = UserLogoutSubject_Factory.create(loginRepo);
      // MessageProvider is built from the Context adapter and is reused by many view models from
      // here to the end of part two.
      this.messageProvider = MessageProvider_Factory.create(context);
      this.cartInfoViewModel = CartInfoViewModel_Factory.create(getPaidOrderId, setPaidOrderId, getCurrentOrder, lastObtainedCart, cartSubject, currentOrdersSubject, userLogoutSubject, messageProvider);
      this.bingoRepo = new BingoRepoProvider(applicationComponent);
      this.getBingoTickets = GetBingoTicketsUseCase_Factory.create(bingoRepo, executionScheduler, postExecutionScheduler);
      this.bingoTicketsViewModel = BingoTicketsViewModel_Factory.create(getBingoTickets);
      this.cartAdditionalCache = new CartAdditionalCacheProvider(applicationComponent);
      // PromoEventModelMapper wraps a new GiftMapper factory. The mapper provider is shared by
      // CartViewModel, PromocodeCancelViewModel and PromotionsViewModel.
      this.promoEventModelMapper = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
      this.deleteCart = DeleteCartUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.updateCartAdditional = UpdateCartAdditionalUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.addPromoCode = AddPromoCodeUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.getDonationInfo = GetDonationInfoUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.getAdditionalSales = GetAdditionalSalesUseCase_Factory.create(catalogRepo, executionScheduler, postExecutionScheduler);
      this.setAdditionalOptions = SetAdditionalOptionsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // Like ClearCartImmediately and ShouldShowSelfDelivery further down, this factory receives
      // only the cart repository and no schedulers.
      this.needShowDeleteTutorial = NeedShowDeleteTutorialUseCase_Factory.create(cartRepo);
      this.sendEcoOptions = SendEcoOptionsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.cartLoadingStateSubject = CartLoadingStateSubject_Factory.create(cartRepo, postExecutionScheduler);
      // GetEcoOptions takes its schedulers before the repository, the reverse of SendEcoOptions
      // two lines above.
      this.getEcoOptions = GetEcoOptionsUseCase_Factory.create(executionScheduler, postExecutionScheduler, cartRepo);
      // Twenty-two positional arguments. It shares the add/remove-with-event, lastObtainedCart,
      // catalogItemUseCase, stopListSubject and cartSubject providers with CartItemViewModel, but
      // since none of these is memoized, the two view models never share instances.
      this.cartViewModel = CartViewModel_Factory.create(messageProvider, cartAdditionalCache, cartItemModelMapper, promoEventModelMapper, CatalogItemModelMapper_Factory.create(), deleteCart, addCartItemWithEvent, removeCartItemWithEvent, analyticsUtility, updateCartAdditional, addPromoCode, getDonationInfo, getAdditionalSales, setAdditionalOptions, catalogItemUseCase, lastObtainedCart, needShowDeleteTutorial, sendEcoOptions, cartLoadingStateSubject, getEcoOptions, stopListSubject, cartSubject);
      this.updatePromoEventState = UpdatePromoEventStateUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.promocodeCancelViewModel = PromocodeCancelViewModel_Factory.create(updatePromoEventState, promoEventModelMapper);
      this.getBonusProgram = GetBonusProgramUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.addBonusCard = AddBonusCardUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.bonusProgramViewModel = BonusProgramViewModel_Factory.create(getBonusProgram, addBonusCard, getUserUseCase);
      this.additionalGroupViewModel = AdditionalGroupViewModel_Factory.create(lastObtainedCart, updateCartAdditional);
      this.ecoViewModel = EcoViewModel_Factory.create(getEcoOptions, sendEcoOptions);
      this.selectGift = SelectGiftUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // Reuses updatePromoEventState, which is assigned for PromocodeCancelViewModel a few lines
      // above.
      this.promoEventEditViewModel = PromoEventEditViewModel_Factory.create(selectGift, lastObtainedCart, updatePromoEventState);
      this.paymentCache = new PaymentCacheProvider(applicationComponent);
      this.getUserFromRemote = GetUserFromRemoteUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // CheckCart takes the two schedulers and the app cache but no repository.
      this.checkCart = CheckCartUseCase_Factory.create(executionScheduler, postExecutionScheduler, appCache);
      this.updateProfile = UpdateProfileUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // Composes two other use case providers, updateProfile and getUserUseCase. Both have to be
      // assigned before this line, and updateProfile is assigned on the line just above.
      this.createOrder = CreateOrderUseCase_Factory.create(cartRepo, updateProfile, getUserUseCase, executionScheduler, postExecutionScheduler);
      this.obtainCart = ObtainCartUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.setTime = SetTimeUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.citiesRepo = new RepoProvider(applicationComponent);
      // Needs both the cities and user repositories, so citiesRepo is assigned on the line just
      // above it.
      this.getDeliveryAddressForType = GetDeliveryAddressForType_Factory.create(citiesRepo, loginRepo, executionScheduler, postExecutionScheduler);
      this.applyCompensation = ApplyCompensationUseCase_Factory.create(executionScheduler, postExecutionScheduler, cartRepo);
      this.clearCartImmediately = ClearCartImmediatelyUseCase_Factory.create(cartRepo);
      this.removeStopListItems = RemoveStopListItemsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.getOrdersPage = GetOrdersPageUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.shouldShowSelfDelivery = ShouldShowSelfDeliveryUseCase_Factory.create(cartRepo);
      // The largest view model here, with twenty-four positional arguments. Most of the providers
      // assigned just above are first consumed here. Its UserModelMapper factory is created
      // inline, as it is again for four other view models in part two.
      this.orderDetailsViewModel = OrderDetailsViewModel_Factory.create(appCache, paymentCache, analyticsUtility, UserModelMapper_Factory.create(), getUserUseCase, getUserFromRemote, checkCart, createOrder, obtainCart, setTime, getDeliveryAddressForType, messageProvider, applyCompensation, getPaidOrderId, setPaidOrderId, getCurrentOrder, clearCartImmediately, removeStopListItems, getOrdersPage, lastObtainedCart, cartSubject, shouldShowSelfDelivery, updatePromoEventState, getSettingsUseCase);
      this.updateDeliveryDetails = UpdateDeliveryDetailsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.deleteAddressById = DeleteAddressByIdUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.editUserAddress = EditUserAddressUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // Shares deleteAddressById with AddressesViewModel in part two, and updateDeliveryDetails
      // and editUserAddress are assigned on the lines above for it.
      this.changeAddressViewModel = ChangeAddressViewModel_Factory.create(appCache, lastObtainedCart, updateDeliveryDetails, deleteAddressById, editUserAddress);
      this.selectDateTimeViewModel = SelectDateTimeViewModel_Factory.create(setTime, lastObtainedCart);
      this.getUserAvailableCards = GetUserAvailableCardsUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.setDefaultCard = SetDefaultCardUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // Needs paymentCache and the two card use cases assigned above. setDefaultCard is used only
      // here.
      this.selectPaymentTypeViewModel = SelectPaymentTypeViewModel_Factory.create(getUserAvailableCards, paymentCache, lastObtainedCart, setDefaultCard);
      this.addNewCardViewModel = AddNewCardViewModel_Factory.create(messageProvider);
      // The last assignment of part one. Its first consumer is the first line of part two, which
      // is why the two passes must run in this order.
      this.sbpRepo = new SbpRepoProvider(applicationComponent);
    }

    /**
     * Continues the dependency-ordered assignments, reading part-one fields freely and ending with
     * landingViewModel. Any new provider here must come after every field it passes.
     */
    private void initBindingsPartTwo(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {

      this.getSbpMembers = GetSbpMembersUseCase_Factory.create(sbpRepo, executionScheduler, postExecutionScheduler);
      // Pairs the new SBP members use case with paymentCache from part one.
      this.sbpListViewModel = SbpListViewModel_Factory.create(getSbpMembers, paymentCache);
      this.getOrderById = GetOrderByIdUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.repeatOrder = RepeatOrderUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      this.getRestaurantById = GetRestaurantByIdUseCase_Factory.create(citiesRepo, executionScheduler, postExecutionScheduler);
      this.getFoundDonationOffers = GetFoundDonationOffersUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.getCourierDonationOffers = GetCourierDonationOffersUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.getCourierRoute = GetCourierRouteUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.removeCartItem = RemoveCartItemUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // GetLocalProduct needs both the catalog and cart repositories, followed by the usual two
      // schedulers.
      this.getLocalProduct = GetLocalProductUseCase_Factory.create(catalogRepo, cartRepo, executionScheduler, postExecutionScheduler);
      this.editOrder = EditOrderUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      // Fifteen arguments mixing part-one providers (currentOrdersSubject, getCurrentOrder,
      // lastObtainedCart, getSettingsUseCase, messageProvider) with the order use cases assigned
      // just above. editOrder is reused later by EditOrderViewModel.
      this.orderInfoViewModel = OrderInfoViewModel_Factory.create(currentOrdersSubject, getOrderById, getCurrentOrder, repeatOrder, lastObtainedCart, getRestaurantById, getFoundDonationOffers, getCourierDonationOffers, messageProvider, getCourierRoute, removeCartItem, getSettingsUseCase, getLocalProduct, CatalogItemModelMapper_Factory.create(), editOrder);
      this.settingsHasNewVersion = SettingsHasNewVersionUseCase_Factory.create(settingsRepo, executionScheduler, postExecutionScheduler);
      // Besides appCache, it needs only the settings "has new version" check assigned on the line
      // above.
      this.orderActionViewModel = OrderActionViewModel_Factory.create(settingsHasNewVersion, appCache);
      this.getCities = GetCitiesUseCase_Factory.create(citiesRepo, executionScheduler, postExecutionScheduler);
      // geoRepo is assigned here, immediately before its first consumer, getCurrentLocation.
      this.geoRepo = new GeoRepoProvider(applicationComponent);
      this.getCurrentLocation = GetCurrentLocationUseCase_Factory.create(geoRepo, executionScheduler, postExecutionScheduler);
      this.getDeliveryTypesForCity = GetDeliveryTypesForCityUseCase_Factory.create(citiesRepo, executionScheduler, postExecutionScheduler);
      this.getAddressByLocation = GetAddressByLocationUseCase_Factory.create(geoRepo, executionScheduler, postExecutionScheduler);
      // Needs both cartRepo and settingsRepo ahead of the schedulers.
      this.setDeliveryType = SetDeliveryTypeUseCase_Factory.create(cartRepo, settingsRepo, executionScheduler, postExecutionScheduler);
      this.getCoordinatesFromAddress = GetCoordinatesFromAddressUseCase_Factory.create(geoRepo, executionScheduler, postExecutionScheduler);
      // Shares eight providers with AddressSelectionViewModel on the next line. Only this one also
      // gets getCities, getAddressByLocation, getCoordinatesFromAddress and an inline
      // DeliveryAddressModelMapper factory, and only the next one gets appCache.
      this.selectDeliveryViewModel = SelectDeliveryViewModel_Factory.create(getCities, lastObtainedCart, getCurrentLocation, getDeliveryTypesForCity, getDeliveryAddressForType, getAddressByLocation, getRestaurantById, setDeliveryType, getCoordinatesFromAddress, DeliveryAddressModelMapper_Factory.create(), analyticsUtility, messageProvider);
      this.addressSelectionViewModel = AddressSelectionViewModel_Factory.create(lastObtainedCart, getCurrentLocation, getDeliveryTypesForCity, getDeliveryAddressForType, getRestaurantById, setDeliveryType, analyticsUtility, messageProvider, appCache);
      this.getLoginTypes = GetLoginTypesUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // getLoginTypes is shared with InputCodeViewModel below.
      this.selectCodeTypeViewModel = SelectCodeTypeViewModel_Factory.create(getLoginTypes, analyticsUtility);
      // Like the other repository-backed subjects, it takes only the post-execution scheduler.
      this.socketAuthSubject = SocketAuthSubject_Factory.create(loginRepo, postExecutionScheduler);
      this.checkSmsCode = CheckSmsCodeUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.sendSmsCode = SendSmsCodeUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.getAuthSocket = GetAuthSocketUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // Combines the socket-auth subject with the SMS check, SMS send and socket use cases
      // assigned on the three lines above, plus analytics and getLoginTypes.
      this.inputCodeViewModel = InputCodeViewModel_Factory.create(socketAuthSubject, checkSmsCode, sendSmsCode, getAuthSocket, analyticsUtility, getLoginTypes);
      this.getInfoPage = GetInfoPageUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.agreementViewModel = AgreementViewModel_Factory.create(getInfoPage);
      this.getCancelOrderReasons = GetCancelOrderReasonsUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.cancelOrder = CancelOrderUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      // Receives the cancel reasons and cancel use cases assigned on the two lines above it.
      this.orderCancelDialogViewModel = OrderCancelDialogViewModel_Factory.create(getCancelOrderReasons, cancelOrder);
      this.donation = DonationUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      // Reuses the courier and found donation offer use cases assigned for OrderInfoViewModel, and
      // adds paymentCache, getUserUseCase, an inline UserModelMapper and messageProvider.
      this.donationViewModel = DonationViewModel_Factory.create(getCourierDonationOffers, getFoundDonationOffers, donation, paymentCache, getUserUseCase, UserModelMapper_Factory.create(), messageProvider);
      this.payByBonuses = PayByBonusesUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // payByBonuses is used only here, together with lastObtainedCart and getUserUseCase from
      // part one.
      this.selectBonusesAmountViewModel = SelectBonusesAmountViewModel_Factory.create(payByBonuses, lastObtainedCart, getUserUseCase);
      this.sendAppEvaluation = SendAppEvaluationUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.rateAppViewModel = RateAppViewModel_Factory.create(appCache, sendAppEvaluation, messageProvider);
      this.saveBet = SaveBetUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      this.totalizatorViewModel = TotalizatorViewModel_Factory.create(saveBet);
      this.deleteUser = DeleteUserUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.logoutUser = LogoutUserUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.getUserAddresses = GetUserAddressesUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      // Gets an inline UserModelMapper factory, as EditProfile and NotificationSettings do on the
      // next two lines. Each of these view models therefore builds its own mapper.
      this.profileViewModel = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, getUserUseCase, deleteUser, logoutUser, getUserAddresses);
      // EditProfile and NotificationSettings share updateProfile, which part one also fed into
      // CreateOrderUseCase.
      this.editProfileViewModel = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, updateProfile);
      this.notificationSettingsViewModel = NotificationSettingsViewModel_Factory.create(analyticsUtility, UserModelMapper_Factory.create(), updateProfile);
      this.deleteUserCard = DeleteUserCardUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.paymentMethodsViewModel = PaymentMethodsViewModel_Factory.create(deleteUserCard);
      // Reuses getUserAddresses from ProfileViewModel and deleteAddressById from
      // ChangeAddressViewModel.
      this.addressesViewModel = AddressesViewModel_Factory.create(getUserAddresses, deleteAddressById);
      this.updateAdditionalGroups = UpdateAdditionalGroupsUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // Combines updateCartAdditional and setAdditionalOptions from part one with
      // updateAdditionalGroups, which is assigned on the line above and used only here.
      this.additionalProductsViewModel = AdditionalProductsViewModel_Factory.create(analyticsUtility, lastObtainedCart, updateCartAdditional, setAdditionalOptions, updateAdditionalGroups);
      // GetCatalog is used by both CatalogPreviewViewModel and UserYearReviewViewModel.
      this.getCatalog = GetCatalogUseCase_Factory.create(catalogRepo, cartRepo, executionScheduler, postExecutionScheduler);
      // SortCatalog takes only the two schedulers and no repository.
      this.sortCatalog = SortCatalogUseCase_Factory.create(executionScheduler, postExecutionScheduler);
      this.catalogPreviewViewModel = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), getCatalog, sortCatalog, lastObtainedCart);
      this.getUserYearReview = GetUserYearReviewUseCase_Factory.create(loginRepo, executionScheduler, postExecutionScheduler);
      this.userYearReviewViewModel = UserYearReviewViewModel_Factory.create(getUserUseCase, getUserYearReview, getCatalog, CatalogItemModelMapper_Factory.create(), appCache);
      this.saveEditedOrder = SaveEditedOrderUseCase_Factory.create(ordersRepo, executionScheduler, postExecutionScheduler);
      // Gets an inline AdditionalProductsMapper factory and reuses editOrder from
      // OrderInfoViewModel, together with saveEditedOrder from the line above.
      this.editOrderViewModel = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), messageProvider, editOrder, saveEditedOrder);
      this.promotionsViewModel = PromotionsViewModel_Factory.create(promoEventModelMapper, lastObtainedCart);
      this.bannersRepo = new BannersRepoProvider(applicationComponent);
      this.getLandingInfo = GetLandingInfoUseCase_Factory.create(bannersRepo, executionScheduler, postExecutionScheduler);
      // Takes an inline CatalogItemModelMapper factory and both schedulers, but no repository.
      this.prepareLandingItemsList = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), executionScheduler, postExecutionScheduler);
      this.addCartItem = AddCartItemUseCase_Factory.create(cartRepo, executionScheduler, postExecutionScheduler);
      // Reuses removeCartItem, assigned earlier in part two for OrderInfoViewModel, and
      // addCartItem from the line above. This makes it the last field to be assigned.
      this.landingViewModel = LandingViewModel_Factory.create(appCache, cartItemModelMapper, getLandingInfo, prepareLandingItemsList, addCartItem, removeCartItem);
    }

    /**
     * Each public inject overload delegates to a private method that returns the same instance it
     * was given. The return value is not used here.
     */
    @Override
    public void inject(LaunchFlowFragment fragment) {
      injectLaunchFlowFragment(fragment);
    }

    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }

    @Override
    public void inject(SelectCityFragment fragment) {
      injectSelectCityFragment(fragment);
    }

    @Override
    public void inject(SelectDeliveryFragment fragment) {
      injectSelectDeliveryFragment(fragment);
    }

    @Override
    public void inject(TutorialFlowFragment fragment) {
      injectTutorialFlowFragment(fragment);
    }

    @Override
    public void inject(SelectDeliverySearchDialog dialog) {
      injectSelectDeliverySearchDialog(dialog);
    }

    @Override
    public void inject(AddressSelectionDialog dialog) {
      injectAddressSelectionDialog(dialog);
    }

    /**
     * Sets members base-first: BaseFlowFragment's cache, router and analytics, then
     * LaunchFlowFragment's own flow router and navigator holder. Cache and analytics come straight
     * from the component getters, with the same null check the adapters apply, rather than from
     * the appCache or analyticsUtility fields.
     */
    private LaunchFlowFragment injectLaunchFlowFragment(LaunchFlowFragment instance) {
      BaseFlowFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      // The activity-level router comes from ActivityComponent. It is a separate object from the
      // flow router set two lines below, and the fragment receives both.
      BaseFlowFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      BaseFlowFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      LaunchFlowFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouter.get());
      // flowHolder is memoized, so injecting this fragment again, or any other LaunchFlowFragment
      // from the same component, hands over the same NavigatorHolder.
      LaunchFlowFragment_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) flowHolder.get());
      return instance;
    }

    /**
     * Sets BaseFragment's cache and analytics, then the activity router as appRouter, the shared
     * FlowRouter, and a newly built presenter.
     */
    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      LaunchFragment_MembersInjector.injectAppRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      LaunchFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouter.get());
      // createLaunchPresenter builds a new presenter with new use cases on every call, so each
      // inject call produces a distinct LaunchPresenter.
      LaunchFragment_MembersInjector.injectPresenter(instance, createLaunchPresenter());
      return instance;
    }

    /**
     * Gets the shared FlowRouter and a new SelectCityPresenter. No activity router is injected
     * here.
     */
    private SelectCityFragment injectSelectCityFragment(SelectCityFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectCityFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouter.get());
      // Each injection gets a new presenter, but the CityModelMapper inside it is the single
      // memoized mapper.
      SelectCityFragment_MembersInjector.injectPresenter(instance, createSelectCityPresenter());
      return instance;
    }

    /**
     * Uses a view model factory in place of a presenter. It receives both the activity router, as
     * ciceroneRouter, and the shared FlowRouter.
     */
    private SelectDeliveryFragment injectSelectDeliveryFragment(SelectDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliveryFragment_MembersInjector.injectCiceroneRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      SelectDeliveryFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouter.get());
      // createViewModelFactory builds a new map and factory per injection. The values in the map
      // are the component's provider fields, so every factory from one component draws on the same
      // provider graph.
      SelectDeliveryFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Same base members as the other fragments. The activity router is set as router and the
     * shared FlowRouter as flowRouter.
     */
    private TutorialFlowFragment injectTutorialFlowFragment(TutorialFlowFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      TutorialFlowFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      TutorialFlowFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouter.get());
      // The presenter only needs AnalyticsUtility, and each injection gets a new one.
      TutorialFlowFragment_MembersInjector.injectPresenter(instance, createTutorialFlowPresenter());
      return instance;
    }

    /**
     * BaseDialogFragment receives only analytics. No AppCache is set on this dialog.
     */
    private SelectDeliverySearchDialog injectSelectDeliverySearchDialog(
        SelectDeliverySearchDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliverySearchDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouter.get());
      // The presenter is built from four use cases and mappers created directly here, not from the
      // provider fields.
      SelectDeliverySearchDialog_MembersInjector.injectPresenter(instance, createSelectDeliverySearchPresenter());
      return instance;
    }

    /**
     * Sets analytics through the base dialog injector, then the view model factory, the cache
     * through the dialog's own injector, and the shared FlowRouter.
     */
    private AddressSelectionDialog injectAddressSelectionDialog(AddressSelectionDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddressSelectionDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      AddressSelectionDialog_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      AddressSelectionDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouter.get());
      return instance;
    }

    /**
     * Maps each view model class to the provider that builds it, 44 entries in all. Three entries
     * (PreviewPhoto, OrderProgressState, EditBirthday) use dependency-free factories created
     * inline here, and the rest are provider fields. ImmutableMap keeps insertion order, and
     * build() throws IllegalArgumentException on a duplicate key, so adding a class twice fails on
     * the first call rather than at compile time.
     */
    private Map createViewModelMap() {
      // The expected size only presizes the builder and matches the current 44 entries. A wrong
      // number would not change the resulting map.
      return ImmutableMap
          .builderWithExpectedSize(44)
          .put(BaseActivityViewModel.class, baseActivityViewModel)
          .put(RatingOrderViewModel.class, ratingOrderViewModel)
          .put(PreviewPhotoViewModel.class, PreviewPhotoViewModel_Factory.create())
          .put(CartItemViewModel.class, cartItemViewModel)
          .put(MainTabsViewModel.class, mainTabsViewModel)
          .put(CartInfoViewModel.class, cartInfoViewModel)
          .put(BingoTicketsViewModel.class, bingoTicketsViewModel)
          .put(CartViewModel.class, cartViewModel)
          .put(PromocodeCancelViewModel.class, promocodeCancelViewModel)
          .put(BonusProgramViewModel.class, bonusProgramViewModel)
          .put(AdditionalGroupViewModel.class, additionalGroupViewModel)
          .put(EcoViewModel.class, ecoViewModel)
          .put(PromoEventEditViewModel.class, promoEventEditViewModel)
          .put(OrderDetailsViewModel.class, orderDetailsViewModel)
          .put(ChangeAddressViewModel.class, changeAddressViewModel)
          .put(SelectDateTimeViewModel.class, selectDateTimeViewModel)
          .put(SelectPaymentTypeViewModel.class, selectPaymentTypeViewModel)
          .put(AddNewCardViewModel.class, addNewCardViewModel)
          .put(SbpListViewModel.class, sbpListViewModel)
          .put(OrderProgressStateViewModel.class, OrderProgressStateViewModel_Factory.create())
          .put(OrderInfoViewModel.class, orderInfoViewModel)
          .put(OrderActionViewModel.class, orderActionViewModel)
          .put(SelectDeliveryViewModel.class, selectDeliveryViewModel)
          .put(AddressSelectionViewModel.class, addressSelectionViewModel)
          .put(SelectCodeTypeViewModel.class, selectCodeTypeViewModel)
          .put(InputCodeViewModel.class, inputCodeViewModel)
          .put(AgreementViewModel.class, agreementViewModel)
          .put(OrderCancelDialogViewModel.class, orderCancelDialogViewModel)
          .put(DonationViewModel.class, donationViewModel)
          .put(SelectBonusesAmountViewModel.class, selectBonusesAmountViewModel)
          .put(RateAppViewModel.class, rateAppViewModel)
          .put(TotalizatorViewModel.class, totalizatorViewModel)
          .put(ProfileViewModel.class, profileViewModel)
          .put(EditProfileViewModel.class, editProfileViewModel)
          .put(EditBirthdayViewModel.class, EditBirthdayViewModel_Factory.create())
          .put(NotificationSettingsViewModel.class, notificationSettingsViewModel)
          .put(PaymentMethodsViewModel.class, paymentMethodsViewModel)
          .put(AddressesViewModel.class, addressesViewModel)
          .put(AdditionalProductsViewModel.class, additionalProductsViewModel)
          .put(CatalogPreviewViewModel.class, catalogPreviewViewModel)
          .put(UserYearReviewViewModel.class, userYearReviewViewModel)
          .put(EditOrderViewModel.class, editOrderViewModel)
          .put(PromotionsViewModel.class, promotionsViewModel)
          .put(LandingViewModel.class, landingViewModel)
          .build();
    }

    /**
     * Wraps a newly built map on every call. Nothing here caches the factory, so each injecting
     * fragment or dialog holds its own ViewModelFactory.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Builds LaunchPresenter from cache and analytics read straight from the component, plus four
     * use cases constructed directly. These use cases are new instances on every call and are not
     * taken from the provider fields.
     */
    private LaunchPresenter createLaunchPresenter() {
      // Uses obtainCartUseCase() and createGetSettingsUseCase() rather than the obtainCart and
      // getSettingsUseCase fields, so this presenter never shares a use case object with the view
      // models.
      return new LaunchPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), obtainCartUseCase(), createGetSettingsUseCase(), createGetUserFromRemoteUseCase(), createDownloadOrdersPageUseCase());
    }

    /**
     * Only cityModelMapper comes from a field here. The four use cases are constructed directly
     * for each presenter.
     */
    private SelectCityPresenter createSelectCityPresenter() {
      return new SelectCityPresenter(createGetCitiesUseCase(), (CityModelMapper) cityModelMapper.get(), selectCityUseCase(), createGetCurrentLocationUseCase(), createGetAddressByLocationUseCase());
    }

    private SelectDeliverySearchPresenter createSelectDeliverySearchPresenter() {
      // DeliveryAddressModelMapper is constructed with new, so each presenter gets its own mapper.
      // The provider-based view models use the mapper's factory instead.
      return new SelectDeliverySearchPresenter(createGetSuggestionsUseCase(), createGetDeliveryAddressForType(), createGetCoordinatesFromAddressUseCase(), new DeliveryAddressModelMapper());
    }

    /**
     * Analytics is the presenter's only dependency, read directly from the component with the null
     * check.
     */
    private TutorialFlowPresenter createTutorialFlowPresenter() {
      return new TutorialFlowPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
    }

    /**
     * Exists only for LaunchPresenter and has no provider field. It passes getUiScheduler() before
     * getIoScheduler(), the same UI-then-IO order the factories receive as executionScheduler then
     * postExecutionScheduler. Every direct constructor call below keeps that order.
     */
    private DownloadOrdersPageUseCase createDownloadOrdersPageUseCase() {
      return new DownloadOrdersPageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * A new instance is created per presenter. The getAddressByLocation provider field builds a
     * separate instance for the delivery view models.
     */
    private GetAddressByLocationUseCase createGetAddressByLocationUseCase() {
      return new GetAddressByLocationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Used by SelectCityPresenter, while the getCities field serves SelectDeliveryViewModel with
     * its own instances.
     */
    private GetCitiesUseCase createGetCitiesUseCase() {
      return new GetCitiesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Used by SelectDeliverySearchPresenter, from the same geo repository getter as the
     * field-based version.
     */
    private GetCoordinatesFromAddressUseCase createGetCoordinatesFromAddressUseCase() {
      return new GetCoordinatesFromAddressUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Used by SelectCityPresenter, and creates a new instance on each call.
     */
    private GetCurrentLocationUseCase createGetCurrentLocationUseCase() {
      return new GetCurrentLocationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Passes the cities repository before the user repository, matching the order its factory uses
     * with citiesRepo and loginRepo.
     */
    private GetDeliveryAddressForType createGetDeliveryAddressForType() {
      return new GetDeliveryAddressForType(Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Built for LaunchPresenter and separate from the getSettingsUseCase field that the view
     * models share.
     */
    private GetSettingsUseCase createGetSettingsUseCase() {
      return new GetSettingsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * GetSuggestionsUseCase has no provider field. This method is its only source, for
     * SelectDeliverySearchPresenter.
     */
    private GetSuggestionsUseCase createGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Built for LaunchPresenter, while OrderDetailsViewModel gets its instances from the
     * getUserFromRemote field.
     */
    private GetUserFromRemoteUseCase createGetUserFromRemoteUseCase() {
      return new GetUserFromRemoteUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * SelectCityUseCase has no provider field. This method, called once per SelectCityPresenter,
     * is its only source.
     */
    private SelectCityUseCase selectCityUseCase() {
      return new SelectCityUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Built directly on the cart repository with the UI then IO schedulers, giving LaunchPresenter
     * an instance separate from the obtainCart field.
     */
    private ObtainCartUseCase obtainCartUseCase() {
      return new ObtainCartUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }
  }
}
