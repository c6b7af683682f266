/*
 * Builds the object graph for the phone registration flow and injects its fragments. A Builder
 * collects a FlowNavigationModule, an ApplicationComponent and an ActivityComponent, and build()
 * passes them to RegisterComponentImpl. Its constructor wires a chain of providers: adapters that
 * read repositories, caches, schedulers and the Context from the application component, then use
 * cases built on those, then view models built on the use cases. The inject methods fill each
 * fragment with the app cache, analytics, a flow router shared across the component and, for some
 * fragments, a ViewModelFactory backed by a class-to-provider map. Objects from the application
 * component are fetched only when a provider's get() runs, not while the graph is wired.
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
import ru.brarivex.android.view.activity.RegisterFlowFragment;
import ru.brarivex.android.view.activity.RegisterFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.fragment.AgreementFragment;
import ru.brarivex.android.view.fragment.AgreementFragment_MembersInjector;
import ru.brarivex.android.view.fragment.register.InputCodeFragment;
import ru.brarivex.android.view.fragment.register.InputCodeFragment_MembersInjector;
import ru.brarivex.android.view.fragment.register.InputPhoneFragment;
import ru.brarivex.android.view.fragment.register.InputPhoneFragment_MembersInjector;
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment;
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment_MembersInjector;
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

@DaggerGenerated
public final class DaggerRegisterComponent {

    /**
     * Each call returns a fresh, empty Builder. All three setters must be called before build(),
     * or build() throws instead of returning a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once, and build() rejects any input that was never set. Each setter
     * returns this so calls can be chained. Calling a setter twice keeps the last value.
     */
    public static final class Builder {

        /**
         * Stays null until flowNavigationModule(...) is called. build() checks it before any
         * wiring happens.
         */
        private FlowNavigationModule flowNavigationModule;

        /**
         * Stays null until applicationComponent(...) is called. Every repository, cache and
         * scheduler adapter in the component reads from this object.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Stays null until activityComponent(...) is called. In the shown code it only supplies
         * the Router injected into RegisterFlowFragment.
         */
        private ActivityComponent activityComponent;

        /**
         * Checks the inputs in a fixed order: module, then application component, then activity
         * component. Dagger's checkBuilderRequirement throws an IllegalStateException naming the
         * first missing class, so a builder missing two inputs reports only the module one. Each
         * successful call creates a new component with its own DoubleCheck caches. Two builds from
         * the same builder therefore do not share the cached flow router or holder.
         */
        public RegisterComponent build() {
            Preconditions.checkBuilderRequirement(this.flowNavigationModule, FlowNavigationModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            Preconditions.checkBuilderRequirement(this.activityComponent, ActivityComponent.class);
            return new RegisterComponentImpl(this.flowNavigationModule, this.applicationComponent, this.activityComponent);
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException on null. A null argument
         * therefore fails here, at the call site, rather than later inside build().
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = (ActivityComponent) Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Rejects null at once. The value is passed to every adapter provider and is also kept by
         * the component for direct lookups during injection.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Rejects null at once. The module is only read by the three flow navigation factories
         * built in initialize.
         */
        public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
            this.flowNavigationModule = (FlowNavigationModule) Preconditions.checkNotNull(flowNavigationModule);
            return this;
        }

        /**
         * Private, so the static builder() method is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * The fields below are raw Provider types and are not final. They are assigned from initialize
     * and initialize2 rather than in the constructor body itself, and Java allows final fields to
     * be set only in a constructor or initializer. Because the types are raw, the compiler accepts
     * any provider in any argument slot of a factory's create call. Swapping two providers of the
     * same runtime type, such as the two scheduler providers, would compile and run with the wrong
     * object.
     */
    private static final class RegisterComponentImpl implements RegisterComponent {

        /**
         * Wrapped in DoubleCheck, so it resolves its module method at most once per component.
         */
        private Provider provideFlowFragmentProvider;
        /**
         * DoubleCheck-wrapped. Every fragment injected by one component instance receives the same
         * FlowRouter, because the first get() result is cached and returned on every later call.
         */
        private Provider provideFlowRouterProvider;
        /**
         * DoubleCheck-wrapped, like the router. RegisterFlowFragment gets a single NavigatorHolder
         * per component, no matter how often it is injected.
         */
        private Provider provideFlowHolderProvider;
        /**
         * Plain adapter with no caching. Each get() asks the application component for the error
         * bus again.
         */
        private Provider errorEventBusProvider;
        /**
         * Handed to nearly every use case and subject factory as the second scheduler. Its adapter
         * returns the application component's getIoScheduler() result.
         */
        private Provider postExecutionSchedulerProvider;
        /**
         * Built from the error bus and the post-execution scheduler. It is the only dependency of
         * BaseActivityViewModel's factory.
         */
        private Provider errorModelSubjectProvider;
        private Provider baseActivityViewModelProvider;
        /**
         * Its adapter returns the application component's getUiScheduler() result. Most use case
         * factories take it just before the post-execution scheduler.
         */
        private Provider executionSchedulerProvider;
        private Provider ordersRepositoryProvider;
        private Provider sendPhotosUseCaseProvider;
        private Provider ratingOrderViewModelProvider;
        private Provider cartRepositoryProvider;
        private Provider cartSubjectProvider;
        private Provider catalogRepositoryProvider;
        private Provider stopListSubjectProvider;
        /**
         * Shared by many view model factories across cart, order, delivery and catalog screens. A
         * change to the dependencies of GetLastObtainedCartUseCase affects all of them through
         * this one field.
         */
        private Provider getLastObtainedCartUseCaseProvider;
        private Provider getTagsByCategoryIdUseCaseProvider;
        private Provider getCatalogItemUseCaseProvider;
        private Provider getCatalogItemFromCacheProvider;
        private Provider analyticsUtilityProvider;
        private Provider addCartItemWithEventUseCaseProvider;
        private Provider removeCartItemWithEventUseCaseProvider;
        private Provider setKitchenCommentsUseCaseProvider;
        private Provider cartItemModelMapperProvider;
        /**
         * Feeds both the remote config service and MessageProvider. Its adapter reads getContext()
         * on every get().
         */
        private Provider contextProvider;
        /**
         * Not wrapped in DoubleCheck. Both RemoteConfigFlags and ActivateRemoteConfigUseCase are
         * built from this provider rather than from a cached instance.
         */
        private Provider remoteConfigServiceProvider;
        private Provider remoteConfigFlagsProvider;
        private Provider cartItemViewModelProvider;
        private Provider appCacheProvider;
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
         * Named without the "Provider" suffix of its neighbours, but it holds the provider for
         * MessageProvider. That provider is built from the Context adapter and passed to many view
         * model factories.
         */
        private Provider messageProvider;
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
         * Backed by PaymentCacheProvider. Read by the order details, payment type, SBP list and
         * donation view models.
         */
        private Provider paymentCacheProvider;
        private Provider getUserFromRemoteUseCaseProvider;
        private Provider checkCartUseCaseProvider;
        private Provider updateProfileUseCaseProvider;
        private Provider createOrderUseCaseProvider;
        private Provider obtainCartUseCaseProvider;
        private Provider setTimeUseCaseProvider;
        /**
         * Assigned from the adapter class named RepoProvider, which returns the application
         * component's CitiesRepository.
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
         * Points to this same instance.
         */
        private final RegisterComponentImpl registerComponentImpl = this;

        /**
         * Kept for direct lookups during injection. Only injectRegisterFlowFragment reads it, to
         * fetch the activity-level Router.
         */
        private final ActivityComponent activityComponent;

        /**
         * Kept so the inject methods can call getAppCache() and getAnalyticsUtility() directly at
         * injection time. Those methods do not go through the appCache and analytics adapter
         * providers.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Assigns providers strictly in dependency order: each create call reads only fields
         * assigned on earlier lines. For example, errorModelSubject needs errorEventBus and
         * postExecutionScheduler, which are set just before it. Moving a line above the fields it
         * reads would hand the factory a field that is still null. No object is fetched from the
         * application component here, because the adapters defer all lookups to get().
         */
        private void initialize(FlowNavigationModule flowNavigationModule, ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
            // DoubleCheck.provider memoizes the wrapped factory. The first get() calls the module
            // method under a lock, and later calls return the stored result without rerunning it.
            this.provideFlowFragmentProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModule));
            this.provideFlowRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModule));
            this.provideFlowHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModule));
            // Constructing an adapter only stores the component reference. The error bus itself is
            // fetched each time get() is called.
            this.errorEventBusProvider = new ErrorBusProvider(applicationComponent);
            this.postExecutionSchedulerProvider = new PostExecutionSchedulerProvider(applicationComponent);
            // First derived provider. It depends on two adapters created just above, so those two
            // lines must stay ahead of it.
            this.errorModelSubjectProvider = ErrorModelSubject_Factory.create(this.errorEventBusProvider, this.postExecutionSchedulerProvider);
            this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(this.errorModelSubjectProvider);
            // Assigned only now because the first consumer that needs it is SendPhotosUseCase, on
            // the next lines. BaseActivityViewModel and its subject use only the post-execution
            // scheduler.
            this.executionSchedulerProvider = new ExecutionSchedulerProvider(applicationComponent);
            this.ordersRepositoryProvider = new OrdersRepoProvider(applicationComponent);
            // Takes the execution scheduler, the post-execution scheduler and then the orders
            // repository. Several other use cases take the repository first. Argument order must
            // follow each factory's create signature, which the raw types cannot enforce.
            this.sendPhotosUseCaseProvider = SendPhotosUseCase_Factory.create(this.executionSchedulerProvider, this.postExecutionSchedulerProvider, this.ordersRepositoryProvider);
            this.ratingOrderViewModelProvider = RatingOrderViewModel_Factory.create(this.sendPhotosUseCaseProvider);
            this.cartRepositoryProvider = new CartRepositoryProvider(applicationComponent);
            // CartSubject uses the cart repository and only the post-execution scheduler, as the
            // other Subject factories here do. Use cases, by contrast, usually take both
            // schedulers.
            this.cartSubjectProvider = CartSubject_Factory.create(this.cartRepositoryProvider, this.postExecutionSchedulerProvider);
            this.catalogRepositoryProvider = new CatalogRepositoryProvider(applicationComponent);
            this.stopListSubjectProvider = StopListSubject_Factory.create(this.catalogRepositoryProvider, this.postExecutionSchedulerProvider);
            this.getLastObtainedCartUseCaseProvider = GetLastObtainedCartUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getTagsByCategoryIdUseCaseProvider = GetTagsByCategoryIdUseCase_Factory.create(this.catalogRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCatalogItemUseCaseProvider = GetCatalogItemUseCase_Factory.create(this.catalogRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCatalogItemFromCacheProvider = GetCatalogItemFromCache_Factory.create(this.catalogRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.analyticsUtilityProvider = new UtilityProvider(applicationComponent);
            // Adds the analytics utility to the usual repository and scheduler inputs. The same
            // shape is repeated for the remove variant on the next line, and both are shared by
            // CartItemViewModel and CartViewModel.
            this.addCartItemWithEventUseCaseProvider = AddCartItemWithEventUseCase_Factory.create(this.cartRepositoryProvider, this.analyticsUtilityProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.removeCartItemWithEventUseCaseProvider = RemoveCartItemWithEventUseCase_Factory.create(this.cartRepositoryProvider, this.analyticsUtilityProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.setKitchenCommentsUseCaseProvider = SetKitchenCommentsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // CartItemModelMapper is built over a CatalogItemModelMapper factory that takes no
            // providers. The same no-argument CatalogItemModelMapper factory is also passed
            // directly to several view model factories.
            this.cartItemModelMapperProvider = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
            this.contextProvider = new ContextProvider(applicationComponent);
            // Remote config chain: Context adapter, then RemoteConfigService, then
            // RemoteConfigFlags on the next line. ActivateRemoteConfigUseCase later reuses this
            // same service provider.
            this.remoteConfigServiceProvider = RemoteConfigService_Factory.create(this.contextProvider);
            this.remoteConfigFlagsProvider = RemoteConfigFlags_Factory.create(this.remoteConfigServiceProvider);
            // CartItemViewModel takes fourteen providers, mixing cart and catalog use cases,
            // mappers, analytics and remote config flags. SetProductMapper and
            // CatalogItemModelMapper factories are created inline because they need nothing from
            // this component.
            this.cartItemViewModelProvider = CartItemViewModel_Factory.create(this.cartSubjectProvider, this.stopListSubjectProvider, this.getLastObtainedCartUseCaseProvider, this.getTagsByCategoryIdUseCaseProvider, this.getCatalogItemUseCaseProvider, this.getCatalogItemFromCacheProvider, this.addCartItemWithEventUseCaseProvider, this.removeCartItemWithEventUseCaseProvider, this.setKitchenCommentsUseCaseProvider, CatalogItemModelMapper_Factory.create(), this.cartItemModelMapperProvider, SetProductMapper_Factory.create(), this.analyticsUtilityProvider, this.remoteConfigFlagsProvider);
            // The adapter class is named CacheProvider. It returns the application component's
            // AppCache on each get().
            this.appCacheProvider = new CacheProvider(applicationComponent);
            // The adapter named LoginRepoProvider returns the UserRepository. All user-related use
            // cases below, including login and SMS code ones, read from this field.
            this.userRepositoryProvider = new LoginRepoProvider(applicationComponent);
            this.getUserUseCaseProvider = GetUserUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getWalletCardTokenUseCaseProvider = GetWalletCardTokenUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.messagesRepositoryProvider = new MessagesRepoProvider(applicationComponent);
            this.unreadMessageCountSubjectProvider = UnreadMessageCountSubject_Factory.create(this.messagesRepositoryProvider, this.postExecutionSchedulerProvider);
            // The Subject factories for user updates, current orders and unread messages each pair
            // a repository with the post-execution scheduler. MainTabsViewModel consumes all
            // three.
            this.updateUserSubjectProvider = UpdateUserSubject_Factory.create(this.userRepositoryProvider, this.postExecutionSchedulerProvider);
            this.currentOrdersSubjectProvider = CurrentOrdersSubject_Factory.create(this.ordersRepositoryProvider, this.postExecutionSchedulerProvider);
            this.networkRepositoryProvider = new NetworkRepoProvider(applicationComponent);
            this.getVpnStatusUseCaseProvider = GetVpnStatusUseCase_Factory.create(this.networkRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.settingsRepositoryProvider = new SettingsRepositoryProvider(applicationComponent);
            this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(this.settingsRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCartStartupDataUseCaseProvider = GetCartStartupDataUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // Reuses the remoteConfigServiceProvider assigned earlier. The remote config line must
            // therefore stay above this one.
            this.activateRemoteConfigUseCaseProvider = ActivateRemoteConfigUseCase_Factory.create(this.remoteConfigServiceProvider);
            // MainTabsViewModel draws on cache, analytics, user, wallet token, messages, orders,
            // VPN status, settings, cart startup and remote config activation. Every one of these
            // providers must already be assigned above this line.
            this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(this.appCacheProvider, this.analyticsUtilityProvider, this.getUserUseCaseProvider, this.getWalletCardTokenUseCaseProvider, this.unreadMessageCountSubjectProvider, this.updateUserSubjectProvider, this.currentOrdersSubjectProvider, this.getVpnStatusUseCaseProvider, this.getSettingsUseCaseProvider, this.getCartStartupDataUseCaseProvider, this.activateRemoteConfigUseCaseProvider);
            // GetPaidOrderIdUseCase and SetPaidOrderIdUseCase take only the orders repository,
            // with no schedulers. Both feed CartInfoViewModel and OrderDetailsViewModel.
            this.getPaidOrderIdUseCaseProvider = GetPaidOrderIdUseCase_Factory.create(this.ordersRepositoryProvider);
            this.setPaidOrderIdUseCaseProvider = SetPaidOrderIdUseCase_Factory.create(this.ordersRepositoryProvider);
            this.getCurrentOrderUseCaseProvider = GetCurrentOrderUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // UserLogoutSubject takes only the user repository, unlike the other subjects, which
            // also take the post-execution scheduler.
            this.userLogoutSubjectProvider = UserLogoutSubject_Factory.create(this.userRepositoryProvider);
            this.messageProvider = MessageProvider_Factory.create(this.contextProvider);
            // CartInfoViewModel combines paid-order bookkeeping, the current order, the last cart,
            // cart and order subjects, logout events and MessageProvider.
            this.cartInfoViewModelProvider = CartInfoViewModel_Factory.create(this.getPaidOrderIdUseCaseProvider, this.setPaidOrderIdUseCaseProvider, this.getCurrentOrderUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.cartSubjectProvider, this.currentOrdersSubjectProvider, this.userLogoutSubjectProvider, this.messageProvider);
            this.bingoRepositoryProvider = new BingoRepoProvider(applicationComponent);
            this.getBingoTicketsUseCaseProvider = GetBingoTicketsUseCase_Factory.create(this.bingoRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.bingoTicketsViewModelProvider = BingoTicketsViewModel_Factory.create(this.getBingoTicketsUseCaseProvider);
            this.cartAdditionalCacheProvider = new CartAdditionalCacheProvider(applicationComponent);
            // PromoEventModelMapper is built over a GiftMapper factory that takes no providers.
            // This provider is reused by the cart, promocode cancel and promotions view models.
            this.promoEventModelMapperProvider = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
            this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.updateCartAdditionalUseCaseProvider = UpdateCartAdditionalUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getDonationInfoUseCaseProvider = GetDonationInfoUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getAdditionalSalesUseCaseProvider = GetAdditionalSalesUseCase_Factory.create(this.catalogRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.setAdditionalOptionsUseCaseProvider = SetAdditionalOptionsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // NeedShowDeleteTutorialUseCase takes only the cart repository, with no schedulers.
            this.needShowDeleteTutorialUseCaseProvider = NeedShowDeleteTutorialUseCase_Factory.create(this.cartRepositoryProvider);
            this.sendEcoOptionsUseCaseProvider = SendEcoOptionsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.cartLoadingStateSubjectProvider = CartLoadingStateSubject_Factory.create(this.cartRepositoryProvider, this.postExecutionSchedulerProvider);
            // GetEcoOptionsUseCase lists the schedulers before the cart repository, reversing the
            // order used by SendEcoOptionsUseCase two lines above.
            this.getEcoOptionsUseCaseProvider = GetEcoOptionsUseCase_Factory.create(this.executionSchedulerProvider, this.postExecutionSchedulerProvider, this.cartRepositoryProvider);
            // CartViewModel receives the largest set of cart-related providers. The list includes
            // both subjects and the loading-state subject, so cart, stop-list and loading changes
            // all arrive through this one view model.
            this.cartViewModelProvider = CartViewModel_Factory.create(this.messageProvider, this.cartAdditionalCacheProvider, this.cartItemModelMapperProvider, this.promoEventModelMapperProvider, CatalogItemModelMapper_Factory.create(), this.deleteCartUseCaseProvider, this.addCartItemWithEventUseCaseProvider, this.removeCartItemWithEventUseCaseProvider, this.analyticsUtilityProvider, this.updateCartAdditionalUseCaseProvider, this.addPromoCodeUseCaseProvider, this.getDonationInfoUseCaseProvider, this.getAdditionalSalesUseCaseProvider, this.setAdditionalOptionsUseCaseProvider, this.getCatalogItemUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.needShowDeleteTutorialUseCaseProvider, this.sendEcoOptionsUseCaseProvider, this.cartLoadingStateSubjectProvider, this.getEcoOptionsUseCaseProvider, this.stopListSubjectProvider, this.cartSubjectProvider);
            this.updatePromoEventStateUseCaseProvider = UpdatePromoEventStateUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.promocodeCancelViewModelProvider = PromocodeCancelViewModel_Factory.create(this.updatePromoEventStateUseCaseProvider, this.promoEventModelMapperProvider);
            this.getBonusProgramUseCaseProvider = GetBonusProgramUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.addBonusCardUseCaseProvider = AddBonusCardUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.bonusProgramViewModelProvider = BonusProgramViewModel_Factory.create(this.getBonusProgramUseCaseProvider, this.addBonusCardUseCaseProvider, this.getUserUseCaseProvider);
            this.additionalGroupViewModelProvider = AdditionalGroupViewModel_Factory.create(this.getLastObtainedCartUseCaseProvider, this.updateCartAdditionalUseCaseProvider);
            this.ecoViewModelProvider = EcoViewModel_Factory.create(this.getEcoOptionsUseCaseProvider, this.sendEcoOptionsUseCaseProvider);
            this.selectGiftUseCaseProvider = SelectGiftUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // PromoEventEditViewModel shares updatePromoEventStateUseCaseProvider with
            // PromocodeCancelViewModel and OrderDetailsViewModel.
            this.promoEventEditViewModelProvider = PromoEventEditViewModel_Factory.create(this.selectGiftUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.updatePromoEventStateUseCaseProvider);
            this.paymentCacheProvider = new PaymentCacheProvider(applicationComponent);
            this.getUserFromRemoteUseCaseProvider = GetUserFromRemoteUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // CheckCartUseCase reads from AppCache rather than a repository. It takes the
            // schedulers first.
            this.checkCartUseCaseProvider = CheckCartUseCase_Factory.create(this.executionSchedulerProvider, this.postExecutionSchedulerProvider, this.appCacheProvider);
            this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // CreateOrderUseCase depends on two other use case providers, updateProfile and
            // getUser. Both must be assigned before this line; updateProfile is set on the line
            // just above.
            this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(this.cartRepositoryProvider, this.updateProfileUseCaseProvider, this.getUserUseCaseProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.obtainCartUseCaseProvider = ObtainCartUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.setTimeUseCaseProvider = SetTimeUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.citiesRepositoryProvider = new RepoProvider(applicationComponent);
            // Combines the cities repository and the user repository. It is later shared by the
            // order details, delivery selection and address selection view models.
            this.getDeliveryAddressForTypeProvider = GetDeliveryAddressForType_Factory.create(this.citiesRepositoryProvider, this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.applyCompensationUseCaseProvider = ApplyCompensationUseCase_Factory.create(this.executionSchedulerProvider, this.postExecutionSchedulerProvider, this.cartRepositoryProvider);
            // ClearCartImmediatelyUseCase and ShouldShowSelfDeliveryUseCase take only the cart
            // repository, with no schedulers.
            this.clearCartImmediatelyUseCaseProvider = ClearCartImmediatelyUseCase_Factory.create(this.cartRepositoryProvider);
            this.removeStopListItemsUseCaseProvider = RemoveStopListItemsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getOrdersPageUseCaseProvider = GetOrdersPageUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.shouldShowSelfDeliveryUseCaseProvider = ShouldShowSelfDeliveryUseCase_Factory.create(this.cartRepositoryProvider);
            // OrderDetailsViewModel pulls together caches, user data, cart checks, order creation,
            // timing, delivery address, compensation, paid-order ids, stop-list removal and
            // settings. Almost every provider from the cart and order sections above must be set
            // before this line.
            this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(this.appCacheProvider, this.paymentCacheProvider, this.analyticsUtilityProvider, UserModelMapper_Factory.create(), this.getUserUseCaseProvider, this.getUserFromRemoteUseCaseProvider, this.checkCartUseCaseProvider, this.createOrderUseCaseProvider, this.obtainCartUseCaseProvider, this.setTimeUseCaseProvider, this.getDeliveryAddressForTypeProvider, this.messageProvider, this.applyCompensationUseCaseProvider, this.getPaidOrderIdUseCaseProvider, this.setPaidOrderIdUseCaseProvider, this.getCurrentOrderUseCaseProvider, this.clearCartImmediatelyUseCaseProvider, this.removeStopListItemsUseCaseProvider, this.getOrdersPageUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.cartSubjectProvider, this.shouldShowSelfDeliveryUseCaseProvider, this.updatePromoEventStateUseCaseProvider, this.getSettingsUseCaseProvider);
            this.updateDeliveryDetailsUseCaseProvider = UpdateDeliveryDetailsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.deleteAddressByIdUseCaseProvider = DeleteAddressByIdUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.editUserAddressUseCaseProvider = EditUserAddressUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // ChangeAddressViewModel combines AppCache, the last cart, delivery detail updates and
            // the address delete and edit use cases. The delete use case is reused later by
            // AddressesViewModel.
            this.changeAddressViewModelProvider = ChangeAddressViewModel_Factory.create(this.appCacheProvider, this.getLastObtainedCartUseCaseProvider, this.updateDeliveryDetailsUseCaseProvider, this.deleteAddressByIdUseCaseProvider, this.editUserAddressUseCaseProvider);
            this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(this.setTimeUseCaseProvider, this.getLastObtainedCartUseCaseProvider);
            this.getUserAvailableCardsUseCaseProvider = GetUserAvailableCardsUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.setDefaultCardUseCaseProvider = SetDefaultCardUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // SelectPaymentTypeViewModel reads saved cards, PaymentCache, the last cart and the
            // default-card setter.
            this.selectPaymentTypeViewModelProvider = SelectPaymentTypeViewModel_Factory.create(this.getUserAvailableCardsUseCaseProvider, this.paymentCacheProvider, this.getLastObtainedCartUseCaseProvider, this.setDefaultCardUseCaseProvider);
            // AddNewCardViewModel depends only on MessageProvider.
            this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(this.messageProvider);
            this.sbpRepositoryProvider = new SbpRepoProvider(applicationComponent);
            // Last assignment in the first pass. SbpListViewModel, which needs this provider, is
            // wired at the start of initialize2, so the two passes must run in that order.
            this.getSbpMembersUseCaseProvider = GetSbpMembersUseCase_Factory.create(this.sbpRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
        }

        /**
         * Second wiring pass. It reads many fields set by initialize, such as the schedulers,
         * repositories, getLastObtainedCart, messageProvider and paymentCache. Running it first
         * would hand factories null fields. Within this method, the same rule applies: each line
         * reads only fields assigned earlier.
         */
        private void initialize2(FlowNavigationModule flowNavigationModule, ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
            this.sbpListViewModelProvider = SbpListViewModel_Factory.create(this.getSbpMembersUseCaseProvider, this.paymentCacheProvider);
            this.getOrderByIdUseCaseProvider = GetOrderByIdUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getRestaurantByIdUseCaseProvider = GetRestaurantByIdUseCase_Factory.create(this.citiesRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getFoundDonationOffersUseCaseProvider = GetFoundDonationOffersUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCourierDonationOffersUseCaseProvider = GetCourierDonationOffersUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCourierRouteUseCaseProvider = GetCourierRouteUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.removeCartItemUseCaseProvider = RemoveCartItemUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // GetLocalProductUseCase combines the catalog and cart repositories, in that order,
            // ahead of the schedulers.
            this.getLocalProductUseCaseProvider = GetLocalProductUseCase_Factory.create(this.catalogRepositoryProvider, this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // OrderInfoViewModel covers order lookup, repeat ordering, restaurant data, donation
            // offers, courier route, cart item removal, settings, local products and order
            // editing. removeCartItemUseCaseProvider and editOrderUseCaseProvider are shared with
            // LandingViewModel and EditOrderViewModel respectively.
            this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(this.currentOrdersSubjectProvider, this.getOrderByIdUseCaseProvider, this.getCurrentOrderUseCaseProvider, this.repeatOrderUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.getRestaurantByIdUseCaseProvider, this.getFoundDonationOffersUseCaseProvider, this.getCourierDonationOffersUseCaseProvider, this.messageProvider, this.getCourierRouteUseCaseProvider, this.removeCartItemUseCaseProvider, this.getSettingsUseCaseProvider, this.getLocalProductUseCaseProvider, CatalogItemModelMapper_Factory.create(), this.editOrderUseCaseProvider);
            this.settingsHasNewVersionUseCaseProvider = SettingsHasNewVersionUseCase_Factory.create(this.settingsRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // OrderActionViewModel pairs the new-version settings check with AppCache.
            this.orderActionViewModelProvider = OrderActionViewModel_Factory.create(this.settingsHasNewVersionUseCaseProvider, this.appCacheProvider);
            this.getCitiesUseCaseProvider = GetCitiesUseCase_Factory.create(this.citiesRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // The geo repository feeds three use cases: current location, address by location, and
            // coordinates from an address.
            this.geoRepositoryProvider = new GeoRepoProvider(applicationComponent);
            this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCase_Factory.create(this.geoRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getDeliveryTypesForCityUseCaseProvider = GetDeliveryTypesForCityUseCase_Factory.create(this.citiesRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getAddressByLocationUseCaseProvider = GetAddressByLocationUseCase_Factory.create(this.geoRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // SetDeliveryTypeUseCase reads both the cart and settings repositories, so both
            // adapters must exist before this line.
            this.setDeliveryTypeUseCaseProvider = SetDeliveryTypeUseCase_Factory.create(this.cartRepositoryProvider, this.settingsRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getCoordinatesFromAddressUseCaseProvider = GetCoordinatesFromAddressUseCase_Factory.create(this.geoRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // SelectDeliveryViewModel covers cities, location, delivery types, address lookup in
            // both directions, restaurant data and setting the delivery type.
            // DeliveryAddressModelMapper's factory is created inline because it needs no
            // providers.
            this.selectDeliveryViewModelProvider = SelectDeliveryViewModel_Factory.create(this.getCitiesUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.getCurrentLocationUseCaseProvider, this.getDeliveryTypesForCityUseCaseProvider, this.getDeliveryAddressForTypeProvider, this.getAddressByLocationUseCaseProvider, this.getRestaurantByIdUseCaseProvider, this.setDeliveryTypeUseCaseProvider, this.getCoordinatesFromAddressUseCaseProvider, DeliveryAddressModelMapper_Factory.create(), this.analyticsUtilityProvider, this.messageProvider);
            // AddressSelectionViewModel reuses most of SelectDeliveryViewModel's delivery
            // providers, adds AppCache, and drops the cities and geocoding ones.
            this.addressSelectionViewModelProvider = AddressSelectionViewModel_Factory.create(this.getLastObtainedCartUseCaseProvider, this.getCurrentLocationUseCaseProvider, this.getDeliveryTypesForCityUseCaseProvider, this.getDeliveryAddressForTypeProvider, this.getRestaurantByIdUseCaseProvider, this.setDeliveryTypeUseCaseProvider, this.analyticsUtilityProvider, this.messageProvider, this.appCacheProvider);
            this.getLoginTypesUseCaseProvider = GetLoginTypesUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // SelectCodeTypeViewModel shares getLoginTypesUseCaseProvider with InputCodeViewModel.
            // That provider must be assigned before both factories.
            this.selectCodeTypeViewModelProvider = SelectCodeTypeViewModel_Factory.create(this.getLoginTypesUseCaseProvider, this.analyticsUtilityProvider);
            this.socketAuthSubjectProvider = SocketAuthSubject_Factory.create(this.userRepositoryProvider, this.postExecutionSchedulerProvider);
            this.checkSmsCodeUseCaseProvider = CheckSmsCodeUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getAuthSocketUseCaseProvider = GetAuthSocketUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // InputCodeViewModel takes the auth socket subject, SMS check and send use cases, the
            // auth socket use case, analytics and login types. All four user use cases read the
            // user repository supplied by LoginRepoProvider.
            this.inputCodeViewModelProvider = InputCodeViewModel_Factory.create(this.socketAuthSubjectProvider, this.checkSmsCodeUseCaseProvider, this.sendSmsCodeUseCaseProvider, this.getAuthSocketUseCaseProvider, this.analyticsUtilityProvider, this.getLoginTypesUseCaseProvider);
            this.getInfoPageUseCaseProvider = GetInfoPageUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // AgreementViewModel depends only on the info page use case.
            this.agreementViewModelProvider = AgreementViewModel_Factory.create(this.getInfoPageUseCaseProvider);
            this.getCancelOrderReasonsUseCaseProvider = GetCancelOrderReasonsUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // OrderCancelDialogViewModel pairs the cancel reasons lookup with the cancel use case,
            // both backed by the orders repository.
            this.orderCancelDialogViewModelProvider = OrderCancelDialogViewModel_Factory.create(this.getCancelOrderReasonsUseCaseProvider, this.cancelOrderUseCaseProvider);
            this.donationUseCaseProvider = DonationUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // DonationViewModel reuses the two donation offer providers first wired for
            // OrderInfoViewModel. It adds the donation use case, PaymentCache, user data and an
            // inline UserModelMapper factory.
            this.donationViewModelProvider = DonationViewModel_Factory.create(this.getCourierDonationOffersUseCaseProvider, this.getFoundDonationOffersUseCaseProvider, this.donationUseCaseProvider, this.paymentCacheProvider, this.getUserUseCaseProvider, UserModelMapper_Factory.create(), this.messageProvider);
            this.payByBonusesUseCaseProvider = PayByBonusesUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.selectBonusesAmountViewModelProvider = SelectBonusesAmountViewModel_Factory.create(this.payByBonusesUseCaseProvider, this.getLastObtainedCartUseCaseProvider, this.getUserUseCaseProvider);
            this.sendAppEvaluationUseCaseProvider = SendAppEvaluationUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.rateAppViewModelProvider = RateAppViewModel_Factory.create(this.appCacheProvider, this.sendAppEvaluationUseCaseProvider, this.messageProvider);
            // SaveBetUseCase is backed by the orders repository and is the only dependency of
            // TotalizatorViewModel.
            this.saveBetUseCaseProvider = SaveBetUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.totalizatorViewModelProvider = TotalizatorViewModel_Factory.create(this.saveBetUseCaseProvider);
            this.deleteUserUseCaseProvider = DeleteUserUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.logoutUserUseCaseProvider = LogoutUserUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.getUserAddressesUseCaseProvider = GetUserAddressesUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // ProfileViewModel, EditProfileViewModel and NotificationSettingsViewModel each get an
            // inline UserModelMapper factory. The last two share updateProfileUseCaseProvider,
            // which is also used by CreateOrderUseCase.
            this.profileViewModelProvider = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), this.messageProvider, this.getUserUseCaseProvider, this.deleteUserUseCaseProvider, this.logoutUserUseCaseProvider, this.getUserAddressesUseCaseProvider);
            this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), this.messageProvider, this.updateProfileUseCaseProvider);
            this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(this.analyticsUtilityProvider, UserModelMapper_Factory.create(), this.updateProfileUseCaseProvider);
            this.deleteUserCardUseCaseProvider = DeleteUserCardUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(this.deleteUserCardUseCaseProvider);
            this.addressesViewModelProvider = AddressesViewModel_Factory.create(this.getUserAddressesUseCaseProvider, this.deleteAddressByIdUseCaseProvider);
            this.updateAdditionalGroupsUseCaseProvider = UpdateAdditionalGroupsUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // AdditionalProductsViewModel reuses the cart additional and additional options
            // providers first wired for CartViewModel. It adds the additional groups update.
            this.additionalProductsViewModelProvider = AdditionalProductsViewModel_Factory.create(this.analyticsUtilityProvider, this.getLastObtainedCartUseCaseProvider, this.updateCartAdditionalUseCaseProvider, this.setAdditionalOptionsUseCaseProvider, this.updateAdditionalGroupsUseCaseProvider);
            // GetCatalogUseCase reads both the catalog and cart repositories. It is shared by
            // CatalogPreviewViewModel and UserYearReviewViewModel.
            this.getCatalogUseCaseProvider = GetCatalogUseCase_Factory.create(this.catalogRepositoryProvider, this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.sortCatalogUseCaseProvider = SortCatalogUseCase_Factory.create(this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.catalogPreviewViewModelProvider = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), this.getCatalogUseCaseProvider, this.sortCatalogUseCaseProvider, this.getLastObtainedCartUseCaseProvider);
            this.getUserYearReviewUseCaseProvider = GetUserYearReviewUseCase_Factory.create(this.userRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.userYearReviewViewModelProvider = UserYearReviewViewModel_Factory.create(this.getUserUseCaseProvider, this.getUserYearReviewUseCaseProvider, this.getCatalogUseCaseProvider, CatalogItemModelMapper_Factory.create(), this.appCacheProvider);
            this.saveEditedOrderUseCaseProvider = SaveEditedOrderUseCase_Factory.create(this.ordersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // EditOrderViewModel reuses editOrderUseCaseProvider from the OrderInfoViewModel
            // wiring. It gets an inline AdditionalProductsMapper factory.
            this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), this.messageProvider, this.editOrderUseCaseProvider, this.saveEditedOrderUseCaseProvider);
            this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(this.promoEventModelMapperProvider, this.getLastObtainedCartUseCaseProvider);
            this.bannersRepositoryProvider = new BannersRepoProvider(applicationComponent);
            this.getLandingInfoUseCaseProvider = GetLandingInfoUseCase_Factory.create(this.bannersRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.prepareLandingItemsListUseCaseProvider = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            this.addCartItemUseCaseProvider = AddCartItemUseCase_Factory.create(this.cartRepositoryProvider, this.executionSchedulerProvider, this.postExecutionSchedulerProvider);
            // LandingViewModel mixes providers from both passes: AppCache and the cart item mapper
            // from initialize, and the remove use case from earlier in initialize2. The landing
            // info, list preparation and add-to-cart providers are assigned just above.
            this.landingViewModelProvider = LandingViewModel_Factory.create(this.appCacheProvider, this.cartItemModelMapperProvider, this.getLandingInfoUseCaseProvider, this.prepareLandingItemsListUseCaseProvider, this.addCartItemUseCaseProvider, this.removeCartItemUseCaseProvider);
        }

        /**
         * Fills the base fragment fields first, then the fragment's own fields. AppCache and
         * AnalyticsUtility are fetched from the application component at this moment;
         * checkNotNullFromComponent throws a NullPointerException if either getter returns null.
         * The FlowRouter comes from the DoubleCheck provider, so it is the same object every
         * injected fragment receives. viewModelFactory() builds a new factory and map on each
         * call.
         */
        private AgreementFragment injectAgreementFragment(AgreementFragment agreementFragment) {
            BaseFragment_MembersInjector.injectAppCache(agreementFragment, (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
            BaseFragment_MembersInjector.injectAnalyticsUtility(agreementFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            AgreementFragment_MembersInjector.injectRouter(agreementFragment, (FlowRouter) this.provideFlowRouterProvider.get());
            AgreementFragment_MembersInjector.injectViewModelFactory(agreementFragment, viewModelFactory());
            return agreementFragment;
        }

        /**
         * Same pattern as the agreement fragment: base fields, then its own FlowRouter and a new
         * ViewModelFactory. The factory's map can hand out InputCodeViewModel, whose providers
         * were wired in initialize2.
         */
        private InputCodeFragment injectInputCodeFragment(InputCodeFragment inputCodeFragment) {
            BaseFragment_MembersInjector.injectAppCache(inputCodeFragment, (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
            BaseFragment_MembersInjector.injectAnalyticsUtility(inputCodeFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            InputCodeFragment_MembersInjector.injectFlowRouter(inputCodeFragment, (FlowRouter) this.provideFlowRouterProvider.get());
            InputCodeFragment_MembersInjector.injectViewModelFactory(inputCodeFragment, viewModelFactory());
            return inputCodeFragment;
        }

        /**
         * Sets the FlowRouter but no ViewModelFactory. AnalyticsUtility is fetched twice: once
         * through the base fragment injector and once through this fragment's own injector. Each
         * fetch calls getAnalyticsUtility() separately.
         */
        private InputPhoneFragment injectInputPhoneFragment(InputPhoneFragment inputPhoneFragment) {
            BaseFragment_MembersInjector.injectAppCache(inputPhoneFragment, (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
            BaseFragment_MembersInjector.injectAnalyticsUtility(inputPhoneFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            InputPhoneFragment_MembersInjector.injectFlowRouter(inputPhoneFragment, (FlowRouter) this.provideFlowRouterProvider.get());
            InputPhoneFragment_MembersInjector.injectAnalyticsUtility(inputPhoneFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            return inputPhoneFragment;
        }

        /**
         * Uses the flow-fragment base injector rather than the plain fragment one. The fragment
         * receives two routers: the activity-level Router from the activity component and the
         * FlowRouter cached by this component. It also gets the NavigatorHolder, which is cached
         * per component like the router.
         */
        private RegisterFlowFragment injectRegisterFlowFragment(RegisterFlowFragment registerFlowFragment) {
            BaseFlowFragment_MembersInjector.injectAppCache(registerFlowFragment, (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
            BaseFlowFragment_MembersInjector.injectRouter(registerFlowFragment, (Router) Preconditions.checkNotNullFromComponent(this.activityComponent.getRouter()));
            BaseFlowFragment_MembersInjector.injectAnalyticsUtility(registerFlowFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            RegisterFlowFragment_MembersInjector.injectRouter(registerFlowFragment, (FlowRouter) this.provideFlowRouterProvider.get());
            RegisterFlowFragment_MembersInjector.injectNavigatorHolder(registerFlowFragment, (NavigatorHolder) this.provideFlowHolderProvider.get());
            return registerFlowFragment;
        }

        /**
         * Same shape as the agreement and code input fragments: base fields, the shared
         * FlowRouter, and a new ViewModelFactory.
         */
        private SelectCodeTypeFragment injectSelectCodeTypeFragment(SelectCodeTypeFragment selectCodeTypeFragment) {
            BaseFragment_MembersInjector.injectAppCache(selectCodeTypeFragment, (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache()));
            BaseFragment_MembersInjector.injectAnalyticsUtility(selectCodeTypeFragment, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility()));
            SelectCodeTypeFragment_MembersInjector.injectFlowRouter(selectCodeTypeFragment, (FlowRouter) this.provideFlowRouterProvider.get());
            SelectCodeTypeFragment_MembersInjector.injectViewModelFactory(selectCodeTypeFragment, viewModelFactory());
            return selectCodeTypeFragment;
        }

        // View model class to its provider, used by ViewModelFactory.
        private Map viewModelProviderMap() {
            // Rebuilt on every call and sized for its 44 entries. Guava's
            // ImmutableMap.Builder.build() throws an IllegalArgumentException if a key is added
            // twice, so each view model class may appear only once. Three entries, PreviewPhoto,
            // OrderProgressState and EditBirthday, use factories created inline with no providers.
            // Any fragment given this factory can obtain any view model listed here, not only
            // registration ones.
            return ImmutableMap.builderWithExpectedSize(44).put(BaseActivityViewModel.class, this.baseActivityViewModelProvider).put(RatingOrderViewModel.class, this.ratingOrderViewModelProvider).put(PreviewPhotoViewModel.class, PreviewPhotoViewModel_Factory.create()).put(CartItemViewModel.class, this.cartItemViewModelProvider).put(MainTabsViewModel.class, this.mainTabsViewModelProvider).put(CartInfoViewModel.class, this.cartInfoViewModelProvider).put(BingoTicketsViewModel.class, this.bingoTicketsViewModelProvider).put(CartViewModel.class, this.cartViewModelProvider).put(PromocodeCancelViewModel.class, this.promocodeCancelViewModelProvider).put(BonusProgramViewModel.class, this.bonusProgramViewModelProvider).put(AdditionalGroupViewModel.class, this.additionalGroupViewModelProvider).put(EcoViewModel.class, this.ecoViewModelProvider).put(PromoEventEditViewModel.class, this.promoEventEditViewModelProvider).put(OrderDetailsViewModel.class, this.orderDetailsViewModelProvider).put(ChangeAddressViewModel.class, this.changeAddressViewModelProvider).put(SelectDateTimeViewModel.class, this.selectDateTimeViewModelProvider).put(SelectPaymentTypeViewModel.class, this.selectPaymentTypeViewModelProvider).put(AddNewCardViewModel.class, this.addNewCardViewModelProvider).put(SbpListViewModel.class, this.sbpListViewModelProvider).put(OrderProgressStateViewModel.class, OrderProgressStateViewModel_Factory.create()).put(OrderInfoViewModel.class, this.orderInfoViewModelProvider).put(OrderActionViewModel.class, this.orderActionViewModelProvider).put(SelectDeliveryViewModel.class, this.selectDeliveryViewModelProvider).put(AddressSelectionViewModel.class, this.addressSelectionViewModelProvider).put(SelectCodeTypeViewModel.class, this.selectCodeTypeViewModelProvider).put(InputCodeViewModel.class, this.inputCodeViewModelProvider).put(AgreementViewModel.class, this.agreementViewModelProvider).put(OrderCancelDialogViewModel.class, this.orderCancelDialogViewModelProvider).put(DonationViewModel.class, this.donationViewModelProvider).put(SelectBonusesAmountViewModel.class, this.selectBonusesAmountViewModelProvider).put(RateAppViewModel.class, this.rateAppViewModelProvider).put(TotalizatorViewModel.class, this.totalizatorViewModelProvider).put(ProfileViewModel.class, this.profileViewModelProvider).put(EditProfileViewModel.class, this.editProfileViewModelProvider).put(EditBirthdayViewModel.class, EditBirthdayViewModel_Factory.create()).put(NotificationSettingsViewModel.class, this.notificationSettingsViewModelProvider).put(PaymentMethodsViewModel.class, this.paymentMethodsViewModelProvider).put(AddressesViewModel.class, this.addressesViewModelProvider).put(AdditionalProductsViewModel.class, this.additionalProductsViewModelProvider).put(CatalogPreviewViewModel.class, this.catalogPreviewViewModelProvider).put(UserYearReviewViewModel.class, this.userYearReviewViewModelProvider).put(EditOrderViewModel.class, this.editOrderViewModelProvider).put(PromotionsViewModel.class, this.promotionsViewModelProvider).put(LandingViewModel.class, this.landingViewModelProvider).build();
        }

        /**
         * Each call creates a separate ViewModelFactory and map. Two injected fragments never
         * share a factory object, but the providers inside both maps are the same component
         * fields.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviderMap());
        }

        @Override
        public void inject(AgreementFragment agreementFragment) {
            // Delegates to the private injector. Its return value, the same fragment, is
            // discarded.
            injectAgreementFragment(agreementFragment);
        }

        @Override
        public void inject(SelectCodeTypeFragment selectCodeTypeFragment) {
            injectSelectCodeTypeFragment(selectCodeTypeFragment);
        }

        /**
         * Stores both components before wiring, because injection reads them directly later. Runs
         * initialize before initialize2, since the second pass reads fields assigned by the first.
         * The flow navigation module is not stored; only the factories built from it keep a
         * reference.
         */
        private RegisterComponentImpl(FlowNavigationModule flowNavigationModule, ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
            this.applicationComponent = applicationComponent;
            initialize(flowNavigationModule, applicationComponent, activityComponent);
            initialize2(flowNavigationModule, applicationComponent, activityComponent);
        }

        @Override
        public void inject(RegisterFlowFragment registerFlowFragment) {
            // Delegates to the flow-fragment injector. This is the only injection path that
            // touches the activity component.
            injectRegisterFlowFragment(registerFlowFragment);
        }

        @Override
        public void inject(InputPhoneFragment inputPhoneFragment) {
            injectInputPhoneFragment(inputPhoneFragment);
        }

        @Override
        public void inject(InputCodeFragment inputCodeFragment) {
            injectInputCodeFragment(inputCodeFragment);
        }

        /**
         * Adapter that defers to the application component. Each get() calls getErrorEventBus()
         * again with no caching here, and checkNotNullFromComponent throws a NullPointerException
         * if that getter returns null. The other adapters below follow the same pattern with a
         * different getter.
         */
        private static final class ErrorBusProvider implements Provider<ErrorEventBus> {
            private final ApplicationComponent applicationComponent;

            ErrorBusProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public ErrorEventBus get() {
                return (ErrorEventBus) Preconditions.checkNotNullFromComponent(this.applicationComponent.getErrorEventBus());
            }
        }

        /**
         * Returns whatever getIoScheduler() yields. It is bound to the field named
         * postExecutionSchedulerProvider, which subjects and use cases receive as their second
         * scheduler.
         */
        private static final class PostExecutionSchedulerProvider implements Provider<Scheduler> {
            private final ApplicationComponent applicationComponent;

            PostExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Scheduler get() {
                return (Scheduler) Preconditions.checkNotNullFromComponent(this.applicationComponent.getIoScheduler());
            }
        }

        /**
         * Returns whatever getUiScheduler() yields. It is bound to the field named
         * executionSchedulerProvider, which use cases receive as their first scheduler.
         */
        private static final class ExecutionSchedulerProvider implements Provider<Scheduler> {
            private final ApplicationComponent applicationComponent;

            ExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Scheduler get() {
                return (Scheduler) Preconditions.checkNotNullFromComponent(this.applicationComponent.getUiScheduler());
            }
        }

        /**
         * Supplies OrdersRepository to the order use cases, the paid-order id pair,
         * CurrentOrdersSubject, SaveBetUseCase and SendAppEvaluationUseCase.
         */
        private static final class OrdersRepoProvider implements Provider<OrdersRepository> {
            private final ApplicationComponent applicationComponent;

            OrdersRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public OrdersRepository get() {
                return (OrdersRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getOrdersRepository());
            }
        }

        /**
         * Supplies CartRepository, the most common repository input among the cart use cases and
         * subjects wired above.
         */
        private static final class CartRepositoryProvider implements Provider<CartRepository> {
            private final ApplicationComponent applicationComponent;

            CartRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public CartRepository get() {
                return (CartRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getCartRepository());
            }
        }

        /**
         * Supplies CatalogRepository to the stop-list subject, catalog item, tag, additional
         * sales, local product and catalog use cases.
         */
        private static final class CatalogRepositoryProvider implements Provider<CatalogRepository> {
            private final ApplicationComponent applicationComponent;

            CatalogRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public CatalogRepository get() {
                return (CatalogRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getCatalogRepository());
            }
        }

        /**
         * Supplies AnalyticsUtility to use cases and view models through providers. The inject
         * methods fetch it directly from the component instead.
         */
        private static final class UtilityProvider implements Provider<AnalyticsUtility> {
            private final ApplicationComponent applicationComponent;

            UtilityProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public AnalyticsUtility get() {
                return (AnalyticsUtility) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAnalyticsUtility());
            }
        }

        /**
         * Supplies the Context from getContext(). Only RemoteConfigService and MessageProvider are
         * built from it.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final ApplicationComponent applicationComponent;

            ContextProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(this.applicationComponent.getContext());
            }
        }

        /**
         * Backs appCacheProvider, which is used by view models and CheckCartUseCase. Fragment
         * injection calls getAppCache() directly rather than going through this adapter.
         */
        private static final class CacheProvider implements Provider<AppCache> {
            private final ApplicationComponent applicationComponent;

            CacheProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public AppCache get() {
                return (AppCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getAppCache());
            }
        }

        /**
         * Despite its name, returns the UserRepository. It backs every user, login, SMS, address,
         * card and profile use case wired above.
         */
        private static final class LoginRepoProvider implements Provider<UserRepository> {
            private final ApplicationComponent applicationComponent;

            LoginRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UserRepository get() {
                return (UserRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getUserRepository());
            }
        }

        /**
         * Supplies MessagesRepository. Only UnreadMessageCountSubject reads it.
         */
        private static final class MessagesRepoProvider implements Provider<MessagesRepository> {
            private final ApplicationComponent applicationComponent;

            MessagesRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public MessagesRepository get() {
                return (MessagesRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getMessagesRepository());
            }
        }

        /**
         * Supplies NetworkRepository. Only GetVpnStatusUseCase reads it.
         */
        private static final class NetworkRepoProvider implements Provider<NetworkRepository> {
            private final ApplicationComponent applicationComponent;

            NetworkRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public NetworkRepository get() {
                return (NetworkRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getNetworkRepository());
            }
        }

        /**
         * Supplies SettingsRepository to the settings, new-version and delivery type use cases.
         */
        private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
            private final ApplicationComponent applicationComponent;

            SettingsRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public SettingsRepository get() {
                return (SettingsRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getSettingsRepository());
            }
        }

        /**
         * Supplies BingoRepository. Only GetBingoTicketsUseCase reads it.
         */
        private static final class BingoRepoProvider implements Provider<BingoRepository> {
            private final ApplicationComponent applicationComponent;

            BingoRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public BingoRepository get() {
                return (BingoRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getBingoRepository());
            }
        }

        /**
         * Supplies CartAdditionalCache. Only CartViewModel receives it.
         */
        private static final class CartAdditionalCacheProvider implements Provider<CartAdditionalCache> {
            private final ApplicationComponent applicationComponent;

            CartAdditionalCacheProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public CartAdditionalCache get() {
                return (CartAdditionalCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getCartAdditionalCache());
            }
        }

        /**
         * Supplies PaymentCache to the order details, payment type, SBP list and donation view
         * models.
         */
        private static final class PaymentCacheProvider implements Provider<PaymentCache> {
            private final ApplicationComponent applicationComponent;

            PaymentCacheProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public PaymentCache get() {
                return (PaymentCache) Preconditions.checkNotNullFromComponent(this.applicationComponent.getPaymentCache());
            }
        }

        /**
         * Named RepoProvider but typed for CitiesRepository. It backs the city, delivery type,
         * delivery address and restaurant lookups.
         */
        private static final class RepoProvider implements Provider<CitiesRepository> {
            private final ApplicationComponent applicationComponent;

            RepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public CitiesRepository get() {
                return (CitiesRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getCitiesRepository());
            }
        }

        /**
         * Supplies SbpRepository. Only GetSbpMembersUseCase reads it.
         */
        private static final class SbpRepoProvider implements Provider<SbpRepository> {
            private final ApplicationComponent applicationComponent;

            SbpRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public SbpRepository get() {
                return (SbpRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getSbpRepository());
            }
        }

        /**
         * Supplies GeoRepository to the location and geocoding use cases used by the delivery
         * screens.
         */
        private static final class GeoRepoProvider implements Provider<GeoRepository> {
            private final ApplicationComponent applicationComponent;

            GeoRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public GeoRepository get() {
                return (GeoRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getGeoRepository());
            }
        }

        /**
         * Supplies BannersRepository. Only GetLandingInfoUseCase reads it, for LandingViewModel.
         */
        private static final class BannersRepoProvider implements Provider<BannersRepository> {
            private final ApplicationComponent applicationComponent;

            BannersRepoProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public BannersRepository get() {
                return (BannersRepository) Preconditions.checkNotNullFromComponent(this.applicationComponent.getBannersRepository());
            }
        }
    }
}
