/*
 * Builds the dependency graph for one activity scope. A builder collects an ActivityModule and an
 * ApplicationComponent, and build() checks both and creates ActivityComponentImpl, whose
 * constructor wires more than a hundred Provider fields in two passes. Repositories, caches,
 * context, analytics and schedulers are fetched from the application component on every get().
 * Router, NavigatorHolder and the activity binding are memoized per component, and use cases and
 * view models are rebuilt on each request. The inject methods fill fields of MainActivity,
 * BaseActivity and BaseFlowFragment, and activities receive a ViewModelFactory over a
 * class-to-provider map of 44 view models.
 */
package ru.brarivex.android.di.component;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

import ru.brarivex.android.MainActivity;
import ru.brarivex.android.MainActivity_MembersInjector;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.cache.CartAdditionalCache;
import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.data.utility.NetworkConnectionObserver;
import ru.brarivex.android.di.modules.ActivityModule;
import ru.brarivex.android.di.modules.ActivityModule_ProvideActivityFactory;
import ru.brarivex.android.di.modules.NavigationModule;
import ru.brarivex.android.di.modules.NavigationModule_ProvideHolderFactory;
import ru.brarivex.android.di.modules.NavigationModule_ProvideRouterFactory;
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
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.PayByBonusesUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RemoveStopListItemsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase_Factory;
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
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject_Factory;
import ru.brarivex.android.domain.interactor.order.CancelOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject_Factory;
import ru.brarivex.android.domain.interactor.order.DonationUseCase_Factory;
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
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase_Factory;
import ru.brarivex.android.domain.interactor.settings.SettingsHasNewVersionUseCase_Factory;
import ru.brarivex.android.domain.interactor.settings.SettingsLoadUseCase;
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
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper_Factory;
import ru.brarivex.android.model.mapper.GiftMapper_Factory;
import ru.brarivex.android.model.mapper.PromoEventModelMapper_Factory;
import ru.brarivex.android.model.mapper.SetProductMapper_Factory;
import ru.brarivex.android.model.mapper.UserModelMapper_Factory;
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
import ru.brarivex.android.screens.delivery.type.AddressSelectionViewModel;
import ru.brarivex.android.screens.delivery.type.AddressSelectionViewModel_Factory;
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
import ru.brarivex.android.view.base.BaseActivity;
import ru.brarivex.android.view.base.BaseActivity_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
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
 * Only builder() is public here, and the component implementation is a private nested class, so
 * callers reach an ActivityComponent solely through Builder.build(). The suppressed unchecked and
 * rawtypes warnings come from the raw Provider fields below and the casts their get() results
 * need.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Returns a new Builder with all three fields null, so state never carries over between
  // builders. The caller must set the activity module and the application component before calling
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Its constructor is private, so instances come only from
  // builder(). Setters only store values and the requirement checks wait until build(), so the
  // setters may run in any order.
  public static final class Builder {
    /**
     * Mandatory. If it is left null, build() stops at checkBuilderRequirement, which throws
     * IllegalStateException naming ActivityModule before anything else is checked or created.
     */
    private ActivityModule activityModule;

    /**
     * No setter in this builder assigns it. The first build() on a builder creates a
     * NavigationModule here, and any later build() on the same builder reuses that instance.
     */
    private NavigationModule navigationModule;

    /**
     * Mandatory parent graph. Every repository, cache, scheduler, context and analytics dependency
     * of the component is read from it, both by the wrapper providers and directly by the inject
     * helpers.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Required before build(). Calling it twice keeps the last module. The value passes through
     * Preconditions.checkNotNull before it is stored.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stores the parent graph for build(). A null argument throws NullPointerException here, at
     * the call, instead of showing up later as a missing requirement in build(). The builder is
     * returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The checks run in a fixed order. A missing activity module is reported before a missing
     * application component, so a builder with neither set fails naming ActivityModule, and the
     * default NavigationModule is created between the two checks. Each successful call constructs
     * a new ActivityComponentImpl, so two build() calls yield two components whose memoized Router
     * and NavigatorHolder providers are separate.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Passes the three inputs by position. The constructor stores the application component
      // before any provider is wired.
      return new ActivityComponentImpl(activityModule, navigationModule, applicationComponent);
    }
  }

  // Holds the wired graph for one activity scope. The fields are raw Provider references, so the
  // compiler does not check that the provider passed to each factory parameter has the type that
  // parameter expects. A mismatch between different types only shows up as a ClassCastException
  // when a value is fetched, and two providers of the same type can be swapped with no error at
  // all.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private Provider provideActivityProvider;

    /**
     * Wrapped in DoubleCheck, so getRouter() and every inject method hand out the same Router for
     * the lifetime of this component. An activity and the fragments injected through this
     * component therefore share one Router.
     */
    private Provider provideRouterProvider;

    /**
     * Memoized like the router. Only the BaseActivity and MainActivity injection paths read it;
     * BaseFlowFragment injection does not receive a NavigatorHolder.
     */
    private Provider provideHolderProvider;

    /**
     * Feeds only errorModelSubjectProvider, which in turn feeds BaseActivityViewModel, the first
     * entry of the view model map.
     */
    private Provider errorBusProvider;

    private Provider postExecutionSchedulerProvider;

    private Provider errorModelSubjectProvider;

    /**
     * Unscoped. No DoubleCheck wraps any step of its chain, so each get() builds a new
     * BaseActivityViewModel around a new ErrorModelSubject.
     */
    private Provider baseActivityViewModelProvider;

    private Provider executionSchedulerProvider;

    /**
     * Backs the order-related use cases in both initialize passes, from sending photos to bets,
     * donations, cancellation and order editing. Whatever OrdersRepository the application
     * component returns reaches all of them through this one wrapper.
     */
    private Provider ordersRepoProvider;

    private Provider sendPhotosUseCaseProvider;

    private Provider ratingOrderViewModelProvider;

    /**
     * Shared by most cart use cases and by the cart subjects. Each fetch goes back to the
     * application component, so all of them see whatever repository it returns at the time a use
     * case is created.
     */
    private Provider cartRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing in this component caches the subject. The cart item,
     * cart info, cart and order details view models each receive the result of a separate get() on
     * this provider.
     */
    private Provider cartSubjectProvider;

    /**
     * Used by the stop list, tag, catalog item, additional sales, local product and catalog
     * wiring. The local product and catalog use cases also take the cart repository.
     */
    private Provider catalogRepositoryProvider;

    private Provider stopListSubjectProvider;

    /**
     * Reused by many view models, including cart, order details, delivery, payment type and
     * catalog preview. Sharing the provider object does not share the use case, because each view
     * model gets it through its own get().
     */
    private Provider getLastObtainedCartUseCaseProvider;

    private Provider getTagsByCategoryIdUseCaseProvider;

    private Provider getCatalogItemUseCaseProvider;

    private Provider getCatalogItemFromCacheProvider;

    /**
     * Holds the UtilityProvider wrapper. The inject helpers do not go through it; they call
     * getAnalyticsUtility() on the application component directly and so reach the same getter.
     */
    private Provider analyticsUtilityProvider;

    private Provider addCartItemWithEventUseCaseProvider;

    private Provider removeCartItemWithEventUseCaseProvider;

    private Provider setKitchenCommentsUseCaseProvider;

    /**
     * Created once and reused for the cart item, cart and landing view models, so changing the
     * mapper's inputs where it is created affects all three.
     */
    private Provider cartItemModelMapperProvider;

    /**
     * Feeds the remote config service and message provider factories. The
     * NetworkConnectionObserver built for MainActivity reads the context from the application
     * component directly instead.
     */
    private Provider contextProvider;

    /**
     * Not memoized here. The remote config flags provider and the activation use case each get a
     * service from their own get() calls rather than one instance held by this component.
     */
    private Provider remoteConfigServiceProvider;

    private Provider remoteConfigFlagsProvider;

    private Provider cartItemViewModelProvider;

    /**
     * Wraps getAppCache(). It is handed to the main tabs, check cart, order details, change
     * address, order action, address selection, rate app, year review and landing wiring.
     */
    private Provider cacheProvider;

    /**
     * Yields the UserRepository that the user, sign-in code, address, card, bonus and info page
     * use cases read through.
     */
    private Provider loginRepoProvider;

    private Provider getUserUseCaseProvider;

    private Provider getWalletCardTokenUseCaseProvider;

    private Provider messagesRepoProvider;

    private Provider unreadMessageCountSubjectProvider;

    private Provider updateUserSubjectProvider;

    private Provider currentOrdersSubjectProvider;

    private Provider networkRepoProvider;

    private Provider getVpnStatusUseCaseProvider;

    private Provider settingsRepositoryProvider;

    private Provider getSettingsUseCaseProvider;

    private Provider getCartStartupDataUseCaseProvider;

    private Provider activateRemoteConfigUseCaseProvider;

    private Provider mainTabsViewModelProvider;

    private Provider getPaidOrderIdUseCaseProvider;

    private Provider setPaidOrderIdUseCaseProvider;

    private Provider getCurrentOrderUseCaseProvider;

    private Provider userLogoutSubjectProvider;

    /**
     * Built from the context wrapper and passed to twelve view models. It is unscoped, so each
     * view model gets its own instance from a separate get().
     */
    private Provider messageProvider;

    private Provider cartInfoViewModelProvider;

    private Provider bingoRepoProvider;

    private Provider getBingoTicketsUseCaseProvider;

    private Provider bingoTicketsViewModelProvider;

    private Provider cartAdditionalCacheProvider;

    /**
     * Built once around a GiftMapper factory and shared by the cart, promocode cancel and
     * promotions view models.
     */
    private Provider promoEventModelMapperProvider;

    private Provider deleteCartUseCaseProvider;

    private Provider updateCartAdditionalUseCaseProvider;

    private Provider addPromoCodeUseCaseProvider;

    private Provider getDonationInfoUseCaseProvider;

    private Provider getAdditionalSalesUseCaseProvider;

    private Provider setAdditionalOptionsUseCaseProvider;

    private Provider needShowDeleteTutorialUseCaseProvider;

    private Provider sendEcoOptionsUseCaseProvider;

    private Provider cartLoadingStateSubjectProvider;

    private Provider getEcoOptionsUseCaseProvider;

    private Provider cartViewModelProvider;

    private Provider updatePromoEventStateUseCaseProvider;

    private Provider promocodeCancelViewModelProvider;

    private Provider getBonusProgramUseCaseProvider;

    private Provider addBonusCardUseCaseProvider;

    private Provider bonusProgramViewModelProvider;

    private Provider additionalGroupViewModelProvider;

    private Provider ecoViewModelProvider;

    private Provider selectGiftUseCaseProvider;

    private Provider promoEventEditViewModelProvider;

    private Provider paymentCacheProvider;

    private Provider getUserFromRemoteUseCaseProvider;

    private Provider checkCartUseCaseProvider;

    private Provider updateProfileUseCaseProvider;

    private Provider createOrderUseCaseProvider;

    private Provider obtainCartUseCaseProvider;

    private Provider setTimeUseCaseProvider;

    /**
     * Holds the RepoProvider wrapper for CitiesRepository. It is created in the first pass, but
     * the restaurant, cities and delivery-type use cases read it in initialize2, so it must be
     * assigned before initialize2 runs.
     */
    private Provider citiesRepoProvider;

    private Provider getDeliveryAddressForTypeProvider;

    private Provider applyCompensationUseCaseProvider;

    private Provider clearCartImmediatelyUseCaseProvider;

    private Provider removeStopListItemsUseCaseProvider;

    private Provider getOrdersPageUseCaseProvider;

    private Provider shouldShowSelfDeliveryUseCaseProvider;

    private Provider orderDetailsViewModelProvider;

    private Provider updateDeliveryDetailsUseCaseProvider;

    private Provider deleteAddressByIdUseCaseProvider;

    private Provider editUserAddressUseCaseProvider;

    private Provider changeAddressViewModelProvider;

    private Provider selectDateTimeViewModelProvider;

    private Provider getUserAvailableCardsUseCaseProvider;

    private Provider setDefaultCardUseCaseProvider;

    private Provider selectPaymentTypeViewModelProvider;

    private Provider addNewCardViewModelProvider;

    private Provider sbpRepoProvider;

    private Provider getSbpMembersUseCaseProvider;

    private Provider sbpListViewModelProvider;

    private Provider getOrderByIdUseCaseProvider;

    private Provider repeatOrderUseCaseProvider;

    private Provider getRestaurantByIdUseCaseProvider;

    private Provider getFoundDonationOffersUseCaseProvider;

    private Provider getCourierDonationOffersUseCaseProvider;

    private Provider getCourierRouteUseCaseProvider;

    private Provider removeCartItemUseCaseProvider;

    private Provider getLocalProductUseCaseProvider;

    private Provider editOrderUseCaseProvider;

    private Provider orderInfoViewModelProvider;

    private Provider settingsHasNewVersionUseCaseProvider;

    private Provider orderActionViewModelProvider;

    private Provider getCitiesUseCaseProvider;

    private Provider geoRepoProvider;

    private Provider getCurrentLocationUseCaseProvider;

    private Provider getDeliveryTypesForCityUseCaseProvider;

    private Provider getAddressByLocationUseCaseProvider;

    private Provider setDeliveryTypeUseCaseProvider;

    private Provider getCoordinatesFromAddressUseCaseProvider;

    private Provider selectDeliveryViewModelProvider;

    private Provider addressSelectionViewModelProvider;

    private Provider getLoginTypesUseCaseProvider;

    private Provider selectCodeTypeViewModelProvider;

    private Provider socketAuthSubjectProvider;

    private Provider checkSmsCodeUseCaseProvider;

    private Provider sendSmsCodeUseCaseProvider;

    private Provider getAuthSocketUseCaseProvider;

    private Provider inputCodeViewModelProvider;

    private Provider getInfoPageUseCaseProvider;

    private Provider agreementViewModelProvider;

    private Provider getCancelOrderReasonsUseCaseProvider;

    private Provider cancelOrderUseCaseProvider;

    private Provider orderCancelDialogViewModelProvider;

    private Provider donationUseCaseProvider;

    private Provider donationViewModelProvider;

    private Provider payByBonusesUseCaseProvider;

    private Provider selectBonusesAmountViewModelProvider;

    private Provider sendAppEvaluationUseCaseProvider;

    private Provider rateAppViewModelProvider;

    private Provider saveBetUseCaseProvider;

    private Provider totalizatorViewModelProvider;

    private Provider deleteUserUseCaseProvider;

    private Provider logoutUserUseCaseProvider;

    private Provider getUserAddressesUseCaseProvider;

    private Provider profileViewModelProvider;

    private Provider editProfileViewModelProvider;

    private Provider notificationSettingsViewModelProvider;

    private Provider deleteUserCardUseCaseProvider;

    private Provider paymentMethodsViewModelProvider;

    private Provider addressesViewModelProvider;

    private Provider updateAdditionalGroupsUseCaseProvider;

    private Provider additionalProductsViewModelProvider;

    private Provider getCatalogUseCaseProvider;

    private Provider sortCatalogUseCaseProvider;

    private Provider catalogPreviewViewModelProvider;

    private Provider getUserYearReviewUseCaseProvider;

    private Provider userYearReviewViewModelProvider;

    private Provider saveEditedOrderUseCaseProvider;

    private Provider editOrderViewModelProvider;

    private Provider promotionsViewModelProvider;

    private Provider bannersRepoProvider;

    private Provider getLandingInfoUseCaseProvider;

    private Provider prepareLandingItemsListUseCaseProvider;

    private Provider addCartItemUseCaseProvider;

    private Provider landingViewModelProvider;

    private final ActivityComponentImpl self = this;

    /**
     * Kept for the inject helpers, which call its getters directly. The wrapper providers each
     * keep their own reference to the same object.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the parent graph and then wires the providers in two passes. The order matters: the
     * inject helpers use the stored field, and initialize2 reads providers assigned by initialize.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        NavigationModule navigationModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // Must run first. initialize2 passes providers assigned here, such as the SBP members,
      // orders repository and scheduler wrappers, into its factories, and a field still unassigned
      // at that point would be passed as null.
      initialize(activityModuleParam, navigationModuleParam, applicationComponentParam);
      // Completes the graph with the order, delivery, auth, profile, catalog and landing
      // providers. Nothing that reads a provider may run before this returns.
      initialize2(activityModuleParam, navigationModuleParam, applicationComponentParam);
    }

    private void initialize(final ActivityModule activityModuleParam,
        final NavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck wraps the three module factories, so each yields one lazily created instance
      // per component. Every *_Factory.create call below is left unwrapped, so nothing in this
      // class caches what those providers return.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      this.provideHolderProvider = DoubleCheck.provider(NavigationModule_ProvideHolderFactory.create(navigationModuleParam));
      // This and the other nested wrappers keep only the component reference. Each get() calls the
      // matching getter on applicationComponent again and passes the result through
      // Preconditions.checkNotNullFromComponent.
      this.errorBusProvider = new ErrorBusProvider(applicationComponentParam);
      this.postExecutionSchedulerProvider = new PostExecutionSchedulerProvider(applicationComponentParam);
      // The subject factory receives the error bus wrapper and a scheduler wrapper, both assigned
      // just above. Moving this line before them would hand the factory null fields.
      this.errorModelSubjectProvider = ErrorModelSubject_Factory.create(errorBusProvider, postExecutionSchedulerProvider);
      // BaseActivityViewModel depends only on the error model subject built on the previous line.
      this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(errorModelSubjectProvider);
      this.executionSchedulerProvider = new ExecutionSchedulerProvider(applicationComponentParam);
      this.ordersRepoProvider = new OrdersRepoProvider(applicationComponentParam);
      // Use case factories take providers by position. Here the two scheduler wrappers come before
      // the repository, while most use cases below put the repository first, so each call must
      // follow its own factory's create signature rather than a shared pattern.
      this.sendPhotosUseCaseProvider = SendPhotosUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, ordersRepoProvider);
      // Depends only on the photo-sending use case from the line above.
      this.ratingOrderViewModelProvider = RatingOrderViewModel_Factory.create(sendPhotosUseCaseProvider);
      this.cartRepositoryProvider = new CartRepositoryProvider(applicationComponentParam);
      this.cartSubjectProvider = CartSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      this.catalogRepositoryProvider = new CatalogRepositoryProvider(applicationComponentParam);
      this.stopListSubjectProvider = StopListSubject_Factory.create(catalogRepositoryProvider, postExecutionSchedulerProvider);
      this.getLastObtainedCartUseCaseProvider = GetLastObtainedCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getTagsByCategoryIdUseCaseProvider = GetTagsByCategoryIdUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemUseCaseProvider = GetCatalogItemUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemFromCacheProvider = GetCatalogItemFromCache_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The analytics wrapper is assigned before the add and remove with-event use cases that need
      // it. Many view models later in both passes reuse it.
      this.analyticsUtilityProvider = new UtilityProvider(applicationComponentParam);
      this.addCartItemWithEventUseCaseProvider = AddCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.removeCartItemWithEventUseCaseProvider = RemoveCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setKitchenCommentsUseCaseProvider = SetKitchenCommentsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Composed mapper: the cart item mapper factory receives a catalog item mapper factory as
      // its only input. It must exist before the cart item, cart and landing view model providers
      // that take it.
      this.cartItemModelMapperProvider = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
      this.contextProvider = new ContextProvider(applicationComponentParam);
      this.remoteConfigServiceProvider = RemoteConfigService_Factory.create(contextProvider);
      // The flags depend on the service provider from the previous line, and the cart item view
      // model needs the flags, so the context, service and flags lines must stay above it.
      this.remoteConfigFlagsProvider = RemoteConfigFlags_Factory.create(remoteConfigServiceProvider);
      // Fourteen providers are passed by position, mixing fields with mapper factories created
      // inline. Because the fields are raw, the order must match the factory's create parameters
      // exactly, or a wrong value is injected.
      this.cartItemViewModelProvider = CartItemViewModel_Factory.create(cartSubjectProvider, stopListSubjectProvider, getLastObtainedCartUseCaseProvider, getTagsByCategoryIdUseCaseProvider, getCatalogItemUseCaseProvider, getCatalogItemFromCacheProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, setKitchenCommentsUseCaseProvider, CatalogItemModelMapper_Factory.create(), cartItemModelMapperProvider,
          SetProductMapper_Factory.create(), analyticsUtilityProvider, remoteConfigFlagsProvider);
      this.cacheProvider = new CacheProvider(applicationComponentParam);
      this.loginRepoProvider = new LoginRepoProvider(applicationComponentParam);
      // The user use cases from here on share the login repository wrapper with the subjects that
      // watch the user.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getWalletCardTokenUseCaseProvider = GetWalletCardTokenUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.messagesRepoProvider = new MessagesRepoProvider(applicationComponentParam);
      this.unreadMessageCountSubjectProvider = UnreadMessageCountSubject_Factory.create(messagesRepoProvider, postExecutionSchedulerProvider);
      this.updateUserSubjectProvider = UpdateUserSubject_Factory.create(loginRepoProvider, postExecutionSchedulerProvider);
      this.currentOrdersSubjectProvider = CurrentOrdersSubject_Factory.create(ordersRepoProvider, postExecutionSchedulerProvider);
      this.networkRepoProvider = new NetworkRepoProvider(applicationComponentParam);
      this.getVpnStatusUseCaseProvider = GetVpnStatusUseCase_Factory.create(networkRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.settingsRepositoryProvider = new SettingsRepositoryProvider(applicationComponentParam);
      this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCartStartupDataUseCaseProvider = GetCartStartupDataUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.activateRemoteConfigUseCaseProvider = ActivateRemoteConfigUseCase_Factory.create(remoteConfigServiceProvider);
      // Eleven dependencies: the app cache, analytics, and nine use cases or subjects, including
      // the remote config activation and cart startup data providers assigned just above.
      this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(cacheProvider, analyticsUtilityProvider, getUserUseCaseProvider, getWalletCardTokenUseCaseProvider, unreadMessageCountSubjectProvider, updateUserSubjectProvider, currentOrdersSubjectProvider, getVpnStatusUseCaseProvider, getSettingsUseCaseProvider, getCartStartupDataUseCaseProvider, activateRemoteConfigUseCaseProvider);
      // The paid order id getter and setter take only the repository and no scheduler providers,
      // unlike most use cases in this pass.
      this.getPaidOrderIdUseCaseProvider = GetPaidOrderIdUseCase_Factory.create(ordersRepoProvider);
      this.setPaidOrderIdUseCaseProvider = SetPaidOrderIdUseCase_Factory.create(ordersRepoProvider);
      this.getCurrentOrderUseCaseProvider = GetCurrentOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The logout subject takes only the repository, with no scheduler provider.
      this.userLogoutSubjectProvider = UserLogoutSubject_Factory.create(loginRepoProvider);
      this.messageProvider = MessageProvider_Factory.create(contextProvider);
      // Eight inputs combining paid order id access, current order, last cart, the cart and order
      // subjects, the logout subject and messages.
      this.cartInfoViewModelProvider = CartInfoViewModel_Factory.create(getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, currentOrdersSubjectProvider, userLogoutSubjectProvider, messageProvider);
      this.bingoRepoProvider = new BingoRepoProvider(applicationComponentParam);
      this.getBingoTicketsUseCaseProvider = GetBingoTicketsUseCase_Factory.create(bingoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.bingoTicketsViewModelProvider = BingoTicketsViewModel_Factory.create(getBingoTicketsUseCaseProvider);
      // The cart additional cache wrapper is used only by the cart view model.
      this.cartAdditionalCacheProvider = new CartAdditionalCacheProvider(applicationComponentParam);
      this.promoEventModelMapperProvider = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.updateCartAdditionalUseCaseProvider = UpdateCartAdditionalUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDonationInfoUseCaseProvider = GetDonationInfoUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAdditionalSalesUseCaseProvider = GetAdditionalSalesUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setAdditionalOptionsUseCaseProvider = SetAdditionalOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes only the cart repository, like the clear cart and self delivery use cases further
      // down.
      this.needShowDeleteTutorialUseCaseProvider = NeedShowDeleteTutorialUseCase_Factory.create(cartRepositoryProvider);
      this.sendEcoOptionsUseCaseProvider = SendEcoOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cartLoadingStateSubjectProvider = CartLoadingStateSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      // The argument order differs from its neighbours: both scheduler wrappers come before the
      // cart repository, as they also do for the compensation use case.
      this.getEcoOptionsUseCaseProvider = GetEcoOptionsUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      // Twenty-two inputs passed by position. Every provider named here must be assigned above
      // this line in the same method.
      this.cartViewModelProvider = CartViewModel_Factory.create(messageProvider, cartAdditionalCacheProvider, cartItemModelMapperProvider, promoEventModelMapperProvider, CatalogItemModelMapper_Factory.create(), deleteCartUseCaseProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, analyticsUtilityProvider, updateCartAdditionalUseCaseProvider, addPromoCodeUseCaseProvider, getDonationInfoUseCaseProvider, getAdditionalSalesUseCaseProvider,
          setAdditionalOptionsUseCaseProvider, getCatalogItemUseCaseProvider, getLastObtainedCartUseCaseProvider, needShowDeleteTutorialUseCaseProvider, sendEcoOptionsUseCaseProvider, cartLoadingStateSubjectProvider, getEcoOptionsUseCaseProvider, stopListSubjectProvider, cartSubjectProvider);
      this.updatePromoEventStateUseCaseProvider = UpdatePromoEventStateUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.promocodeCancelViewModelProvider = PromocodeCancelViewModel_Factory.create(updatePromoEventStateUseCaseProvider, promoEventModelMapperProvider);
      this.getBonusProgramUseCaseProvider = GetBonusProgramUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addBonusCardUseCaseProvider = AddBonusCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reuses getUserUseCaseProvider from the main tabs wiring rather than a separate user use
      // case provider.
      this.bonusProgramViewModelProvider = BonusProgramViewModel_Factory.create(getBonusProgramUseCaseProvider, addBonusCardUseCaseProvider, getUserUseCaseProvider);
      this.additionalGroupViewModelProvider = AdditionalGroupViewModel_Factory.create(getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider);
      this.ecoViewModelProvider = EcoViewModel_Factory.create(getEcoOptionsUseCaseProvider, sendEcoOptionsUseCaseProvider);
      this.selectGiftUseCaseProvider = SelectGiftUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.promoEventEditViewModelProvider = PromoEventEditViewModel_Factory.create(selectGiftUseCaseProvider, getLastObtainedCartUseCaseProvider, updatePromoEventStateUseCaseProvider);
      // This wrapper is later shared by the order details, payment type, SBP list and donation
      // view models.
      this.paymentCacheProvider = new PaymentCacheProvider(applicationComponentParam);
      this.getUserFromRemoteUseCaseProvider = GetUserFromRemoteUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes the app cache wrapper instead of a repository, with the schedulers first.
      this.checkCartUseCaseProvider = CheckCartUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cacheProvider);
      this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Composes use cases: the order creation factory takes the profile update and user providers
      // as inputs, so the profile update provider on the previous line has to be assigned first.
      // Each get() here also pulls new instances of those two use cases.
      this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(cartRepositoryProvider, updateProfileUseCaseProvider, getUserUseCaseProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.obtainCartUseCaseProvider = ObtainCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setTimeUseCaseProvider = SetTimeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Assigned just before the delivery address use case, which reads both this wrapper and the
      // login repository wrapper.
      this.citiesRepoProvider = new RepoProvider(applicationComponentParam);
      this.getDeliveryAddressForTypeProvider = GetDeliveryAddressForType_Factory.create(citiesRepoProvider, loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.applyCompensationUseCaseProvider = ApplyCompensationUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      this.clearCartImmediatelyUseCaseProvider = ClearCartImmediatelyUseCase_Factory.create(cartRepositoryProvider);
      this.removeStopListItemsUseCaseProvider = RemoveStopListItemsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getOrdersPageUseCaseProvider = GetOrdersPageUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.shouldShowSelfDeliveryUseCaseProvider = ShouldShowSelfDeliveryUseCase_Factory.create(cartRepositoryProvider);
      // Twenty-four inputs, the widest factory call in the class. It shares the paid order id,
      // current order, settings and promo event state providers with other view models, and each
      // of those view models still receives separate use case instances.
      this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(cacheProvider, paymentCacheProvider, analyticsUtilityProvider, UserModelMapper_Factory.create(), getUserUseCaseProvider, getUserFromRemoteUseCaseProvider, checkCartUseCaseProvider, createOrderUseCaseProvider, obtainCartUseCaseProvider, setTimeUseCaseProvider, getDeliveryAddressForTypeProvider, messageProvider,
          applyCompensationUseCaseProvider, getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, clearCartImmediatelyUseCaseProvider, removeStopListItemsUseCaseProvider, getOrdersPageUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, shouldShowSelfDeliveryUseCaseProvider, updatePromoEventStateUseCaseProvider, getSettingsUseCaseProvider);
      this.updateDeliveryDetailsUseCaseProvider = UpdateDeliveryDetailsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.deleteAddressByIdUseCaseProvider = DeleteAddressByIdUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editUserAddressUseCaseProvider = EditUserAddressUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Mixes a cart use case with two user address use cases that write through the login
      // repository wrapper.
      this.changeAddressViewModelProvider = ChangeAddressViewModel_Factory.create(cacheProvider, getLastObtainedCartUseCaseProvider, updateDeliveryDetailsUseCaseProvider, deleteAddressByIdUseCaseProvider, editUserAddressUseCaseProvider);
      this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(setTimeUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserAvailableCardsUseCaseProvider = GetUserAvailableCardsUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setDefaultCardUseCaseProvider = SetDefaultCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reads the cards and the default card through user use cases, but reads the cart through
      // the last obtained cart use case.
      this.selectPaymentTypeViewModelProvider = SelectPaymentTypeViewModel_Factory.create(getUserAvailableCardsUseCaseProvider, paymentCacheProvider, getLastObtainedCartUseCaseProvider, setDefaultCardUseCaseProvider);
      this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(messageProvider);
      this.sbpRepoProvider = new SbpRepoProvider(applicationComponentParam);
      // initialize2 begins with a view model that reads this provider, so it has to be assigned
      // here first.
      this.getSbpMembersUseCaseProvider = GetSbpMembersUseCase_Factory.create(sbpRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
    }

    // Second half of the provider graph; relies on providers created in initialize().
    private void initialize2(final ActivityModule activityModuleParam,
        final NavigationModule navigationModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Combines the members use case from the end of the first pass with the payment cache
      // wrapper.
      this.sbpListViewModelProvider = SbpListViewModel_Factory.create(getSbpMembersUseCaseProvider, paymentCacheProvider);
      this.getOrderByIdUseCaseProvider = GetOrderByIdUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getRestaurantByIdUseCaseProvider = GetRestaurantByIdUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getFoundDonationOffersUseCaseProvider = GetFoundDonationOffersUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierDonationOffersUseCaseProvider = GetCourierDonationOffersUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierRouteUseCaseProvider = GetCourierRouteUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Removes a cart item without the analytics event. Order info and the landing view model at
      // the end of this pass both use it.
      this.removeCartItemUseCaseProvider = RemoveCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reads both the catalog and cart repositories, with the repository providers placed before
      // the schedulers.
      this.getLocalProductUseCaseProvider = GetLocalProductUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Fifteen inputs. It reuses the current orders subject, current order, last cart and
      // settings providers from initialize and creates its catalog item mapper factory inline.
      this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(currentOrdersSubjectProvider, getOrderByIdUseCaseProvider, getCurrentOrderUseCaseProvider, repeatOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, getRestaurantByIdUseCaseProvider, getFoundDonationOffersUseCaseProvider, getCourierDonationOffersUseCaseProvider, messageProvider, getCourierRouteUseCaseProvider, removeCartItemUseCaseProvider, getSettingsUseCaseProvider, getLocalProductUseCaseProvider,
          CatalogItemModelMapper_Factory.create(), editOrderUseCaseProvider);
      this.settingsHasNewVersionUseCaseProvider = SettingsHasNewVersionUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Receives only the new-version check and the app cache.
      this.orderActionViewModelProvider = OrderActionViewModel_Factory.create(settingsHasNewVersionUseCaseProvider, cacheProvider);
      this.getCitiesUseCaseProvider = GetCitiesUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The geo repository wrapper is created in this pass, just before the location, address
      // lookup and coordinates use cases that take it.
      this.geoRepoProvider = new GeoRepoProvider(applicationComponentParam);
      this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDeliveryTypesForCityUseCaseProvider = GetDeliveryTypesForCityUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAddressByLocationUseCaseProvider = GetAddressByLocationUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes both the cart and settings repositories ahead of the scheduler providers.
      this.setDeliveryTypeUseCaseProvider = SetDeliveryTypeUseCase_Factory.create(cartRepositoryProvider, settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCoordinatesFromAddressUseCaseProvider = GetCoordinatesFromAddressUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Twelve inputs, with the delivery address mapper factory created inline. The location,
      // delivery types, delivery address, restaurant and delivery-type setter providers are shared
      // with address selection on the next line.
      this.selectDeliveryViewModelProvider = SelectDeliveryViewModel_Factory.create(getCitiesUseCaseProvider, getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getAddressByLocationUseCaseProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, getCoordinatesFromAddressUseCaseProvider,
          DeliveryAddressModelMapper_Factory.create(), analyticsUtilityProvider, messageProvider);
      this.addressSelectionViewModelProvider = AddressSelectionViewModel_Factory.create(getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, analyticsUtilityProvider, messageProvider, cacheProvider);
      this.getLoginTypesUseCaseProvider = GetLoginTypesUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.selectCodeTypeViewModelProvider = SelectCodeTypeViewModel_Factory.create(getLoginTypesUseCaseProvider, analyticsUtilityProvider);
      // Takes the login repository and one scheduler wrapper. Together with the SMS check, SMS
      // send and auth socket use cases, it feeds the input code view model.
      this.socketAuthSubjectProvider = SocketAuthSubject_Factory.create(loginRepoProvider, postExecutionSchedulerProvider);
      this.checkSmsCodeUseCaseProvider = CheckSmsCodeUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAuthSocketUseCaseProvider = GetAuthSocketUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Also reuses the login types provider that the code type selection view model takes.
      this.inputCodeViewModelProvider = InputCodeViewModel_Factory.create(socketAuthSubjectProvider, checkSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getAuthSocketUseCaseProvider, analyticsUtilityProvider, getLoginTypesUseCaseProvider);
      this.getInfoPageUseCaseProvider = GetInfoPageUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(getInfoPageUseCaseProvider);
      this.getCancelOrderReasonsUseCaseProvider = GetCancelOrderReasonsUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.orderCancelDialogViewModelProvider = OrderCancelDialogViewModel_Factory.create(getCancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider);
      this.donationUseCaseProvider = DonationUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reuses both donation offer use cases assigned earlier in this pass for order info, and
      // adds a new donation use case.
      this.donationViewModelProvider = DonationViewModel_Factory.create(getCourierDonationOffersUseCaseProvider, getFoundDonationOffersUseCaseProvider, donationUseCaseProvider, paymentCacheProvider, getUserUseCaseProvider, UserModelMapper_Factory.create(), messageProvider);
      this.payByBonusesUseCaseProvider = PayByBonusesUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.selectBonusesAmountViewModelProvider = SelectBonusesAmountViewModel_Factory.create(payByBonusesUseCaseProvider, getLastObtainedCartUseCaseProvider, getUserUseCaseProvider);
      this.sendAppEvaluationUseCaseProvider = SendAppEvaluationUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.rateAppViewModelProvider = RateAppViewModel_Factory.create(cacheProvider, sendAppEvaluationUseCaseProvider, messageProvider);
      this.saveBetUseCaseProvider = SaveBetUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.totalizatorViewModelProvider = TotalizatorViewModel_Factory.create(saveBetUseCaseProvider);
      this.deleteUserUseCaseProvider = DeleteUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.logoutUserUseCaseProvider = LogoutUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getUserAddressesUseCaseProvider = GetUserAddressesUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Profile, edit profile and notification settings each create a UserModelMapper factory
      // inline. The latter two share the profile update provider from initialize.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, getUserUseCaseProvider, deleteUserUseCaseProvider, logoutUserUseCaseProvider, getUserAddressesUseCaseProvider);
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, updateProfileUseCaseProvider);
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(analyticsUtilityProvider, UserModelMapper_Factory.create(), updateProfileUseCaseProvider);
      this.deleteUserCardUseCaseProvider = DeleteUserCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(deleteUserCardUseCaseProvider);
      // Reuses the delete address provider created for change address in the first pass.
      this.addressesViewModelProvider = AddressesViewModel_Factory.create(getUserAddressesUseCaseProvider, deleteAddressByIdUseCaseProvider);
      this.updateAdditionalGroupsUseCaseProvider = UpdateAdditionalGroupsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Shares the cart additional update and option setter providers with the cart view model and
      // adds the groups update.
      this.additionalProductsViewModelProvider = AdditionalProductsViewModel_Factory.create(analyticsUtilityProvider, getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider, setAdditionalOptionsUseCaseProvider, updateAdditionalGroupsUseCaseProvider);
      // Reads both the catalog and cart repositories. The catalog preview and year review view
      // models share this provider.
      this.getCatalogUseCaseProvider = GetCatalogUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes only scheduler providers and no repository.
      this.sortCatalogUseCaseProvider = SortCatalogUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider);
      this.catalogPreviewViewModelProvider = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), getCatalogUseCaseProvider, sortCatalogUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserYearReviewUseCaseProvider = GetUserYearReviewUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.userYearReviewViewModelProvider = UserYearReviewViewModel_Factory.create(getUserUseCaseProvider, getUserYearReviewUseCaseProvider, getCatalogUseCaseProvider, CatalogItemModelMapper_Factory.create(), cacheProvider);
      this.saveEditedOrderUseCaseProvider = SaveEditedOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Creates the additional products mapper factory inline and reuses the edit order provider
      // from order info.
      this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), messageProvider, editOrderUseCaseProvider, saveEditedOrderUseCaseProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(promoEventModelMapperProvider, getLastObtainedCartUseCaseProvider);
      // Used only by the landing info use case.
      this.bannersRepoProvider = new BannersRepoProvider(applicationComponentParam);
      this.getLandingInfoUseCaseProvider = GetLandingInfoUseCase_Factory.create(bannersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.prepareLandingItemsListUseCaseProvider = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addCartItemUseCaseProvider = AddCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Last assignment. It relies on the cart item mapper from initialize and the remove cart
      // item provider from earlier in this pass, so it must stay after both.
      this.landingViewModelProvider = LandingViewModel_Factory.create(cacheProvider, cartItemModelMapperProvider, getLandingInfoUseCaseProvider, prepareLandingItemsListUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider);
    }

    /**
     * Sets five fields and returns the same instance. The router and holder come from the memoized
     * providers, while the view model factory, app cache and analytics are fetched anew, and
     * viewModelFactory() builds a new map on every call.
     */
    private BaseActivity injectBaseActivity(final BaseActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideHolderProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
      BaseActivity_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Fragments get only the app cache, the shared router and analytics. No NavigatorHolder and no
     * view model factory are set here.
     */
    private BaseFlowFragment injectBaseFlowFragment(final BaseFlowFragment instance) {
      BaseFlowFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
      BaseFlowFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      BaseFlowFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Repeats the five BaseActivity injections in the same order and then sets the two
     * MainActivity-only fields. Each call creates a new SettingsLoadUseCase and a new
     * NetworkConnectionObserver for the activity.
     */
    private MainActivity injectMainActivity(final MainActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      BaseActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideHolderProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
      BaseActivity_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
      MainActivity_MembersInjector.injectSettingsLoadUseCase(instance, settingsLoadUseCase());
      MainActivity_MembersInjector.injectNetworkConnectionObserver(instance, networkConnectionObserver());
      return instance;
    }

    /**
     * Builds a map with 44 entries, matching the expected size hint. The map stores providers, so
     * building it constructs no view model. ImmutableMap's build() throws IllegalArgumentException
     * on a duplicate key, so adding a class twice fails when an activity is injected, not at
     * compile time. Three entries use argument-less factories created inline instead of fields.
     */
    private Map mapOfClassOfAndProviderOfViewModelOf() {
      return ImmutableMap.builderWithExpectedSize(44).put(BaseActivityViewModel.class, baseActivityViewModelProvider).put(RatingOrderViewModel.class, ratingOrderViewModelProvider)
          .put(PreviewPhotoViewModel.class, PreviewPhotoViewModel_Factory.create()).put(CartItemViewModel.class, cartItemViewModelProvider)
          .put(MainTabsViewModel.class, mainTabsViewModelProvider).put(CartInfoViewModel.class, cartInfoViewModelProvider).put(BingoTicketsViewModel.class, bingoTicketsViewModelProvider)
          .put(CartViewModel.class, cartViewModelProvider).put(PromocodeCancelViewModel.class, promocodeCancelViewModelProvider).put(BonusProgramViewModel.class, bonusProgramViewModelProvider)
          .put(AdditionalGroupViewModel.class, additionalGroupViewModelProvider).put(EcoViewModel.class, ecoViewModelProvider)
          .put(PromoEventEditViewModel.class, promoEventEditViewModelProvider).put(OrderDetailsViewModel.class, orderDetailsViewModelProvider)
          .put(ChangeAddressViewModel.class, changeAddressViewModelProvider).put(SelectDateTimeViewModel.class, selectDateTimeViewModelProvider)
          .put(SelectPaymentTypeViewModel.class, selectPaymentTypeViewModelProvider).put(AddNewCardViewModel.class, addNewCardViewModelProvider)
          .put(SbpListViewModel.class, sbpListViewModelProvider)
          .put(OrderProgressStateViewModel.class, OrderProgressStateViewModel_Factory.create())
          .put(OrderInfoViewModel.class, orderInfoViewModelProvider).put(OrderActionViewModel.class, orderActionViewModelProvider)
          .put(SelectDeliveryViewModel.class, selectDeliveryViewModelProvider).put(AddressSelectionViewModel.class, addressSelectionViewModelProvider)
          .put(SelectCodeTypeViewModel.class, selectCodeTypeViewModelProvider).put(InputCodeViewModel.class, inputCodeViewModelProvider)
          .put(AgreementViewModel.class, agreementViewModelProvider).put(OrderCancelDialogViewModel.class, orderCancelDialogViewModelProvider)
          .put(DonationViewModel.class, donationViewModelProvider).put(SelectBonusesAmountViewModel.class, selectBonusesAmountViewModelProvider)
          .put(RateAppViewModel.class, rateAppViewModelProvider).put(TotalizatorViewModel.class, totalizatorViewModelProvider).put(ProfileViewModel.class, profileViewModelProvider)
          .put(EditProfileViewModel.class, editProfileViewModelProvider).put(EditBirthdayViewModel.class, EditBirthdayViewModel_Factory.create())
          .put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider).put(PaymentMethodsViewModel.class, paymentMethodsViewModelProvider)
          .put(AddressesViewModel.class, addressesViewModelProvider).put(AdditionalProductsViewModel.class, additionalProductsViewModelProvider)
          .put(CatalogPreviewViewModel.class, catalogPreviewViewModelProvider).put(UserYearReviewViewModel.class, userYearReviewViewModelProvider)
          .put(EditOrderViewModel.class, editOrderViewModelProvider).put(PromotionsViewModel.class, promotionsViewModelProvider).put(LandingViewModel.class, landingViewModelProvider).build();
    }

    /**
     * Creates a new observer on each call from the context and the network repository. A null from
     * either getter throws NullPointerException here, during MainActivity injection.
     */
    private NetworkConnectionObserver networkConnectionObserver() {
      return new NetworkConnectionObserver(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkRepository()));
    }

    /**
     * Creates a new settings loader on each call. Its constructor receives the settings
     * repository, then the UI scheduler, then the IO scheduler, in that positional order.
     */
    private SettingsLoadUseCase settingsLoadUseCase() {
      return new SettingsLoadUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Each call wraps a newly built map, so every injected activity gets its own ViewModelFactory,
     * while the providers inside the maps are the same objects.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModelOf());
    }

    /**
     * Returns the memoized Router, the same instance that this component injects into activities
     * and fragments. The cast is needed because the field is a raw Provider.
     */
    @Override
    public Router getRouter() {
      return (Router) provideRouterProvider.get();
    }

    /**
     * Overloads are chosen by the argument's static type. A MainActivity passed through a
     * BaseActivity-typed variable lands in inject(BaseActivity) and misses the settings loader and
     * the network observer.
     */
    @Override
    public void inject(final MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fragment entry point; it delegates to the three-field fragment injection.
     */
    @Override
    public void inject(final BaseFlowFragment fragment) {
      injectBaseFlowFragment(fragment);
    }

    /**
     * Base activity entry point. It sets the router, holder, view model factory, app cache and
     * analytics, and nothing MainActivity-specific.
     */
    @Override
    public void inject(final BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Supplies ErrorEventBus. It is read only through errorBusProvider, by the error model subject
     * factory.
     */
    private static final class ErrorBusProvider implements Provider<ErrorEventBus> {
      private final ApplicationComponent applicationComponent;

      ErrorBusProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ErrorEventBus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getErrorEventBus());
      }
    }

    private static final class PostExecutionSchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      PostExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
      }
    }

    private static final class ExecutionSchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      ExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
      }
    }

    /**
     * Supplies OrdersRepository to the order use cases. One instance of this wrapper is shared by
     * every factory that holds ordersRepoProvider.
     */
    private static final class OrdersRepoProvider implements Provider<OrdersRepository> {
      private final ApplicationComponent applicationComponent;

      OrdersRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OrdersRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository());
      }
    }

    /**
     * Supplies CartRepository. Because it never caches, a cart use case created later sees the
     * repository that the application component returns at that time.
     */
    private static final class CartRepositoryProvider implements Provider<CartRepository> {
      private final ApplicationComponent applicationComponent;

      CartRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository());
      }
    }

    /**
     * Supplies CatalogRepository to the stop list, catalog, tag, additional sales and local
     * product wiring.
     */
    private static final class CatalogRepositoryProvider implements Provider<CatalogRepository> {
      private final ApplicationComponent applicationComponent;

      CatalogRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CatalogRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository());
      }
    }

    /**
     * Supplies AnalyticsUtility to use cases and view models. The inject helpers bypass it and
     * call the same getter directly.
     */
    private static final class UtilityProvider implements Provider<AnalyticsUtility> {
      private final ApplicationComponent applicationComponent;

      UtilityProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AnalyticsUtility get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility());
      }
    }

    /**
     * Supplies Context to the remote config service and message provider factories.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
      }
    }

    /**
     * Supplies AppCache to view models and the check cart use case. The inject helpers call
     * getAppCache() without this wrapper.
     */
    private static final class CacheProvider implements Provider<AppCache> {
      private final ApplicationComponent applicationComponent;

      CacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AppCache get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache());
      }
    }

    /**
     * Supplies UserRepository through loginRepoProvider to the user, auth code, address, card and
     * bonus use cases.
     */
    private static final class LoginRepoProvider implements Provider<UserRepository> {
      private final ApplicationComponent applicationComponent;

      LoginRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository());
      }
    }

    /**
     * Supplies MessagesRepository, which only the unread message count subject reads.
     */
    private static final class MessagesRepoProvider implements Provider<MessagesRepository> {
      private final ApplicationComponent applicationComponent;

      MessagesRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MessagesRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository());
      }
    }

    /**
     * Supplies NetworkRepository to the VPN status use case. The network observer built for
     * MainActivity reads the same getter directly.
     */
    private static final class NetworkRepoProvider implements Provider<NetworkRepository> {
      private final ApplicationComponent applicationComponent;

      NetworkRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NetworkRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkRepository());
      }
    }

    /**
     * Supplies SettingsRepository to the settings, new-version and delivery type use cases.
     * settingsLoadUseCase() reads the same getter directly.
     */
    private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
      private final ApplicationComponent applicationComponent;

      SettingsRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository());
      }
    }

    /**
     * Supplies BingoRepository, used only by the bingo tickets use case.
     */
    private static final class BingoRepoProvider implements Provider<BingoRepository> {
      private final ApplicationComponent applicationComponent;

      BingoRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BingoRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBingoRepository());
      }
    }

    /**
     * Supplies CartAdditionalCache, consumed only by the cart view model.
     */
    private static final class CartAdditionalCacheProvider implements Provider<CartAdditionalCache> {
      private final ApplicationComponent applicationComponent;

      CartAdditionalCacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CartAdditionalCache get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCartAdditionalCache());
      }
    }

    /**
     * Supplies PaymentCache to the order details, payment type, SBP list and donation view models.
     */
    private static final class PaymentCacheProvider implements Provider<PaymentCache> {
      private final ApplicationComponent applicationComponent;

      PaymentCacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PaymentCache get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentCache());
      }
    }

    /**
     * Supplies CitiesRepository through citiesRepoProvider to the delivery address, restaurant,
     * cities and delivery-type use cases.
     */
    private static final class RepoProvider implements Provider<CitiesRepository> {
      private final ApplicationComponent applicationComponent;

      RepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CitiesRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository());
      }
    }

    /**
     * Supplies SbpRepository, used only by the SBP members use case.
     */
    private static final class SbpRepoProvider implements Provider<SbpRepository> {
      private final ApplicationComponent applicationComponent;

      SbpRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SbpRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSbpRepository());
      }
    }

    /**
     * Supplies GeoRepository to the current location, address by location and coordinates use
     * cases.
     */
    private static final class GeoRepoProvider implements Provider<GeoRepository> {
      private final ApplicationComponent applicationComponent;

      GeoRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public GeoRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository());
      }
    }

    /**
     * Supplies BannersRepository, used only by the landing info use case.
     */
    private static final class BannersRepoProvider implements Provider<BannersRepository> {
      private final ApplicationComponent applicationComponent;

      BannersRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BannersRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository());
      }
    }
  }
}
