/*
 * Builds the object graph for the add-bonus-card flow and injects its fragments. A Builder
 * collects a FlowNavigationModule, an ApplicationComponent and an ActivityComponent, and build()
 * passes them to a private implementation whose constructor wires a long chain of Provider objects
 * in two passes. Most leaf values (repositories, schedulers, caches, context, analytics, the error
 * bus) come from the application component through small adapter providers that call its getters
 * on each get(). The flow fragment, FlowRouter and NavigatorHolder come from the module and are
 * memoized per component. Four inject methods fill fragment members, and two of them receive a
 * ViewModelFactory backed by a map of 44 view model classes to providers.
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
import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase;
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
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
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
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.model.mapper.UserModelMapper_Factory;
import ru.brarivex.android.presenter.LoginCardPresenter;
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
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment;
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.fragment.AgreementFragment;
import ru.brarivex.android.view.fragment.AgreementFragment_MembersInjector;
import ru.brarivex.android.view.fragment.CardInfoFragment;
import ru.brarivex.android.view.fragment.CardInfoFragment_MembersInjector;
import ru.brarivex.android.view.fragment.LoginCardFragment;
import ru.brarivex.android.view.fragment.LoginCardFragment_MembersInjector;
import ru.brarivex.android.view.util.KeyboardVisibilityDispatcher;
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
 * Holds no state of its own: the static builder() method and the nested Builder and implementation
 * classes are its only members.
 */
@DaggerGenerated
public final class DaggerAddBonusCardComponent {

	/**
	 * Returns a fresh Builder on each call, so two callers never share setter state, and each
	 * resulting component has its own memoized router and navigator holder.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Setters may be called in any order and return this for chaining. Each one rejects null at
	 * once with checkNotNull, which throws a NullPointerException, so a null argument fails at the
	 * setter rather than later in build(). Calling a setter twice keeps the last value.
	 */
	public static final class Builder {
		/**
		 * Source of the flow fragment, FlowRouter and NavigatorHolder bindings; it stays null
		 * until flowNavigationModule() is called, and build() refuses to proceed while it is null.
		 */
		private FlowNavigationModule flowNavigationModule;

		/**
		 * Source of the repositories, schedulers, caches, context, analytics utility and error bus
		 * read by the adapter providers and the direct create helpers.
		 */
		private ApplicationComponent applicationComponent;

		/**
		 * Read only to fill the router member of the flow fragment's base class; none of the
		 * provider wiring depends on it.
		 */
		private ActivityComponent activityComponent;

		public Builder activityComponent(ActivityComponent activityComponent) {
			// Failing here points the stack trace at the caller that passed null, instead of at
			// build().
			this.activityComponent = Preconditions.checkNotNull(activityComponent);
			return this;
		}

		/**
		 * Same contract as the other setters: the argument must be non-null, and the last value
		 * set wins.
		 */
		public Builder applicationComponent(ApplicationComponent applicationComponent) {
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}

		/**
		 * Requires all three inputs. checkBuilderRequirement throws an IllegalStateException
		 * naming the missing class; the checks run in the order module, application component,
		 * activity component, so when several are missing only the module is reported.
		 */
		public AddBonusCardComponent build() {
			Preconditions.checkBuilderRequirement(flowNavigationModule, FlowNavigationModule.class);

			Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);

			Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
			// Each build() call creates a new, independent graph from the current builder fields;
			// calling build() twice yields two components whose memoized router and holder are
			// separate objects.
			return new AddBonusCardComponentImpl(flowNavigationModule, applicationComponent, activityComponent);
		}

		/**
		 * Same null contract as the other setters; this is the only way to supply the module,
		 * since build() does not create a default one.
		 */
		public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
			this.flowNavigationModule = Preconditions.checkNotNull(flowNavigationModule);
			return this;
		}

		/**
		 * Private, so a Builder can be obtained only through builder().
		 */
		private Builder() {
		}
	}

	/**
	 * Owns the wired providers for the lifetime of one component. The application and activity
	 * components are stored as fields for the direct getter calls made by the inject and create
	 * helpers, while each adapter provider captures the application component on its own.
	 */
	private static final class AddBonusCardComponentImpl implements AddBonusCardComponent {
		/**
		 * Final and set in the constructor before either initialization pass; read by
		 * createAddBonusCardUseCase, createGetUserUseCase, createLoginCardPresenter and the fill
		 * methods.
		 */
		private final ApplicationComponent applicationComponent;

		/**
		 * Final and set in the constructor; used only by fillAddBonusCardFlowFragment for the
		 * activity-level router.
		 */
		private final ActivityComponent activityComponent;

		private final AddBonusCardComponentImpl self = this;

		/**
		 * The Provider fields are raw and non-final because they are assigned inside the two
		 * initialize helpers rather than directly in the constructor; the raw typing is why each
		 * get() result in the fill methods is cast.
		 */
		private Provider flowFragmentProvider;

		/**
		 * Wrapped in DoubleCheck, so every fragment injected through this component instance
		 * receives the same FlowRouter object.
		 */
		private Provider flowRouterProvider;

		/**
		 * Also memoized by DoubleCheck, so the flow fragment receives one NavigatorHolder for the
		 * life of this component.
		 */
		private Provider flowHolderProvider;

		/**
		 * Adapter over getErrorEventBus(); its only consumer is the error model subject, which in
		 * turn feeds BaseActivityViewModel.
		 */
		private Provider errorEventBusProvider;

		/**
		 * Handed to nearly every use case and subject factory; the subject factories receive it as
		 * their only scheduler.
		 */
		private Provider postExecutionSchedulerProvider;

		private Provider errorModelSubjectProvider;

		private Provider baseActivityViewModelProvider;

		/**
		 * The other scheduler handed to use case factories; no subject or view model factory
		 * receives it directly.
		 */
		private Provider executionSchedulerProvider;

		/**
		 * Backs the order-related use cases (photos, paid order id, current order, order pages,
		 * donations, courier route, cancel, app evaluation, bets, edits) and the current-orders
		 * subject.
		 */
		private Provider ordersRepositoryProvider;

		private Provider sendPhotosUseCaseProvider;

		private Provider ratingOrderViewModelProvider;

		private Provider cartRepositoryProvider;

		/**
		 * Not wrapped in DoubleCheck, so the CartItem, CartInfo, Cart and OrderDetails view models
		 * each get a separate subject object built from the same provider.
		 */
		private Provider cartSubjectProvider;

		private Provider catalogRepositoryProvider;

		private Provider stopListSubjectProvider;

		/**
		 * The most widely shared use case provider: it is passed to sixteen view model factories
		 * across both initialization passes.
		 */
		private Provider getLastObtainedCartUseCaseProvider;

		private Provider getTagsByCategoryIdUseCaseProvider;

		private Provider getCatalogItemUseCaseProvider;

		private Provider getCatalogItemFromCacheProvider;

		/**
		 * Adapter over getAnalyticsUtility(); besides the view models it feeds the add and remove
		 * cart-item-with-event use cases.
		 */
		private Provider analyticsUtilityProvider;

		private Provider addCartItemWithEventUseCaseProvider;

		private Provider removeCartItemWithEventUseCaseProvider;

		private Provider setKitchenCommentsUseCaseProvider;

		/**
		 * Built over an inline catalog item mapper factory; the cart item, cart and landing view
		 * models share this provider.
		 */
		private Provider cartItemModelMapperProvider;

		/**
		 * Adapter over getContext(); feeds only the remote config service and the message
		 * provider.
		 */
		private Provider contextProvider;

		/**
		 * Not memoized, so RemoteConfigFlags and ActivateRemoteConfigUseCase each obtain their own
		 * service object when they are built.
		 */
		private Provider remoteConfigServiceProvider;

		private Provider remoteConfigFlagsProvider;

		private Provider cartItemViewModelProvider;

		/**
		 * Adapter over getAppCache(); the fill methods bypass it and call the application
		 * component's getter directly.
		 */
		private Provider appCacheProvider;

		/**
		 * Backs every user-related use case, the user subjects and getDeliveryAddressForType; it
		 * is filled by the LoginRepoProvider adapter.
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
		 * Built on the context provider and passed to many view models, from CartInfo and Cart
		 * through OrderDetails, delivery selection, donation and profile screens.
		 */
		private Provider messageProviderProvider;

		private Provider cartInfoViewModelProvider;

		private Provider bingoRepositoryProvider;

		private Provider getBingoTicketsUseCaseProvider;

		private Provider bingoTicketsViewModelProvider;

		/**
		 * Used only by the cart view model.
		 */
		private Provider cartAdditionalCacheProvider;

		/**
		 * Wraps an inline gift mapper factory; shared by the cart, promocode cancel and promotions
		 * view models.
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

		/**
		 * Feeds only BonusProgramViewModel; the login card presenter gets its AddBonusCardUseCase
		 * from createAddBonusCardUseCase instead.
		 */
		private Provider addBonusCardUseCaseProvider;

		private Provider bonusProgramViewModelProvider;

		private Provider additionalGroupViewModelProvider;

		private Provider ecoViewModelProvider;

		private Provider selectGiftUseCaseProvider;

		private Provider promoEventEditViewModelProvider;

		/**
		 * Adapter over getPaymentCache(); read by the order details, payment type, SBP list and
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
		 * Filled by the RepoProvider adapter; backs the delivery address, restaurant, cities and
		 * delivery type use cases.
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

		/**
		 * The last field assigned in the first pass and the first one read in the second, which
		 * ties the two passes to their call order.
		 */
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

		/**
		 * The last provider assigned; createViewModelMap reads it, so no fragment may be injected
		 * before the constructor finishes.
		 */
		private Provider landingViewModelProvider;

		/**
		 * Builds the use case directly instead of through addBonusCardUseCaseProvider, reading the
		 * user repository, the UI scheduler and the IO scheduler from the application component at
		 * call time. That order matches the one the factory version receives through the execution
		 * and post-execution adapters. A null from any getter throws a NullPointerException before
		 * construction. Only createLoginCardPresenter calls it, so each LoginCardFragment
		 * injection gets a new instance.
		 */
		private AddBonusCardUseCase createAddBonusCardUseCase() {
			return new AddBonusCardUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
		}

		/**
		 * Same pattern and argument order as createAddBonusCardUseCase; it is called once per
		 * login card presenter, so each presenter gets its own GetUserUseCase independent of
		 * getUserUseCaseProvider.
		 */
		private GetUserUseCase createGetUserUseCase() {
			return new GetUserUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
		}

		/**
		 * Assigns providers in dependency order. Each factory's create() receives the current
		 * field values, so reading a field before it is assigned would pass null and fail only
		 * later, when a get() reaches it. Moving any line above the providers it uses therefore
		 * breaks the graph without a compile error.
		 */
		private void initializeFirstProviders(FlowNavigationModule flowNavigationModuleParam,
				ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {
			// The three module providers are the only ones wrapped in DoubleCheck, which memoizes
			// the first get() so each value is a singleton for this component instance. The
			// factory providers wired below build a new object on every get().
			this.flowFragmentProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModuleParam));
			this.flowRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModuleParam));
			this.flowHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModuleParam));
			// Each adapter captures the application component parameter; because these are static
			// nested classes, they hold no reference to this component.
			this.errorEventBusProvider = new ErrorBusProvider(applicationComponentParam);
			this.postExecutionSchedulerProvider = new PostExecutionSchedulerProvider(applicationComponentParam);
			// Combines the error bus with the post-execution scheduler; this subject is the sole
			// dependency of BaseActivityViewModel on the next line.
			this.errorModelSubjectProvider = ErrorModelSubject_Factory.create(errorEventBusProvider, postExecutionSchedulerProvider);
			this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(errorModelSubjectProvider);
			// Assigned only here because nothing earlier needs it; every use case factory below
			// reads this field, so it must stay above them.
			this.executionSchedulerProvider = new ExecutionSchedulerProvider(applicationComponentParam);
			this.ordersRepositoryProvider = new OrdersRepoProvider(applicationComponentParam);
			// The argument order differs from most use cases here, with schedulers first and the
			// repository last, because the factory's parameter list fixes it. Since the fields are
			// raw, swapping two providers would still compile and fail only at runtime.
			this.sendPhotosUseCaseProvider = SendPhotosUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, ordersRepositoryProvider);
			this.ratingOrderViewModelProvider = RatingOrderViewModel_Factory.create(sendPhotosUseCaseProvider);
			this.cartRepositoryProvider = new CartRepositoryProvider(applicationComponentParam);
			// Subjects take the repository and only the post-execution scheduler, unlike the use
			// cases, which take both schedulers.
			this.cartSubjectProvider = CartSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
			this.catalogRepositoryProvider = new CatalogRepositoryProvider(applicationComponentParam);
			this.stopListSubjectProvider = StopListSubject_Factory.create(catalogRepositoryProvider, postExecutionSchedulerProvider);
			// Needed this early because the cart item, cart info and cart view models in this pass
			// all read it.
			this.getLastObtainedCartUseCaseProvider = GetLastObtainedCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getTagsByCategoryIdUseCaseProvider = GetTagsByCategoryIdUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCatalogItemUseCaseProvider = GetCatalogItemUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCatalogItemFromCacheProvider = GetCatalogItemFromCache_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.analyticsUtilityProvider = new UtilityProvider(applicationComponentParam);
			// The with-event variants of add and remove take the analytics provider in addition to
			// the repository and both schedulers; both are shared by the cart item and cart view
			// models.
			this.addCartItemWithEventUseCaseProvider = AddCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.removeCartItemWithEventUseCaseProvider = RemoveCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, analyticsUtilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.setKitchenCommentsUseCaseProvider = SetKitchenCommentsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// The catalog item mapper factory is created inline here and again at each later use
			// instead of being kept in a field; each create() call yields a separate factory.
			this.cartItemModelMapperProvider = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
			this.contextProvider = new ContextProvider(applicationComponentParam);
			// Context feeds the service and the service feeds the flags, so these three
			// assignments must stay in this order; the flags reach only CartItemViewModel.
			this.remoteConfigServiceProvider = RemoteConfigService_Factory.create(contextProvider);
			this.remoteConfigFlagsProvider = RemoteConfigFlags_Factory.create(remoteConfigServiceProvider);
			// Fourteen providers in the factory's parameter order, including inline catalog item
			// and set-product mapper factories that are not stored. Adding a dependency means
			// inserting it at the matching position, since raw types will not catch a misplaced
			// argument.
			this.cartItemViewModelProvider = CartItemViewModel_Factory.create(cartSubjectProvider, stopListSubjectProvider, getLastObtainedCartUseCaseProvider, getTagsByCategoryIdUseCaseProvider, getCatalogItemUseCaseProvider, getCatalogItemFromCacheProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, setKitchenCommentsUseCaseProvider, CatalogItemModelMapper_Factory.create(), cartItemModelMapperProvider,
					SetProductMapper_Factory.create(), analyticsUtilityProvider, remoteConfigFlagsProvider);
			this.appCacheProvider = new CacheProvider(applicationComponentParam);
			// Filled by the LoginRepoProvider adapter, even though the value is a UserRepository
			// read through getUserRepository().
			this.userRepositoryProvider = new LoginRepoProvider(applicationComponentParam);
			this.getUserUseCaseProvider = GetUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getWalletCardTokenUseCaseProvider = GetWalletCardTokenUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.messagesRepositoryProvider = new MessagesRepoProvider(applicationComponentParam);
			this.unreadMessageCountSubjectProvider = UnreadMessageCountSubject_Factory.create(messagesRepositoryProvider, postExecutionSchedulerProvider);
			this.updateUserSubjectProvider = UpdateUserSubject_Factory.create(userRepositoryProvider, postExecutionSchedulerProvider);
			this.currentOrdersSubjectProvider = CurrentOrdersSubject_Factory.create(ordersRepositoryProvider, postExecutionSchedulerProvider);
			this.networkRepositoryProvider = new NetworkRepoProvider(applicationComponentParam);
			this.getVpnStatusUseCaseProvider = GetVpnStatusUseCase_Factory.create(networkRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.settingsRepositoryProvider = new SettingsRepositoryProvider(applicationComponentParam);
			this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCartStartupDataUseCaseProvider = GetCartStartupDataUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.activateRemoteConfigUseCaseProvider = ActivateRemoteConfigUseCase_Factory.create(remoteConfigServiceProvider);
			// Eleven dependencies, mixing the app cache and analytics with user, wallet token,
			// unread message count, update user, current orders, VPN status, settings, cart
			// startup data and remote config activation.
			this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(appCacheProvider, analyticsUtilityProvider, getUserUseCaseProvider, getWalletCardTokenUseCaseProvider, unreadMessageCountSubjectProvider, updateUserSubjectProvider, currentOrdersSubjectProvider, getVpnStatusUseCaseProvider, getSettingsUseCaseProvider, getCartStartupDataUseCaseProvider, activateRemoteConfigUseCaseProvider);
			// The paid order id getter and setter take only the orders repository and no
			// schedulers, unlike the surrounding use cases.
			this.getPaidOrderIdUseCaseProvider = GetPaidOrderIdUseCase_Factory.create(ordersRepositoryProvider);
			this.setPaidOrderIdUseCaseProvider = SetPaidOrderIdUseCase_Factory.create(ordersRepositoryProvider);
			this.getCurrentOrderUseCaseProvider = GetCurrentOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// The only subject here built without a scheduler; it takes just the user repository.
			this.userLogoutSubjectProvider = UserLogoutSubject_Factory.create(userRepositoryProvider);
			this.messageProviderProvider = MessageProvider_Factory.create(contextProvider);
			// Eight dependencies; it reads the paid order id pair, the current order, the last
			// obtained cart, the cart and current orders subjects, the logout subject and the
			// message provider.
			this.cartInfoViewModelProvider = CartInfoViewModel_Factory.create(getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, currentOrdersSubjectProvider, userLogoutSubjectProvider, messageProviderProvider);
			this.bingoRepositoryProvider = new BingoRepoProvider(applicationComponentParam);
			this.getBingoTicketsUseCaseProvider = GetBingoTicketsUseCase_Factory.create(bingoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.bingoTicketsViewModelProvider = BingoTicketsViewModel_Factory.create(getBingoTicketsUseCaseProvider);
			this.cartAdditionalCacheProvider = new CartAdditionalCacheProvider(applicationComponentParam);
			this.promoEventModelMapperProvider = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
			this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.updateCartAdditionalUseCaseProvider = UpdateCartAdditionalUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getDonationInfoUseCaseProvider = GetDonationInfoUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getAdditionalSalesUseCaseProvider = GetAdditionalSalesUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.setAdditionalOptionsUseCaseProvider = SetAdditionalOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Takes only the cart repository; like the clear-cart and self-delivery use cases, it
			// gets no schedulers.
			this.needShowDeleteTutorialUseCaseProvider = NeedShowDeleteTutorialUseCase_Factory.create(cartRepositoryProvider);
			this.sendEcoOptionsUseCaseProvider = SendEcoOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.cartLoadingStateSubjectProvider = CartLoadingStateSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
			// Another schedulers-first factory, like send photos, apply compensation and check
			// cart.
			this.getEcoOptionsUseCaseProvider = GetEcoOptionsUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
			// Twenty-two providers, the largest fan-in in this pass; the order must match the
			// factory's parameter list exactly because raw provider fields will not catch a
			// misplaced argument.
			this.cartViewModelProvider = CartViewModel_Factory.create(messageProviderProvider, cartAdditionalCacheProvider, cartItemModelMapperProvider, promoEventModelMapperProvider, CatalogItemModelMapper_Factory.create(), deleteCartUseCaseProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, analyticsUtilityProvider, updateCartAdditionalUseCaseProvider, addPromoCodeUseCaseProvider,
					getDonationInfoUseCaseProvider, getAdditionalSalesUseCaseProvider, setAdditionalOptionsUseCaseProvider, getCatalogItemUseCaseProvider, getLastObtainedCartUseCaseProvider, needShowDeleteTutorialUseCaseProvider, sendEcoOptionsUseCaseProvider, cartLoadingStateSubjectProvider, getEcoOptionsUseCaseProvider, stopListSubjectProvider, cartSubjectProvider);
			this.updatePromoEventStateUseCaseProvider = UpdatePromoEventStateUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Shares updatePromoEventStateUseCaseProvider with PromoEventEditViewModel and
			// OrderDetailsViewModel.
			this.promocodeCancelViewModelProvider = PromocodeCancelViewModel_Factory.create(updatePromoEventStateUseCaseProvider, promoEventModelMapperProvider);
			this.getBonusProgramUseCaseProvider = GetBonusProgramUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.addBonusCardUseCaseProvider = AddBonusCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Combines the bonus program lookup, the bonus card addition and the current user.
			this.bonusProgramViewModelProvider = BonusProgramViewModel_Factory.create(getBonusProgramUseCaseProvider, addBonusCardUseCaseProvider, getUserUseCaseProvider);
			this.additionalGroupViewModelProvider = AdditionalGroupViewModel_Factory.create(getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider);
			this.ecoViewModelProvider = EcoViewModel_Factory.create(getEcoOptionsUseCaseProvider, sendEcoOptionsUseCaseProvider);
			this.selectGiftUseCaseProvider = SelectGiftUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.promoEventEditViewModelProvider = PromoEventEditViewModel_Factory.create(selectGiftUseCaseProvider, getLastObtainedCartUseCaseProvider, updatePromoEventStateUseCaseProvider);
			// Assigned just before its first reader, OrderDetailsViewModel; the payment type, SBP
			// list and donation view models also use it.
			this.paymentCacheProvider = new PaymentCacheProvider(applicationComponentParam);
			this.getUserFromRemoteUseCaseProvider = GetUserFromRemoteUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Takes the app cache rather than a repository, after both schedulers.
			this.checkCartUseCaseProvider = CheckCartUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, appCacheProvider);
			this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Depends on two other use case providers, so updateProfileUseCaseProvider and
			// getUserUseCaseProvider must be assigned first; the former is on the previous line
			// and the latter earlier in this pass.
			this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(cartRepositoryProvider, updateProfileUseCaseProvider, getUserUseCaseProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.obtainCartUseCaseProvider = ObtainCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.setTimeUseCaseProvider = SetTimeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.citiesRepositoryProvider = new RepoProvider(applicationComponentParam);
			// Needs both the cities and user repositories, so both adapters must exist before this
			// line.
			this.getDeliveryAddressForTypeProvider = GetDeliveryAddressForType_Factory.create(citiesRepositoryProvider, userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.applyCompensationUseCaseProvider = ApplyCompensationUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
			this.clearCartImmediatelyUseCaseProvider = ClearCartImmediatelyUseCase_Factory.create(cartRepositoryProvider);
			this.removeStopListItemsUseCaseProvider = RemoveStopListItemsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getOrdersPageUseCaseProvider = GetOrdersPageUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.shouldShowSelfDeliveryUseCaseProvider = ShouldShowSelfDeliveryUseCase_Factory.create(cartRepositoryProvider);
			// Twenty-four providers, including an inline UserModelMapper factory; this is the
			// largest dependency list in the component and mixes cart, order, payment, settings
			// and user use cases.
			this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(appCacheProvider, paymentCacheProvider, analyticsUtilityProvider, UserModelMapper_Factory.create(), getUserUseCaseProvider, getUserFromRemoteUseCaseProvider, checkCartUseCaseProvider, createOrderUseCaseProvider, obtainCartUseCaseProvider, setTimeUseCaseProvider,
					getDeliveryAddressForTypeProvider, messageProviderProvider, applyCompensationUseCaseProvider, getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, clearCartImmediatelyUseCaseProvider, removeStopListItemsUseCaseProvider, getOrdersPageUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, shouldShowSelfDeliveryUseCaseProvider, updatePromoEventStateUseCaseProvider, getSettingsUseCaseProvider);
			this.updateDeliveryDetailsUseCaseProvider = UpdateDeliveryDetailsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.deleteAddressByIdUseCaseProvider = DeleteAddressByIdUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.editUserAddressUseCaseProvider = EditUserAddressUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Shares the address deletion provider with AddressesViewModel, assigned in the second
			// pass.
			this.changeAddressViewModelProvider = ChangeAddressViewModel_Factory.create(appCacheProvider, getLastObtainedCartUseCaseProvider, updateDeliveryDetailsUseCaseProvider, deleteAddressByIdUseCaseProvider, editUserAddressUseCaseProvider);
			this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(setTimeUseCaseProvider, getLastObtainedCartUseCaseProvider);
			this.getUserAvailableCardsUseCaseProvider = GetUserAvailableCardsUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.setDefaultCardUseCaseProvider = SetDefaultCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.selectPaymentTypeViewModelProvider = SelectPaymentTypeViewModel_Factory.create(getUserAvailableCardsUseCaseProvider, paymentCacheProvider, getLastObtainedCartUseCaseProvider, setDefaultCardUseCaseProvider);
			// Depends only on the message provider.
			this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(messageProviderProvider);
			this.sbpRepositoryProvider = new SbpRepoProvider(applicationComponentParam);
		}

		/**
		 * Continues the wiring and reads fields set by the first pass (schedulers, repositories,
		 * shared use cases), so the constructor must call it second. It in turn sets fields that
		 * createViewModelMap reads, so both passes must finish before any fragment is injected.
		 */
		private void initializeSecondProviders(FlowNavigationModule flowNavigationModuleParam,
				ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {
			// First reader of sbpRepositoryProvider, which the first pass assigns as its last
			// step.
			this.getSbpMembersUseCaseProvider = GetSbpMembersUseCase_Factory.create(sbpRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.sbpListViewModelProvider = SbpListViewModel_Factory.create(getSbpMembersUseCaseProvider, paymentCacheProvider);
			this.getOrderByIdUseCaseProvider = GetOrderByIdUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Uses the cities repository; shared by the order info, select delivery and address
			// selection view models.
			this.getRestaurantByIdUseCaseProvider = GetRestaurantByIdUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getFoundDonationOffersUseCaseProvider = GetFoundDonationOffersUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCourierDonationOffersUseCaseProvider = GetCourierDonationOffersUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCourierRouteUseCaseProvider = GetCourierRouteUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// The plain remove, without analytics, used by OrderInfoViewModel here and
			// LandingViewModel at the end of this pass.
			this.removeCartItemUseCaseProvider = RemoveCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Needs both the catalog and cart repositories ahead of the schedulers.
			this.getLocalProductUseCaseProvider = GetLocalProductUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Fifteen providers, including an inline catalog item mapper factory;
			// editOrderUseCaseProvider on the previous line must already be set.
			this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(currentOrdersSubjectProvider, getOrderByIdUseCaseProvider, getCurrentOrderUseCaseProvider, repeatOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, getRestaurantByIdUseCaseProvider, getFoundDonationOffersUseCaseProvider, getCourierDonationOffersUseCaseProvider, messageProviderProvider, getCourierRouteUseCaseProvider, removeCartItemUseCaseProvider, getSettingsUseCaseProvider, getLocalProductUseCaseProvider,
					CatalogItemModelMapper_Factory.create(), editOrderUseCaseProvider);
			this.settingsHasNewVersionUseCaseProvider = SettingsHasNewVersionUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Pairs a settings new-version check with the app cache.
			this.orderActionViewModelProvider = OrderActionViewModel_Factory.create(settingsHasNewVersionUseCaseProvider, appCacheProvider);
			this.getCitiesUseCaseProvider = GetCitiesUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Assigned here because the geo use cases on the following lines are its first
			// readers.
			this.geoRepositoryProvider = new GeoRepoProvider(applicationComponentParam);
			this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getDeliveryTypesForCityUseCaseProvider = GetDeliveryTypesForCityUseCase_Factory.create(citiesRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getAddressByLocationUseCaseProvider = GetAddressByLocationUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Needs both the cart and settings repositories; shared by the select delivery and
			// address selection view models.
			this.setDeliveryTypeUseCaseProvider = SetDeliveryTypeUseCase_Factory.create(cartRepositoryProvider, settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getCoordinatesFromAddressUseCaseProvider = GetCoordinatesFromAddressUseCase_Factory.create(geoRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Twelve providers, including an inline delivery address mapper factory.
			this.selectDeliveryViewModelProvider = SelectDeliveryViewModel_Factory.create(getCitiesUseCaseProvider, getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getAddressByLocationUseCaseProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, getCoordinatesFromAddressUseCaseProvider,
					DeliveryAddressModelMapper_Factory.create(), analyticsUtilityProvider, messageProviderProvider);
			// Nine dependencies; it reuses the delivery and location providers built above and
			// adds the app cache.
			this.addressSelectionViewModelProvider = AddressSelectionViewModel_Factory.create(getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, analyticsUtilityProvider, messageProviderProvider, appCacheProvider);
			this.getLoginTypesUseCaseProvider = GetLoginTypesUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.selectCodeTypeViewModelProvider = SelectCodeTypeViewModel_Factory.create(getLoginTypesUseCaseProvider, analyticsUtilityProvider);
			// Takes the user repository and only the post-execution scheduler, like the other
			// subjects.
			this.socketAuthSubjectProvider = SocketAuthSubject_Factory.create(userRepositoryProvider, postExecutionSchedulerProvider);
			this.checkSmsCodeUseCaseProvider = CheckSmsCodeUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getAuthSocketUseCaseProvider = GetAuthSocketUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Six dependencies; the login types use case is shared with SelectCodeTypeViewModel.
			this.inputCodeViewModelProvider = InputCodeViewModel_Factory.create(socketAuthSubjectProvider, checkSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getAuthSocketUseCaseProvider, analyticsUtilityProvider, getLoginTypesUseCaseProvider);
			this.getInfoPageUseCaseProvider = GetInfoPageUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.agreementViewModelProvider = AgreementViewModel_Factory.create(getInfoPageUseCaseProvider);
			this.getCancelOrderReasonsUseCaseProvider = GetCancelOrderReasonsUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.orderCancelDialogViewModelProvider = OrderCancelDialogViewModel_Factory.create(getCancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider);
			this.donationUseCaseProvider = DonationUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Builds on both donation offer use cases from earlier in this pass plus an inline
			// UserModelMapper factory.
			this.donationViewModelProvider = DonationViewModel_Factory.create(getCourierDonationOffersUseCaseProvider, getFoundDonationOffersUseCaseProvider, donationUseCaseProvider, paymentCacheProvider, getUserUseCaseProvider, UserModelMapper_Factory.create(), messageProviderProvider);
			this.payByBonusesUseCaseProvider = PayByBonusesUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Combines bonus payment with the last obtained cart and the current user.
			this.selectBonusesAmountViewModelProvider = SelectBonusesAmountViewModel_Factory.create(payByBonusesUseCaseProvider, getLastObtainedCartUseCaseProvider, getUserUseCaseProvider);
			this.sendAppEvaluationUseCaseProvider = SendAppEvaluationUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Reads the app cache alongside the evaluation use case and the message provider.
			this.rateAppViewModelProvider = RateAppViewModel_Factory.create(appCacheProvider, sendAppEvaluationUseCaseProvider, messageProviderProvider);
			this.saveBetUseCaseProvider = SaveBetUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Depends only on the bet saving use case.
			this.totalizatorViewModelProvider = TotalizatorViewModel_Factory.create(saveBetUseCaseProvider);
			this.deleteUserUseCaseProvider = DeleteUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.logoutUserUseCaseProvider = LogoutUserUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.getUserAddressesUseCaseProvider = GetUserAddressesUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Uses inline UserModelMapper factories, as do the edit profile, notification
			// settings, donation and order details view models, each with its own create() call.
			this.profileViewModelProvider = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProviderProvider, getUserUseCaseProvider, deleteUserUseCaseProvider, logoutUserUseCaseProvider, getUserAddressesUseCaseProvider);
			this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProviderProvider, updateProfileUseCaseProvider);
			this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(analyticsUtilityProvider, UserModelMapper_Factory.create(), updateProfileUseCaseProvider);
			this.deleteUserCardUseCaseProvider = DeleteUserCardUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Depends only on card deletion.
			this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(deleteUserCardUseCaseProvider);
			this.addressesViewModelProvider = AddressesViewModel_Factory.create(getUserAddressesUseCaseProvider, deleteAddressByIdUseCaseProvider);
			this.updateAdditionalGroupsUseCaseProvider = UpdateAdditionalGroupsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Five dependencies; the additional groups update is assigned on the previous line and
			// the other providers come from the first pass.
			this.additionalProductsViewModelProvider = AdditionalProductsViewModel_Factory.create(analyticsUtilityProvider, getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider, setAdditionalOptionsUseCaseProvider, updateAdditionalGroupsUseCaseProvider);
			// Needs both the catalog and cart repositories; shared by the catalog preview and year
			// review view models.
			this.getCatalogUseCaseProvider = GetCatalogUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Takes only the two schedulers, no repository.
			this.sortCatalogUseCaseProvider = SortCatalogUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider);
			this.catalogPreviewViewModelProvider = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), getCatalogUseCaseProvider, sortCatalogUseCaseProvider, getLastObtainedCartUseCaseProvider);
			this.getUserYearReviewUseCaseProvider = GetUserYearReviewUseCase_Factory.create(userRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			this.userYearReviewViewModelProvider = UserYearReviewViewModel_Factory.create(getUserUseCaseProvider, getUserYearReviewUseCaseProvider, getCatalogUseCaseProvider, CatalogItemModelMapper_Factory.create(), appCacheProvider);
			this.saveEditedOrderUseCaseProvider = SaveEditedOrderUseCase_Factory.create(ordersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Reuses editOrderUseCaseProvider from earlier in this pass, so that line must stay
			// above.
			this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), messageProviderProvider, editOrderUseCaseProvider, saveEditedOrderUseCaseProvider);
			this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(promoEventModelMapperProvider, getLastObtainedCartUseCaseProvider);
			this.bannersRepositoryProvider = new BannersRepoProvider(applicationComponentParam);
			this.getLandingInfoUseCaseProvider = GetLandingInfoUseCase_Factory.create(bannersRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Takes an inline catalog item mapper factory instead of a repository.
			this.prepareLandingItemsListUseCaseProvider = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), executionSchedulerProvider, postExecutionSchedulerProvider);
			// The plain add, without analytics; LandingViewModel on the next line is its only
			// reader.
			this.addCartItemUseCaseProvider = AddCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
			// Assigned last; it reuses removeCartItemUseCaseProvider from earlier in this pass.
			this.landingViewModelProvider = LandingViewModel_Factory.create(appCacheProvider, cartItemModelMapperProvider, getLandingInfoUseCaseProvider, prepareLandingItemsListUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider);
		}

		/**
		 * Delegates to the fill method and discards its returned fragment; the fragment must
		 * already exist, since injection only sets its members.
		 */
		@Override
		public void inject(AddBonusCardFlowFragment fragment) {
			fillAddBonusCardFlowFragment(fragment);
		}

		/**
		 * Sets base-class members before the subclass's. The two router members are filled from
		 * different sources: the base one from the activity component and the subclass one from
		 * the memoized FlowRouter provider. The casts are needed because the providers are raw,
		 * and a type mismatch would surface as a ClassCastException here.
		 */
		private AddBonusCardFlowFragment fillAddBonusCardFlowFragment(AddBonusCardFlowFragment fragment) {
			BaseFlowFragment_MembersInjector.injectAppCache(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
			BaseFlowFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
			BaseFlowFragment_MembersInjector.injectAnalyticsUtility(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
			AddBonusCardFlowFragment_MembersInjector.injectRouter(fragment, (FlowRouter) flowRouterProvider.get());
			AddBonusCardFlowFragment_MembersInjector.injectNavigatorHolder(fragment, (NavigatorHolder) flowHolderProvider.get());
			// A new dispatcher on each injection, so no other fragment and no later re-injection
			// shares it.
			AddBonusCardFlowFragment_MembersInjector.injectKeyboardVisibilityDispatcher(fragment, new KeyboardVisibilityDispatcher());
			return fragment;
		}

		@Override
		public void inject(AgreementFragment fragment) {
			// Same delegation pattern: the fragment is filled in place and the return value is
			// unused.
			fillAgreementFragment(fragment);
		}

		/**
		 * Fills the BaseFragment members, then the shared FlowRouter and a newly built
		 * ViewModelFactory; no NavigatorHolder or activity router is injected here.
		 */
		private AgreementFragment fillAgreementFragment(AgreementFragment fragment) {
			BaseFragment_MembersInjector.injectAppCache(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
			BaseFragment_MembersInjector.injectAnalyticsUtility(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
			AgreementFragment_MembersInjector.injectRouter(fragment, (FlowRouter) flowRouterProvider.get());
			// createViewModelFactory builds a new map and factory on every call, so each fragment
			// receives its own factory object, while the providers inside it are the component's
			// shared fields.
			AgreementFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
			return fragment;
		}

		@Override
		public void inject(CardInfoFragment fragment) {
			// Delegates like the other inject methods; CardInfoFragment is wired the same way as
			// AgreementFragment.
			fillCardInfoFragment(fragment);
		}

		/**
		 * The same member set as AgreementFragment: app cache, analytics, the shared FlowRouter
		 * and a fresh ViewModelFactory.
		 */
		private CardInfoFragment fillCardInfoFragment(CardInfoFragment fragment) {
			BaseFragment_MembersInjector.injectAppCache(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
			BaseFragment_MembersInjector.injectAnalyticsUtility(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
			CardInfoFragment_MembersInjector.injectRouter(fragment, (FlowRouter) flowRouterProvider.get());
			CardInfoFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
			return fragment;
		}

		@Override
		public void inject(LoginCardFragment fragment) {
			// Delegates like the other inject methods; this is the only fragment here that
			// receives a presenter.
			fillLoginCardFragment(fragment);
		}

		/**
		 * Receives a presenter instead of a ViewModelFactory; the presenter is assembled directly
		 * and is never looked up in the view model map.
		 */
		private LoginCardFragment fillLoginCardFragment(LoginCardFragment fragment) {
			BaseFragment_MembersInjector.injectAppCache(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
			BaseFragment_MembersInjector.injectAnalyticsUtility(fragment, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
			LoginCardFragment_MembersInjector.injectRouter(fragment, (FlowRouter) flowRouterProvider.get());
			LoginCardFragment_MembersInjector.injectPresenter(fragment, createLoginCardPresenter());
			return fragment;
		}

		/**
		 * Each call creates a new UserModelMapper, GetUserUseCase and AddBonusCardUseCase and
		 * reads the app cache from the application component. The arguments are evaluated left to
		 * right, so a null from any component getter throws a NullPointerException before the
		 * presenter is constructed.
		 */
		private LoginCardPresenter createLoginCardPresenter() {
			return new LoginCardPresenter(new UserModelMapper(), createGetUserUseCase(), createAddBonusCardUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
		}

		// Maps every view model class to the provider that creates it
		private Map createViewModelMap() {
			// The expected size is only a capacity hint and matches the 44 put calls; a mismatch
			// would not break anything. ImmutableMap's build() throws an IllegalArgumentException
			// if the same class is put twice. PreviewPhoto, OrderProgressState and EditBirthday
			// use inline factories whose create() takes no dependencies. A new view model needs
			// both a provider and an entry here.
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
		 * Built anew on each call, along with a new map; only the agreement and card info fill
		 * methods call it.
		 */
		private ViewModelFactory createViewModelFactory() {
			return new ViewModelFactory(createViewModelMap());
		}

		/**
		 * Stores the two component fields before running the passes: the passes read the
		 * parameters, while the inject and create helpers read the fields. The first pass must run
		 * before the second because the second reads providers such as sbpRepositoryProvider and
		 * the two scheduler adapters set by the first.
		 */
		private AddBonusCardComponentImpl(FlowNavigationModule flowNavigationModuleParam,
				ApplicationComponent applicationComponentParam, ActivityComponent activityComponentParam) {

			this.activityComponent = activityComponentParam;
			this.applicationComponent = applicationComponentParam;
			initializeFirstProviders(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
			initializeSecondProviders(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
		}

		/**
		 * Turns an application component getter into a Provider. It calls the getter on every
		 * get() and keeps no copy, so any caching is up to the application component. A null
		 * result makes checkNotNullFromComponent throw a NullPointerException.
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

		/**
		 * Each get() returns the application component's IO scheduler; every factory wired with
		 * postExecutionSchedulerProvider receives this value.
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
		 * Each get() returns the application component's UI scheduler; every factory wired with
		 * executionSchedulerProvider receives this value.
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
		 * Static like the other adapters, so it holds only the application component and no
		 * reference to the enclosing component.
		 */
		private static final class OrdersRepoProvider implements Provider<OrdersRepository> {
			private final ApplicationComponent applicationComponent;

			OrdersRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public OrdersRepository get() {
				// Read on every get(); each order use case built by the factories calls through
				// here once per construction.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository());
			}
		}

		private static final class CartRepositoryProvider implements Provider<CartRepository> {
			private final ApplicationComponent applicationComponent;

			CartRepositoryProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public CartRepository get() {
				// Cart use cases, the cart subject and the loading state subject all reach the
				// cart repository through this adapter.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository());
			}
		}

		private static final class CatalogRepositoryProvider implements Provider<CatalogRepository> {
			private final ApplicationComponent applicationComponent;

			CatalogRepositoryProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public CatalogRepository get() {
				// Backs the stop list subject and the catalog item, tag, additional sales, local
				// product and catalog use cases.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository());
			}
		}

		/**
		 * Feeds analyticsUtilityProvider; the fill methods call getAnalyticsUtility() directly
		 * instead of going through this adapter.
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

		private static final class ContextProvider implements Provider<Context> {
			private final ApplicationComponent applicationComponent;

			ContextProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public Context get() {
				// A null context throws here, and the failure surfaces when the remote config
				// service or message provider is first built.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
			}
		}

		private static final class CacheProvider implements Provider<AppCache> {
			private final ApplicationComponent applicationComponent;

			CacheProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public AppCache get() {
				// Same getter the fill methods and createLoginCardPresenter call directly; this
				// adapter serves only the view model and use case factories.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache());
			}
		}

		private static final class LoginRepoProvider implements Provider<UserRepository> {
			private final ApplicationComponent applicationComponent;

			LoginRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public UserRepository get() {
				// Returns getUserRepository() under the LoginRepoProvider name;
				// createAddBonusCardUseCase and createGetUserUseCase call the same getter
				// directly.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository());
			}
		}

		private static final class MessagesRepoProvider implements Provider<MessagesRepository> {
			private final ApplicationComponent applicationComponent;

			MessagesRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public MessagesRepository get() {
				// Its only consumer is the unread message count subject.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository());
			}
		}

		private static final class NetworkRepoProvider implements Provider<NetworkRepository> {
			private final ApplicationComponent applicationComponent;

			NetworkRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public NetworkRepository get() {
				// Its only consumer is the VPN status use case.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkRepository());
			}
		}

		private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
			private final ApplicationComponent applicationComponent;

			SettingsRepositoryProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public SettingsRepository get() {
				// Backs the settings, new-version and delivery type use cases.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository());
			}
		}

		private static final class BingoRepoProvider implements Provider<BingoRepository> {
			private final ApplicationComponent applicationComponent;

			BingoRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public BingoRepository get() {
				// Its only consumer is the bingo tickets use case.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getBingoRepository());
			}
		}

		private static final class CartAdditionalCacheProvider implements Provider<CartAdditionalCache> {
			private final ApplicationComponent applicationComponent;

			CartAdditionalCacheProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public CartAdditionalCache get() {
				// Its only consumer is CartViewModel.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getCartAdditionalCache());
			}
		}

		private static final class PaymentCacheProvider implements Provider<PaymentCache> {
			private final ApplicationComponent applicationComponent;

			PaymentCacheProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public PaymentCache get() {
				// Read by several view models; each view model construction triggers a new getter
				// call.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentCache());
			}
		}

		private static final class RepoProvider implements Provider<CitiesRepository> {
			private final ApplicationComponent applicationComponent;

			RepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public CitiesRepository get() {
				// Returns getCitiesRepository() under the RepoProvider name; it is the value
				// behind citiesRepositoryProvider.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository());
			}
		}

		private static final class SbpRepoProvider implements Provider<SbpRepository> {
			private final ApplicationComponent applicationComponent;

			SbpRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public SbpRepository get() {
				// Its only consumer is the SBP members use case, wired at the start of the second
				// pass.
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
				// Backs the current location, address-by-location and coordinates-from-address use
				// cases.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository());
			}
		}

		private static final class BannersRepoProvider implements Provider<BannersRepository> {
			private final ApplicationComponent applicationComponent;

			BannersRepoProvider(ApplicationComponent applicationComponent) {
				this.applicationComponent = applicationComponent;
			}

			@Override
			public BannersRepository get() {
				// Its only consumer is the landing info use case, so a null here fails only when
				// LandingViewModel is built.
				return Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository());
			}
		}
	}
}
