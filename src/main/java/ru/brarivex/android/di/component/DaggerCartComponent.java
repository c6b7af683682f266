/*
 * Assembles the dependency graph for the cart flow and injects it into that flow's fragments,
 * dialogs and presenters. A Builder collects a FlowNavigationModule, an ApplicationComponent and
 * an ActivityComponent, and build() passes all three to CartComponentImpl. Its constructor fills
 * the Provider fields in two ordered passes, so every factory receives providers that already
 * exist. Repositories, schedulers, caches, Context and analytics come from ApplicationComponent
 * through small adapter providers that query it again on each get(). The activity router comes
 * from ActivityComponent, while the flow router and NavigatorHolder come from the module and are
 * memoized once per component. Each inject call sets base-class members before screen members,
 * usually including a fresh ViewModelFactory over a map of 44 view-model classes.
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
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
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
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetSuggestionsUseCase;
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
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper_Factory;
import ru.brarivex.android.model.mapper.GiftMapper_Factory;
import ru.brarivex.android.model.mapper.PromoEventModelMapper_Factory;
import ru.brarivex.android.model.mapper.SetProductMapper_Factory;
import ru.brarivex.android.model.mapper.UserModelMapper_Factory;
import ru.brarivex.android.screens.cart.ConfirmPromoCodeCancelDialog;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog_MembersInjector;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.CartFragment;
import ru.brarivex.android.screens.cart.cart.CartFragment_MembersInjector;
import ru.brarivex.android.screens.cart.cart.CartViewModel;
import ru.brarivex.android.screens.cart.cart.CartViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.PromotionsDialog;
import ru.brarivex.android.screens.cart.cart.PromotionsDialog_MembersInjector;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel_Factory;
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog;
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog_MembersInjector;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel_Factory;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelDialog;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelDialog_MembersInjector;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel_Factory;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog_MembersInjector;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel_Factory;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeDialog_MembersInjector;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel_Factory;
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog;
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
import ru.brarivex.android.view.activity.CartFlowFragment;
import ru.brarivex.android.view.activity.CartFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.dialog.AddNewCardDialog;
import ru.brarivex.android.view.dialog.AddNewCardDialog_MembersInjector;
import ru.brarivex.android.view.dialog.ChangeAddressDialog;
import ru.brarivex.android.view.dialog.ChangeAddressDialog_MembersInjector;
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog;
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog_MembersInjector;
import ru.brarivex.android.view.dialog.DialogSetProduct;
import ru.brarivex.android.presenter.cart.DeliveryClosestSelfPresenter;
import ru.brarivex.android.presenter.DonationPresenter;
import ru.brarivex.android.domain.interactor.cart.SendDonationUseCase;
import ru.brarivex.android.view.fragment.DonationFragment;
import ru.brarivex.android.view.fragment.DonationFragment_MembersInjector;
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase;
import ru.brarivex.android.domain.interactor.cart.SetDepartmentIdUseCase;
import ru.brarivex.android.view.dialog.EcoDialog;
import ru.brarivex.android.view.dialog.EcoDialog_MembersInjector;
import ru.brarivex.android.view.dialog.OrderDetailsDialog;
import ru.brarivex.android.view.dialog.OrderDetailsDialog_MembersInjector;
import ru.brarivex.android.view.dialog.PromoEventEditDialog;
import ru.brarivex.android.view.dialog.PromoEventEditDialog_MembersInjector;
import ru.brarivex.android.view.dialog.SbpListDialog;
import ru.brarivex.android.view.dialog.SbpListDialog_MembersInjector;
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog;
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog_MembersInjector;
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
 * Entry point of the cart graph: obtain a Builder, set all three dependencies, then call build().
 * Each build() yields its own memoized flow router and navigator holder.
 */
@DaggerGenerated
public final class DaggerCartComponent {
  /**
   * Returns a fresh Builder with all three fields null on every call, so two builders never share
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order and any number of
   * times; build() uses only the last value given to each.
   */
  public static final class Builder {
    /**
     * Source of the flow router and NavigatorHolder providers; stays null until
     * flowNavigationModule(...) is called.
     */
    private FlowNavigationModule flowNavigationModule;

    /**
     * Supplies repositories, schedulers, caches, Context and analytics to the graph; build()
     * rejects a builder where it was never set.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Kept so the component can call getRouter() on it while injecting screens; no Provider field
     * is built from it.
     */
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null argument, so a null is reported
     * here rather than later as an unset requirement in build(). Returns this so the calls can be
     * chained.
     */
    public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
      this.flowNavigationModule = Preconditions.checkNotNull(flowNavigationModule);
      return this;
    }

    /**
     * Same contract as the module setter: a null argument fails right here, and the return value
     * allows chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same contract as the other setters. In the graph, the only method called on the
     * ActivityComponent is getRouter().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks run in field order, so when several inputs are missing the IllegalStateException
     * names FlowNavigationModule first. Each call creates a new CartComponentImpl. Building twice
     * from one Builder yields two graphs that share the same ApplicationComponent but have
     * separate memoized flow routers and navigator holders.
     */
    public CartComponent build() {
      Preconditions.checkBuilderRequirement(flowNavigationModule, FlowNavigationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new CartComponentImpl(flowNavigationModule, applicationComponent, activityComponent);
    }
  }

  /**
   * Holds the wired graph. Provider fields are written only during construction and read by the
   * inject methods, viewModelFactory() and createViewModelMap(). The helper methods named
   * create... build some use cases directly from ApplicationComponent getters instead of going
   * through those fields.
   */
  private static final class CartComponentImpl implements CartComponent {
    /**
     * Queried again on every call by the inject methods and the create helpers, so the component
     * caches nothing it returns. A null from any getter becomes a NullPointerException through
     * checkNotNullFromComponent.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Read only by injectCartFlowFragment, injectOrderDetailsDialog, injectSelectDateTimeDialog
     * and injectSelectDeliveryFragment, each calling getRouter() at the moment the screen is
     * injected.
     */
    private final ActivityComponent activityComponent;

    private final CartComponentImpl cartComponentImpl = this;

    /**
     * The Provider fields below are raw types, so get() returns Object and each direct use casts
     * the result, as with (FlowRouter) in the inject methods. A wrong value therefore shows up as
     * a ClassCastException at run time rather than as a compile error. Every field starts null and
     * is assigned exactly once by the two initialize methods.
     */
    private Provider provideFlowFragmentProvider;

    /**
     * Wrapped in DoubleCheck, so one FlowRouter exists per component. Every screen injected here,
     * from CartFragment to the address and order dialogs, receives that same instance.
     */
    private Provider provideFlowRouterProvider;

    /**
     * Feeds ErrorModelSubject, which in turn feeds BaseActivityViewModel. The bus itself is
     * fetched from ApplicationComponent on each get().
     */
    private Provider errorBusProvider;

    /**
     * Handed to nearly every use-case and subject factory in both initialize methods, so changing
     * what it returns changes scheduling for all of them at once.
     */
    private Provider postExecutionSchedulerProvider;

    private Provider errorModelSubjectProvider;

    private Provider baseActivityViewModelProvider;

    /**
     * Paired with postExecutionSchedulerProvider in most use-case factories. Argument positions
     * differ between factories: for example, GetEcoOptionsUseCase and ApplyCompensationUseCase
     * take the schedulers before the cart repository.
     */
    private Provider executionSchedulerProvider;

    private Provider ordersRepositoryProvider;

    private Provider sendPhotosUseCaseProvider;

    private Provider ratingOrderViewModelProvider;

    private Provider cartRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so this component caches no CartSubject. Each view model built
     * with it receives whatever CartSubject_Factory.get() produces at that moment.
     */
    private Provider cartSubjectProvider;

    private Provider catalogRepositoryProvider;

    private Provider stopListSubjectProvider;

    /**
     * The most widely shared use-case provider: many view models take it, and
     * injectDeliveryClosestSelfDialog calls get() on it directly. Each get() goes through the
     * factory, with no caching in this component.
     */
    private Provider getLastObtainedCartUseCaseProvider;

    private Provider getTagsByCategoryIdUseCaseProvider;

    private Provider getCatalogItemUseCaseProvider;

    private Provider getCatalogItemFromCacheProvider;

    /**
     * Supplies analytics to use-case and view-model factories only. The inject methods skip this
     * field and call getAnalyticsUtility() on the component each time.
     */
    private Provider analyticsUtilityProvider;

    private Provider addCartItemWithEventUseCaseProvider;

    private Provider removeCartItemWithEventUseCaseProvider;

    private Provider setKitchenCommentsUseCaseProvider;

    private Provider cartItemModelMapperProvider;

    /**
     * Consumed only by RemoteConfigService_Factory and MessageProvider_Factory; no screen receives
     * Context from this component directly.
     */
    private Provider contextProvider;

    /**
     * Shared by remoteConfigFlagsProvider and activateRemoteConfigUseCaseProvider. Because it has
     * no DoubleCheck, each of those gets a RemoteConfigService from the factory rather than one
     * instance cached here.
     */
    private Provider remoteConfigServiceProvider;

    private Provider remoteConfigFlagsProvider;

    private Provider cartItemViewModelProvider;

    private Provider appCacheProvider;

    /**
     * Filled with a LoginRepoProvider, whose get() returns the UserRepository. Every user, card,
     * address, login and profile use case in the graph reads it.
     */
    private Provider userRepositoryProvider;

    private Provider getUserUseCaseProvider;

    private Provider getWalletCardTokenUseCaseProvider;

    private Provider messagesRepositoryProvider;

    private Provider unreadMessageCountSubjectProvider;

    private Provider updateUserSubjectProvider;

    private Provider currentOrdersSubjectProvider;

    private Provider networkRepositoryProvider;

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
     * MessageProvider built from Context. It is passed to many view models, including cart, cart
     * info, order details, order info, delivery selection, donation, rate-app, profile and
     * edit-order.
     */
    private Provider messageProviderProvider;

    private Provider cartInfoViewModelProvider;

    private Provider bingoRepositoryProvider;

    private Provider getBingoTicketsUseCaseProvider;

    private Provider bingoTicketsViewModelProvider;

    private Provider cartAdditionalCacheProvider;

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

    /**
     * Shared by OrderDetailsViewModel, SelectPaymentTypeViewModel, SbpListViewModel and
     * DonationViewModel. Each get() asks ApplicationComponent for the PaymentCache again.
     */
    private Provider paymentCacheProvider;

    private Provider getUserFromRemoteUseCaseProvider;

    private Provider checkCartUseCaseProvider;

    private Provider updateProfileUseCaseProvider;

    private Provider createOrderUseCaseProvider;

    private Provider obtainCartUseCaseProvider;

    private Provider setTimeUseCaseProvider;

    /**
     * Filled with a RepoProvider, whose get() returns CitiesRepository. It is assigned in the
     * first group because getDeliveryAddressForTypeProvider needs it there. The second group
     * reuses it for the restaurant, city and delivery-type use cases.
     */
    private Provider citiesRepositoryProvider;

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

    private Provider sbpRepositoryProvider;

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

    private Provider geoRepositoryProvider;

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

    private Provider bannersRepositoryProvider;

    private Provider getLandingInfoUseCaseProvider;

    private Provider prepareLandingItemsListUseCaseProvider;

    private Provider addCartItemUseCaseProvider;

    private Provider landingViewModelProvider;

    /**
     * Assigned last of all fields and read only by injectCartFlowFragment. DoubleCheck keeps one
     * NavigatorHolder per component, so repeated injections of CartFlowFragment by this component
     * receive the same holder.
     */
    private Provider provideFlowHolderProvider;

    /**
     * Stores both components first, because the create helpers and inject methods read them, then
     * fills the providers. initializeSecondGroup must run after initializeFirstGroup because it
     * reads fields set there, such as ordersRepositoryProvider, cartRepositoryProvider,
     * citiesRepositoryProvider and both scheduler providers. Reversing the two calls would hand
     * null into those factories.
     */
    private CartComponentImpl(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.applicationComponent = applicationComponentParam;
      // Together the two calls form one ordered sequence of assignments. An assignment can move
      // between them only if it still comes after every field it reads.
      initializeFirstGroup(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
      initializeSecondGroup(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
    }

    /**
     * Builds a new GetCoordinatesFromAddressUseCase on each call from ApplicationComponent
     * getters, bypassing the scheduler provider fields. Only selectDeliverySearchPresenter calls
     * it, so each presenter gets its own instance.
     */
    private GetCoordinatesFromAddressUseCase createGetCoordinatesFromAddressUseCase() {
      return new GetCoordinatesFromAddressUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same pattern for GetDeliveryAddressForType: a new instance per call, built from the cities
     * and user repositories plus two schedulers. It is separate from
     * getDeliveryAddressForTypeProvider, which the view models use.
     */
    private GetDeliveryAddressForType createGetDeliveryAddressForType() {
      return new GetDeliveryAddressForType(Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * GetSuggestionsUseCase has no Provider field in this class. This method is the only place the
     * graph creates one, and it builds a new instance each time.
     */
    private GetSuggestionsUseCase createGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Every statement reads only fields assigned above it, so the order is a dependency order. For
     * example, errorModelSubjectProvider needs errorBusProvider and postExecutionSchedulerProvider
     * from the two lines before it. Moving a line above one of its inputs would pass null into a
     * factory instead of a real provider.
     */
    private void initializeFirstGroup(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {
      // DoubleCheck.provider memoizes the module result with double-checked locking. The first
      // get() calls the module, and every later call returns that same object.
      this.provideFlowFragmentProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModuleParam));
      // Same memoization for the router. The injection code casts its result to FlowRouter.
      this.provideFlowRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModuleParam));
      // Adapters over applicationComponentParam. They hold the component and call its getter on
      // every get(), so values are looked up live rather than captured here.
      this.errorBusProvider = new ErrorBusProvider(applicationComponentParam);
      this.postExecutionSchedulerProvider = new PostExecutionSchedulerProvider(applicationComponentParam);
      // The error model subject needs the error bus and a scheduler. BaseActivityViewModel on the
      // next line is built on top of it.
      this.errorModelSubjectProvider = ErrorModelSubject_Factory.create(errorBusProvider, postExecutionSchedulerProvider);
      this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(errorModelSubjectProvider);
      this.executionSchedulerProvider = new ExecutionSchedulerProvider(applicationComponentParam);
      this.ordersRepositoryProvider = new OrdersRepoProvider(applicationComponentParam);
      // SendPhotosUseCase takes the two schedulers before the repository, unlike most use cases
      // here, which take the repository first. Argument order must follow each factory's create
      // signature.
      this.sendPhotosUseCaseProvider = SendPhotosUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, ordersRepositoryProvider);
      this.ratingOrderViewModelProvider = RatingOrderViewModel_Factory.create(sendPhotosUseCaseProvider);
      this.cartRepositoryProvider = new CartRepositoryProvider(applicationComponentParam);
      this.cartSubjectProvider = CartSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      this.catalogRepositoryProvider = new CatalogRepositoryProvider(applicationComponentParam);
      this.stopListSubjectProvider = StopListSubject_Factory.create(catalogRepositoryProvider, postExecutionSchedulerProvider);
      this.getLastObtainedCartUseCaseProvider = GetLastObtainedCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getTagsByCategoryIdUseCaseProvider = GetTagsByCategoryIdUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemUseCaseProvider = GetCatalogItemUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemFromCacheProvider = GetCatalogItemFromCache_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Shared by the add and remove cart-item use cases that take AnalyticsUtility, and by
      // several view models further down.
      this.analyticsUtilityProvider = new UtilityProvider(applicationComponentParam);
      this.addCartItemWithEventUseCaseProvider = AddCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.removeCartItemWithEventUseCaseProvider = RemoveCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setKitchenCommentsUseCaseProvider = SetKitchenCommentsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // CartItemModelMapper is composed from a CatalogItemModelMapper factory. Mappers without
      // dependencies, such as CatalogItemModelMapper, SetProductMapper, GiftMapper and
      // UserModelMapper, are created inline through their factories wherever needed instead of
      // being kept in fields.
      this.cartItemModelMapperProvider = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
      this.contextProvider = new ContextProvider(applicationComponentParam);
      this.remoteConfigServiceProvider = RemoteConfigService_Factory.create(contextProvider);
      this.remoteConfigFlagsProvider = RemoteConfigFlags_Factory.create(remoteConfigServiceProvider);
      // CartItemViewModel takes 14 providers in a fixed positional order. The create parameters
      // are typed but these fields are raw, so swapping two arguments still compiles with an
      // unchecked warning and fails only at run time, when the view model is built.
      this.cartItemViewModelProvider = CartItemViewModel_Factory.create(cartSubjectProvider, stopListSubjectProvider, getLastObtainedCartUseCaseProvider, getTagsByCategoryIdUseCaseProvider, getCatalogItemUseCaseProvider, getCatalogItemFromCacheProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, setKitchenCommentsUseCaseProvider, CatalogItemModelMapper_Factory.create(), cartItemModelMapperProvider, SetProductMapper_Factory.create(), analyticsUtilityProvider, remoteConfigFlagsProvider);
      // Assigned here although first used by mainTabsViewModelProvider. It must precede that line
      // and the later OrderDetails, ChangeAddress, CheckCart, OrderAction, RateApp, UserYearReview
      // and Landing factories.
      this.appCacheProvider = new CacheProvider(applicationComponentParam);
      this.userRepositoryProvider = new LoginRepoProvider(applicationComponentParam);
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getWalletCardTokenUseCaseProvider = GetWalletCardTokenUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.messagesRepositoryProvider = new MessagesRepoProvider(applicationComponentParam);
      // The only consumer of messagesRepositoryProvider.
      this.unreadMessageCountSubjectProvider = UnreadMessageCountSubject_Factory.create(messagesRepositoryProvider, postExecutionSchedulerProvider);
      this.updateUserSubjectProvider = UpdateUserSubject_Factory.create(userRepositoryProvider, postExecutionSchedulerProvider);
      this.currentOrdersSubjectProvider = CurrentOrdersSubject_Factory.create(ordersRepositoryProvider, postExecutionSchedulerProvider);
      this.networkRepositoryProvider = new NetworkRepoProvider(applicationComponentParam);
      this.getVpnStatusUseCaseProvider = GetVpnStatusUseCase_Factory.create(networkRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.settingsRepositoryProvider = new SettingsRepositoryProvider(applicationComponentParam);
      this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCartStartupDataUseCaseProvider = GetCartStartupDataUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.activateRemoteConfigUseCaseProvider = ActivateRemoteConfigUseCase_Factory.create(remoteConfigServiceProvider);
      // MainTabsViewModel combines 11 providers spanning AppCache, analytics, the user, wallet
      // token, unread messages, user updates, current orders, VPN status, settings, cart startup
      // data and remote-config activation. All of them must be assigned above this line.
      this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(appCacheProvider, analyticsUtilityProvider, getUserUseCaseProvider, getWalletCardTokenUseCaseProvider, unreadMessageCountSubjectProvider, updateUserSubjectProvider, currentOrdersSubjectProvider, getVpnStatusUseCaseProvider, getSettingsUseCaseProvider, getCartStartupDataUseCaseProvider, activateRemoteConfigUseCaseProvider);
      // The paid-order id getter and setter take only the orders repository and no schedulers.
      // CartInfoViewModel and OrderDetailsViewModel both receive the pair.
      this.getPaidOrderIdUseCaseProvider = GetPaidOrderIdUseCase_Factory.create(ordersRepositoryProvider);
      this.setPaidOrderIdUseCaseProvider = SetPaidOrderIdUseCase_Factory.create(ordersRepositoryProvider);
      this.getCurrentOrderUseCaseProvider = GetCurrentOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // UserLogoutSubject takes only the user repository. The other subjects here also take the
      // post-execution scheduler.
      this.userLogoutSubjectProvider = UserLogoutSubject_Factory.create(userRepositoryProvider);
      this.messageProviderProvider = MessageProvider_Factory.create(contextProvider);
      // CartInfoViewModel combines paid-order state, the current order, the last obtained cart,
      // the cart and current-orders subjects, logout events and messages.
      this.cartInfoViewModelProvider = CartInfoViewModel_Factory.create(getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, currentOrdersSubjectProvider, userLogoutSubjectProvider, messageProviderProvider);
      this.bingoRepositoryProvider = new BingoRepoProvider(applicationComponentParam);
      this.getBingoTicketsUseCaseProvider = GetBingoTicketsUseCase_Factory.create(bingoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.bingoTicketsViewModelProvider = BingoTicketsViewModel_Factory.create(getBingoTicketsUseCaseProvider);
      // Read only by CartViewModel.
      this.cartAdditionalCacheProvider = new CartAdditionalCacheProvider(applicationComponentParam);
      // PromoEventModelMapper wraps GiftMapper. The resulting provider is shared by CartViewModel,
      // PromocodeCancelViewModel and PromotionsViewModel.
      this.promoEventModelMapperProvider = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.updateCartAdditionalUseCaseProvider = UpdateCartAdditionalUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDonationInfoUseCaseProvider = GetDonationInfoUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAdditionalSalesUseCaseProvider = GetAdditionalSalesUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setAdditionalOptionsUseCaseProvider = SetAdditionalOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // NeedShowDeleteTutorialUseCase takes only the cart repository and no schedulers, like
      // ClearCartImmediatelyUseCase and ShouldShowSelfDeliveryUseCase further down.
      this.needShowDeleteTutorialUseCaseProvider = NeedShowDeleteTutorialUseCase_Factory.create(cartRepositoryProvider);
      this.sendEcoOptionsUseCaseProvider = SendEcoOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cartLoadingStateSubjectProvider = CartLoadingStateSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      this.getEcoOptionsUseCaseProvider = GetEcoOptionsUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      // CartViewModel takes 22 providers. Every one must already be assigned, which is why this
      // line sits after the eco-options and loading-state providers it uses.
      this.cartViewModelProvider = CartViewModel_Factory.create(messageProviderProvider, cartAdditionalCacheProvider, cartItemModelMapperProvider, promoEventModelMapperProvider, CatalogItemModelMapper_Factory.create(), deleteCartUseCaseProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, analyticsUtilityProvider, updateCartAdditionalUseCaseProvider, addPromoCodeUseCaseProvider, getDonationInfoUseCaseProvider, getAdditionalSalesUseCaseProvider, setAdditionalOptionsUseCaseProvider, getCatalogItemUseCaseProvider, getLastObtainedCartUseCaseProvider, needShowDeleteTutorialUseCaseProvider, sendEcoOptionsUseCaseProvider, cartLoadingStateSubjectProvider, getEcoOptionsUseCaseProvider, stopListSubjectProvider, cartSubjectProvider);
      // Not used by CartViewModel. It is read by the PromocodeCancel, PromoEventEdit and
      // OrderDetails view models, which all come after it.
      this.updatePromoEventStateUseCaseProvider = UpdatePromoEventStateUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.promocodeCancelViewModelProvider = PromocodeCancelViewModel_Factory.create(updatePromoEventStateUseCaseProvider, promoEventModelMapperProvider);
      this.getBonusProgramUseCaseProvider = GetBonusProgramUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addBonusCardUseCaseProvider = AddBonusCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // BonusProgramViewModel reuses getUserUseCaseProvider from the main-tabs block.
      this.bonusProgramViewModelProvider = BonusProgramViewModel_Factory.create(getBonusProgramUseCaseProvider, addBonusCardUseCaseProvider, getUserUseCaseProvider);
      this.additionalGroupViewModelProvider = AdditionalGroupViewModel_Factory.create(getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider);
      this.ecoViewModelProvider = EcoViewModel_Factory.create(getEcoOptionsUseCaseProvider, sendEcoOptionsUseCaseProvider);
      this.selectGiftUseCaseProvider = SelectGiftUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.promoEventEditViewModelProvider = PromoEventEditViewModel_Factory.create(selectGiftUseCaseProvider, getLastObtainedCartUseCaseProvider, updatePromoEventStateUseCaseProvider);
      // Assigned before OrderDetailsViewModel, the first of four view models that read it.
      this.paymentCacheProvider = new PaymentCacheProvider(applicationComponentParam);
      this.getUserFromRemoteUseCaseProvider = GetUserFromRemoteUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // CheckCartUseCase takes the schedulers and AppCache, but no repository.
      this.checkCartUseCaseProvider = CheckCartUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, appCacheProvider);
      this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // CreateOrderUseCase depends on two other use-case providers, updateProfile and getUser, so
      // both must be assigned before it. It pulls them through those providers whenever its own
      // factory builds an instance.
      this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(cartRepositoryProvider, updateProfileUseCaseProvider, getUserUseCaseProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.obtainCartUseCaseProvider = ObtainCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setTimeUseCaseProvider = SetTimeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.citiesRepositoryProvider = new RepoProvider(applicationComponentParam);
      this.getDeliveryAddressForTypeProvider = GetDeliveryAddressForType_Factory.create(citiesRepositoryProvider, userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.applyCompensationUseCaseProvider = ApplyCompensationUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      this.clearCartImmediatelyUseCaseProvider = ClearCartImmediatelyUseCase_Factory.create(cartRepositoryProvider);
      this.removeStopListItemsUseCaseProvider = RemoveStopListItemsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getOrdersPageUseCaseProvider = GetOrdersPageUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.shouldShowSelfDeliveryUseCaseProvider = ShouldShowSelfDeliveryUseCase_Factory.create(cartRepositoryProvider);
      // OrderDetailsViewModel takes 24 providers, the largest list in this component. It reuses
      // providers from earlier blocks, such as getSettingsUseCaseProvider and
      // updatePromoEventStateUseCaseProvider, so it must stay after both.
      this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(appCacheProvider, paymentCacheProvider, analyticsUtilityProvider, UserModelMapper_Factory.create(), getUserUseCaseProvider, getUserFromRemoteUseCaseProvider, checkCartUseCaseProvider, createOrderUseCaseProvider, obtainCartUseCaseProvider, setTimeUseCaseProvider, getDeliveryAddressForTypeProvider, messageProviderProvider, applyCompensationUseCaseProvider, getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, clearCartImmediatelyUseCaseProvider, removeStopListItemsUseCaseProvider, getOrdersPageUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, shouldShowSelfDeliveryUseCaseProvider, updatePromoEventStateUseCaseProvider, getSettingsUseCaseProvider);
      this.updateDeliveryDetailsUseCaseProvider = UpdateDeliveryDetailsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.deleteAddressByIdUseCaseProvider = DeleteAddressByIdUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editUserAddressUseCaseProvider = EditUserAddressUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // ChangeAddressViewModel combines delivery-detail updates on the cart with address deletion
      // and editing on the user repository. addressesViewModelProvider later reuses the same
      // delete-address provider.
      this.changeAddressViewModelProvider = ChangeAddressViewModel_Factory.create(appCacheProvider, getLastObtainedCartUseCaseProvider, updateDeliveryDetailsUseCaseProvider, deleteAddressByIdUseCaseProvider, editUserAddressUseCaseProvider);
      this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(setTimeUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserAvailableCardsUseCaseProvider = GetUserAvailableCardsUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setDefaultCardUseCaseProvider = SetDefaultCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SelectPaymentTypeViewModel reads cards and sets the default card through the user
      // repository, alongside PaymentCache and the last obtained cart.
      this.selectPaymentTypeViewModelProvider = SelectPaymentTypeViewModel_Factory.create(getUserAvailableCardsUseCaseProvider, paymentCacheProvider, getLastObtainedCartUseCaseProvider, setDefaultCardUseCaseProvider);
      this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(messageProviderProvider);
      this.sbpRepositoryProvider = new SbpRepoProvider(applicationComponentParam);
      this.getSbpMembersUseCaseProvider = GetSbpMembersUseCase_Factory.create(sbpRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Last statement of the first group. sbpRepositoryProvider, on the line above, is read
      // nowhere else.
      this.sbpListViewModelProvider = SbpListViewModel_Factory.create(getSbpMembersUseCaseProvider, paymentCacheProvider);
    }

    /**
     * Continues the sequence begun in initializeFirstGroup and reads many of its fields, so it
     * must run second. Its own order also matters: geoRepositoryProvider precedes the geo use
     * cases, and removeCartItemUseCaseProvider near the top is reused by LandingViewModel at the
     * end.
     */
    private void initializeSecondGroup(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {
      this.getOrderByIdUseCaseProvider = GetOrderByIdUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // GetRestaurantByIdUseCase reads citiesRepositoryProvider from the first group. The
      // resulting provider is shared by OrderInfoViewModel, SelectDeliveryViewModel and
      // AddressSelectionViewModel.
      this.getRestaurantByIdUseCaseProvider = GetRestaurantByIdUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getFoundDonationOffersUseCaseProvider = GetFoundDonationOffersUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierDonationOffersUseCaseProvider = GetCourierDonationOffersUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierRouteUseCaseProvider = GetCourierRouteUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.removeCartItemUseCaseProvider = RemoveCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getLocalProductUseCaseProvider = GetLocalProductUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // OrderInfoViewModel takes 15 providers. They mix order lookups, donation offers, the
      // courier route, repeat and edit use cases, settings, and an inline CatalogItemModelMapper
      // factory.
      this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(currentOrdersSubjectProvider, getOrderByIdUseCaseProvider, getCurrentOrderUseCaseProvider, repeatOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, getRestaurantByIdUseCaseProvider, getFoundDonationOffersUseCaseProvider, getCourierDonationOffersUseCaseProvider, messageProviderProvider, getCourierRouteUseCaseProvider, removeCartItemUseCaseProvider, getSettingsUseCaseProvider, getLocalProductUseCaseProvider, CatalogItemModelMapper_Factory.create(), editOrderUseCaseProvider);
      this.settingsHasNewVersionUseCaseProvider = SettingsHasNewVersionUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // OrderActionViewModel pairs the new-version check on settings with AppCache.
      this.orderActionViewModelProvider = OrderActionViewModel_Factory.create(settingsHasNewVersionUseCaseProvider, appCacheProvider);
      this.getCitiesUseCaseProvider = GetCitiesUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Read by the three geo use cases below. The create methods near the top do not use this
      // field. They call applicationComponent.getGeoRepository() on each call instead.
      this.geoRepositoryProvider = new GeoRepoProvider(applicationComponentParam);
      this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDeliveryTypesForCityUseCaseProvider = GetDeliveryTypesForCityUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAddressByLocationUseCaseProvider = GetAddressByLocationUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SetDeliveryTypeUseCase needs both the cart and settings repositories, so
      // settingsRepositoryProvider from the first group must already exist.
      this.setDeliveryTypeUseCaseProvider = SetDeliveryTypeUseCase_Factory.create(cartRepositoryProvider, settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCoordinatesFromAddressUseCaseProvider = GetCoordinatesFromAddressUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SelectDeliveryViewModel takes 12 providers, including a DeliveryAddressModelMapper
      // factory. selectDeliverySearchPresenter builds its own mapper with new instead.
      this.selectDeliveryViewModelProvider = SelectDeliveryViewModel_Factory.create(getCitiesUseCaseProvider, getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getAddressByLocationUseCaseProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, getCoordinatesFromAddressUseCaseProvider, DeliveryAddressModelMapper_Factory.create(), analyticsUtilityProvider, messageProviderProvider);
      // AddressSelectionViewModel shares most inputs with SelectDeliveryViewModel. It adds
      // AppCache and omits the cities, address-by-location and coordinate lookups and the mapper.
      this.addressSelectionViewModelProvider = AddressSelectionViewModel_Factory.create(getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, analyticsUtilityProvider, messageProviderProvider, appCacheProvider);
      this.getLoginTypesUseCaseProvider = GetLoginTypesUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // getLoginTypesUseCaseProvider is shared with InputCodeViewModel below.
      this.selectCodeTypeViewModelProvider = SelectCodeTypeViewModel_Factory.create(getLoginTypesUseCaseProvider, analyticsUtilityProvider);
      this.socketAuthSubjectProvider = SocketAuthSubject_Factory.create(userRepositoryProvider, postExecutionSchedulerProvider);
      this.checkSmsCodeUseCaseProvider = CheckSmsCodeUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAuthSocketUseCaseProvider = GetAuthSocketUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // InputCodeViewModel combines the socket-auth subject with SMS code checking and sending,
      // the auth socket, login types and analytics.
      this.inputCodeViewModelProvider = InputCodeViewModel_Factory.create(socketAuthSubjectProvider, checkSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getAuthSocketUseCaseProvider, analyticsUtilityProvider, getLoginTypesUseCaseProvider);
      this.getInfoPageUseCaseProvider = GetInfoPageUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(getInfoPageUseCaseProvider);
      this.getCancelOrderReasonsUseCaseProvider = GetCancelOrderReasonsUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Both the cancellation reasons and the cancel action go through the orders repository.
      this.orderCancelDialogViewModelProvider = OrderCancelDialogViewModel_Factory.create(getCancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider);
      this.donationUseCaseProvider = DonationUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // DonationViewModel reuses the courier and found donation-offer providers defined for
      // OrderInfoViewModel, and adds PaymentCache, the user and an inline UserModelMapper factory.
      this.donationViewModelProvider = DonationViewModel_Factory.create(getCourierDonationOffersUseCaseProvider, getFoundDonationOffersUseCaseProvider, donationUseCaseProvider, paymentCacheProvider, getUserUseCaseProvider, UserModelMapper_Factory.create(), messageProviderProvider);
      this.payByBonusesUseCaseProvider = PayByBonusesUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SelectBonusesAmountViewModel combines paying by bonuses on the cart with the last obtained
      // cart and the current user.
      this.selectBonusesAmountViewModelProvider = SelectBonusesAmountViewModel_Factory.create(payByBonusesUseCaseProvider, getLastObtainedCartUseCaseProvider, getUserUseCaseProvider);
      this.sendAppEvaluationUseCaseProvider = SendAppEvaluationUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.rateAppViewModelProvider = RateAppViewModel_Factory.create(appCacheProvider, sendAppEvaluationUseCaseProvider, messageProviderProvider);
      this.saveBetUseCaseProvider = SaveBetUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SaveBetUseCase, behind TotalizatorViewModel, reads the orders repository rather than the
      // user repository.
      this.totalizatorViewModelProvider = TotalizatorViewModel_Factory.create(saveBetUseCaseProvider);
      this.deleteUserUseCaseProvider = DeleteUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.logoutUserUseCaseProvider = LogoutUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getUserAddressesUseCaseProvider = GetUserAddressesUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // ProfileViewModel gets an inline UserModelMapper factory, as do EditProfile and
      // NotificationSettings below.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProviderProvider, getUserUseCaseProvider, deleteUserUseCaseProvider, logoutUserUseCaseProvider, getUserAddressesUseCaseProvider);
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProviderProvider, updateProfileUseCaseProvider);
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(analyticsUtilityProvider, UserModelMapper_Factory.create(), updateProfileUseCaseProvider);
      this.deleteUserCardUseCaseProvider = DeleteUserCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(deleteUserCardUseCaseProvider);
      // AddressesViewModel shares the delete-address provider with ChangeAddressViewModel.
      this.addressesViewModelProvider = AddressesViewModel_Factory.create(getUserAddressesUseCaseProvider, deleteAddressByIdUseCaseProvider);
      this.updateAdditionalGroupsUseCaseProvider = UpdateAdditionalGroupsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // AdditionalProductsViewModel reuses updateCartAdditional and setAdditionalOptions from the
      // cart block and adds updateAdditionalGroups.
      this.additionalProductsViewModelProvider = AdditionalProductsViewModel_Factory.create(analyticsUtilityProvider, getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider, setAdditionalOptionsUseCaseProvider, updateAdditionalGroupsUseCaseProvider);
      // GetCatalogUseCase reads both the catalog and cart repositories. CatalogPreviewViewModel
      // and UserYearReviewViewModel share this provider.
      this.getCatalogUseCaseProvider = GetCatalogUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SortCatalogUseCase takes only the two schedulers.
      this.sortCatalogUseCaseProvider = SortCatalogUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider);
      this.catalogPreviewViewModelProvider = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), getCatalogUseCaseProvider, sortCatalogUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserYearReviewUseCaseProvider = GetUserYearReviewUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.userYearReviewViewModelProvider = UserYearReviewViewModel_Factory.create(getUserUseCaseProvider, getUserYearReviewUseCaseProvider, getCatalogUseCaseProvider, CatalogItemModelMapper_Factory.create(), appCacheProvider);
      this.saveEditedOrderUseCaseProvider = SaveEditedOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // EditOrderViewModel shares editOrderUseCaseProvider with OrderInfoViewModel and adds the
      // save step.
      this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), messageProviderProvider, editOrderUseCaseProvider, saveEditedOrderUseCaseProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(promoEventModelMapperProvider, getLastObtainedCartUseCaseProvider);
      this.bannersRepositoryProvider = new BannersRepoProvider(applicationComponentParam);
      this.getLandingInfoUseCaseProvider = GetLandingInfoUseCase_Factory.create(bannersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // PrepareLandingItemsListUseCase takes a mapper and the schedulers, but no repository.
      this.prepareLandingItemsListUseCaseProvider = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addCartItemUseCaseProvider = AddCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // LandingViewModel uses the plain add and remove cart-item use cases, not the variants that
      // also take AnalyticsUtility, which CartViewModel uses.
      this.landingViewModelProvider = LandingViewModel_Factory.create(appCacheProvider, cartItemModelMapperProvider, getLandingInfoUseCaseProvider, prepareLandingItemsListUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider);
      // The flow holder is memoized like the router. Nothing in the provider graph depends on it,
      // so its place at the end imposes no ordering.
      this.provideFlowHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModuleParam));
    }

    /**
     * Each public inject overload forwards to a private method that sets the members and returns
     * the same instance; the return value is discarded here. The overload is chosen by the static
     * type of the argument.
     */
    @Override
    public void inject(ConfirmPromoCodeCancelDialog dialog) {
      injectConfirmPromoCodeCancelDialog2(dialog);
    }

    @Override
    public void inject(EcoDialog dialog) {
      injectEcoDialog2(dialog);
    }

    @Override
    public void inject(DeliveryClosestSelfDialog dialog) {
      injectDeliveryClosestSelfDialog(dialog);
    }

    @Override
    public void inject(DonationFragment fragment) {
      injectDonationFragment(fragment);
    }

    @Override
    public void inject(SelectDeliverySearchDialog dialog) {
      injectSelectDeliverySearchDialog2(dialog);
    }

    @Override
    public void inject(AddressSelectionDialog dialog) {
      injectAddressSelectionDialog(dialog);
    }

    @Override
    public void inject(SelectDeliveryFragment fragment) {
      injectSelectDeliveryFragment(fragment);
    }

    @Override
    public void inject(CartFlowFragment fragment) {
      injectCartFlowFragment(fragment);
    }

    /**
     * ScheduleStopListDialog receives only the analytics member from its base class, with no view
     * model factory or router.
     */
    @Override
    public void inject(ScheduleStopListDialog scheduleStopListDialog) {
      injectScheduleStopListDialog(scheduleStopListDialog);
    }

    @Override
    public void inject(SelectBonusesAmountToSpentDialog dialog) {
      injectSelectBonusesAmountToSpentDialog(dialog);
    }

    @Override
    public void inject(OrderDetailsDialog dialog) {
      injectOrderDetailsDialog(dialog);
    }

    @Override
    public void inject(AddNewCardDialog dialog) {
      injectAddNewCardDialog(dialog);
    }

    @Override
    public void inject(SbpListDialog dialog) {
      injectSbpListDialog(dialog);
    }

    /**
     * DialogSetProduct likewise gets only the base-class analytics member.
     */
    @Override
    public void inject(DialogSetProduct dialog) {
      injectDialogSetProduct(dialog);
    }

    @Override
    public void inject(PromoEventEditDialog dialog) {
      injectPromoEventEditDialog(dialog);
    }

    @Override
    public void inject(SelectPaymentTypeDialog dialog) {
      injectSelectPaymentTypeDialog(dialog);
    }

    @Override
    public void inject(ChangeAddressDialog dialog) {
      injectChangeAddressDialog(dialog);
    }

    @Override
    public void inject(CartItemDialog dialog) {
      injectCartItemDialog(dialog);
    }

    @Override
    public void inject(AdditionalProductsDialog dialog) {
      injectAdditionalProductsDialog(dialog);
    }

    @Override
    public void inject(SelectDateTimeDialog dialog) {
      injectSelectDateTimeDialog(dialog);
    }

    @Override
    public void inject(PromocodeCancelDialog dialog) {
      injectPromocodeCancelDialog(dialog);
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(PromotionsDialog dialog) {
      injectPromotionsDialog(dialog);
    }

    /**
     * Members are set in base-to-subclass order: the BaseDialogFragment analytics member first,
     * then the dialog's own ViewModelFactory. Each call builds a new factory and map over the same
     * shared providers.
     */
    private AddNewCardDialog injectAddNewCardDialog(AddNewCardDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddNewCardDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same two-step shape: base analytics, then a new ViewModelFactory.
     */
    private AdditionalProductsDialog injectAdditionalProductsDialog(
        AdditionalProductsDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AdditionalProductsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Adds AppCache straight from ApplicationComponent and the memoized flow router, which is cast
     * because the provider field is raw.
     */
    private AddressSelectionDialog injectAddressSelectionDialog(AddressSelectionDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddressSelectionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AddressSelectionDialog_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      AddressSelectionDialog_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      return instance;
    }

    /**
     * Receives two routers: the activity router goes into the BaseFlowFragment member and the flow
     * router into its own member. The NavigatorHolder comes from the memoized provider, so it is
     * the same holder each time this component injects.
     */
    private CartFlowFragment injectCartFlowFragment(CartFlowFragment instance) {
      BaseFlowFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFlowFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      BaseFlowFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartFlowFragment_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      CartFlowFragment_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideFlowHolderProvider.get());
      return instance;
    }

    /**
     * Sets the base-fragment AppCache and analytics first, then the shared flow router and a new
     * ViewModelFactory.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartFragment_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      CartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Builds DonationPresenter and its SendDonationUseCase inline, so every injected
     * DonationFragment gets its own presenter. No Provider field is involved: the cart repository
     * and schedulers are read from ApplicationComponent at this moment.
     */
    private DonationFragment injectDonationFragment(DonationFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DonationFragment_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      DonationFragment_MembersInjector.injectPresenter(instance, new DonationPresenter(new SendDonationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()))));
      return instance;
    }

    /**
     * Sets analytics, then a ViewModelFactory, then AppCache read directly from
     * ApplicationComponent.
     */
    private CartItemDialog injectCartItemDialog(CartItemDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartItemDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CartItemDialog_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      return instance;
    }

    /**
     * Here the flow router is set before the ViewModelFactory.
     */
    private ChangeAddressDialog injectChangeAddressDialog(ChangeAddressDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ChangeAddressDialog_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      ChangeAddressDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only the base-class analytics member; this dialog receives no view model factory or router
     * from this component.
     */
    private ConfirmPromoCodeCancelDialog injectConfirmPromoCodeCancelDialog2(
        ConfirmPromoCodeCancelDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    private DialogSetProduct injectDialogSetProduct(DialogSetProduct instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Builds DeliveryClosestSelfPresenter inline with four collaborators: AppCache, a
     * GetLastObtainedCartUseCase from its provider (cast because the field is raw), and new
     * GetRestaurantsByCityIdUseCase and SetDepartmentIdUseCase instances built from
     * ApplicationComponent getters. Each injection gets a new presenter.
     */
    private DeliveryClosestSelfDialog injectDeliveryClosestSelfDialog(
        DeliveryClosestSelfDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DeliveryClosestSelfDialog_MembersInjector.injectPresenter(instance, new DeliveryClosestSelfPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), (GetLastObtainedCartUseCase) getLastObtainedCartUseCaseProvider.get(), new GetRestaurantsByCityIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler())), new SetDepartmentIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()))));
      return instance;
    }

    /**
     * Analytics, then a ViewModelFactory: the pattern most dialogs here share.
     */
    private EcoDialog injectEcoDialog2(EcoDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      EcoDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Receives both the memoized flow router and the activity router, in separate members.
     */
    private OrderDetailsDialog injectOrderDetailsDialog(OrderDetailsDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      OrderDetailsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      OrderDetailsDialog_MembersInjector.injectFlowRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      OrderDetailsDialog_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes PromoEventEditViewModel.
     */
    private PromoEventEditDialog injectPromoEventEditDialog(PromoEventEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromoEventEditDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes PromocodeCancelViewModel.
     */
    private PromocodeCancelDialog injectPromocodeCancelDialog(PromocodeCancelDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromocodeCancelDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes PromotionsViewModel.
     */
    private PromotionsDialog injectPromotionsDialog(PromotionsDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromotionsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes SbpListViewModel.
     */
    private SbpListDialog injectSbpListDialog(SbpListDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SbpListDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only the base-class analytics member is set.
     */
    private ScheduleStopListDialog injectScheduleStopListDialog(ScheduleStopListDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes
     * SelectBonusesAmountViewModel.
     */
    private SelectBonusesAmountToSpentDialog injectSelectBonusesAmountToSpentDialog(
        SelectBonusesAmountToSpentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectBonusesAmountToSpentDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Receives the activity router from ActivityComponent rather than the memoized flow router.
     */
    private SelectDateTimeDialog injectSelectDateTimeDialog(SelectDateTimeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDateTimeDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SelectDateTimeDialog_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      return instance;
    }

    /**
     * Receives both routers under separate members: the activity router as the Cicerone router and
     * the memoized flow router as the flow router.
     */
    private SelectDeliveryFragment injectSelectDeliveryFragment(SelectDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliveryFragment_MembersInjector.injectCiceroneRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      SelectDeliveryFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      SelectDeliveryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Receives a presenter instead of a ViewModelFactory. selectDeliverySearchPresenter builds
     * that presenter fresh on each injection.
     */
    private SelectDeliverySearchDialog injectSelectDeliverySearchDialog2(
        SelectDeliverySearchDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliverySearchDialog_MembersInjector.injectRouter(instance, (FlowRouter) provideFlowRouterProvider.get());
      SelectDeliverySearchDialog_MembersInjector.injectPresenter(instance, selectDeliverySearchPresenter());
      return instance;
    }

    /**
     * Base analytics, then a new ViewModelFactory, whose map includes SelectPaymentTypeViewModel.
     */
    private SelectPaymentTypeDialog injectSelectPaymentTypeDialog(SelectPaymentTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectPaymentTypeDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Each call creates the presenter and all four collaborators anew: three use cases from the
     * create helpers and a DeliveryAddressModelMapper made with new. Nothing here is cached, so
     * two dialogs never share a presenter.
     */
    private SelectDeliverySearchPresenter selectDeliverySearchPresenter() {
      return new SelectDeliverySearchPresenter(createGetSuggestionsUseCase(), createGetDeliveryAddressForType(), createGetCoordinatesFromAddressUseCase(), new DeliveryAddressModelMapper());
    }

    /**
     * Returns a new ViewModelFactory each time, over a newly built map. The providers in the map
     * are the component's shared fields, so only the wrapper and the map are new per injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Keys are ViewModel classes and values are providers. There are 44 puts, matching the
     * expected size, which is only a sizing hint. build() throws IllegalArgumentException if a
     * class is put twice. The PreviewPhoto, OrderProgressState and EditBirthday view models use
     * their factory's no-argument create() inline. A new view model needs its provider assigned in
     * an initialize method and a put here.
     */
    private Map createViewModelMap() {
      return ImmutableMap.builderWithExpectedSize(44).put(BaseActivityViewModel.class, baseActivityViewModelProvider).put(RatingOrderViewModel.class, ratingOrderViewModelProvider).put(PreviewPhotoViewModel.class, PreviewPhotoViewModel_Factory.create()).put(CartItemViewModel.class, cartItemViewModelProvider).put(MainTabsViewModel.class, mainTabsViewModelProvider).put(CartInfoViewModel.class, cartInfoViewModelProvider).put(BingoTicketsViewModel.class, bingoTicketsViewModelProvider).put(CartViewModel.class, cartViewModelProvider).put(PromocodeCancelViewModel.class, promocodeCancelViewModelProvider).put(BonusProgramViewModel.class, bonusProgramViewModelProvider).put(AdditionalGroupViewModel.class, additionalGroupViewModelProvider).put(EcoViewModel.class, ecoViewModelProvider).put(PromoEventEditViewModel.class, promoEventEditViewModelProvider).put(OrderDetailsViewModel.class, orderDetailsViewModelProvider).put(ChangeAddressViewModel.class, changeAddressViewModelProvider).put(SelectDateTimeViewModel.class, selectDateTimeViewModelProvider).put(SelectPaymentTypeViewModel.class, selectPaymentTypeViewModelProvider).put(AddNewCardViewModel.class, addNewCardViewModelProvider).put(SbpListViewModel.class, sbpListViewModelProvider).put(OrderProgressStateViewModel.class, OrderProgressStateViewModel_Factory.create()).put(OrderInfoViewModel.class, orderInfoViewModelProvider).put(OrderActionViewModel.class, orderActionViewModelProvider).put(SelectDeliveryViewModel.class, selectDeliveryViewModelProvider).put(AddressSelectionViewModel.class, addressSelectionViewModelProvider).put(SelectCodeTypeViewModel.class, selectCodeTypeViewModelProvider).put(InputCodeViewModel.class, inputCodeViewModelProvider).put(AgreementViewModel.class, agreementViewModelProvider).put(OrderCancelDialogViewModel.class, orderCancelDialogViewModelProvider).put(DonationViewModel.class, donationViewModelProvider).put(SelectBonusesAmountViewModel.class, selectBonusesAmountViewModelProvider).put(RateAppViewModel.class, rateAppViewModelProvider).put(TotalizatorViewModel.class, totalizatorViewModelProvider).put(ProfileViewModel.class, profileViewModelProvider).put(EditProfileViewModel.class, editProfileViewModelProvider).put(EditBirthdayViewModel.class, EditBirthdayViewModel_Factory.create()).put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider).put(PaymentMethodsViewModel.class, paymentMethodsViewModelProvider).put(AddressesViewModel.class, addressesViewModelProvider).put(AdditionalProductsViewModel.class, additionalProductsViewModelProvider).put(CatalogPreviewViewModel.class, catalogPreviewViewModelProvider).put(UserYearReviewViewModel.class, userYearReviewViewModelProvider).put(EditOrderViewModel.class, editOrderViewModelProvider).put(PromotionsViewModel.class, promotionsViewModelProvider).put(LandingViewModel.class, landingViewModelProvider).build();
    }

    /**
     * First of the adapter providers. Each wraps the ApplicationComponent, caches nothing and
     * calls one getter on every get(). As static nested classes, they keep no reference to the
     * enclosing CartComponentImpl.
     */
    private static final class ErrorBusProvider implements Provider<ErrorEventBus> {
      /**
       * Set once in the constructor and held for the life of the adapter.
       */
      private final ApplicationComponent applicationComponent;

      ErrorBusProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * A null from getErrorEventBus() makes checkNotNullFromComponent throw NullPointerException
       * when this get() runs, not when the component is built.
       */
      @Override
      public ErrorEventBus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getErrorEventBus());
      }
    }

    /**
     * Backs postExecutionSchedulerProvider; the scheduler is read again on every get().
     */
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

    /**
     * Backs executionSchedulerProvider; the scheduler is read again on every get().
     */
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
     * Backs ordersRepositoryProvider, which is read by the order use cases, the paid-order id
     * pair, the current-orders subject, SendPhotos, and the bet and app-evaluation use cases.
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
     * Backs cartRepositoryProvider, the most widely used repository. For SendDonationUseCase and
     * SetDepartmentIdUseCase, the inject methods bypass this adapter and call getCartRepository()
     * directly.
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
     * Backs catalogRepositoryProvider: the stop list, tags, catalog item lookups, additional
     * sales, local product and catalog use cases.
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
     * Backs analyticsUtilityProvider, which only the factories use.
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
     * Backs contextProvider, which reaches only RemoteConfigService and MessageProvider.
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
     * Named CacheProvider, and it returns AppCache. The inject methods bypass it and call
     * applicationComponent.getAppCache() directly.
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
     * Backs userRepositoryProvider; each get() returns whatever getUserRepository() yields at that
     * moment.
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
     * Read only through the unread-message-count subject.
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
     * Read only by GetVpnStatusUseCase.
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
     * Backs the settings, new-version and set-delivery-type use cases.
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
     * Read only by GetBingoTicketsUseCase.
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
     * Read only by CartViewModel.
     */
    private static final class CartAdditionalCacheProvider
        implements Provider<CartAdditionalCache> {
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
     * Backs paymentCacheProvider, shared by four view models.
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
     * Backs citiesRepositoryProvider. The create helper for GetDeliveryAddressForType and the
     * closest-self presenter call getCitiesRepository() directly instead.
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
     * Read only by GetSbpMembersUseCase.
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
     * Read only by GetLandingInfoUseCase, which feeds LandingViewModel.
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
