/*
 * Wires screens (fragments, dialogs, presenters and view models) to objects supplied by an
 * application-level component, an activity-level component and a flow navigation module. A Builder
 * collects those three inputs and throws from build() until all are set. MainComponentImpl then
 * fills its provider fields in two passes, in dependency order. Each inject call populates one
 * screen in a fixed order: base-class members first, then its routers, then either a presenter
 * assembled on the spot from applicationComponent getters or a ViewModelFactory over a
 * class-to-provider map. Only the flow fragment, flow router, flow holder and the city, banner and
 * payment type mappers are cached per component; the other providers defined here hold no instance
 * of their own.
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
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase;
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase;
import ru.brarivex.android.domain.interactor.GetVpnStatusUseCase_Factory;
import ru.brarivex.android.domain.interactor.ShouldShowSelfDeliveryUseCase_Factory;
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase_Factory;
import ru.brarivex.android.domain.interactor.banners.GetBannersUseCase;
import ru.brarivex.android.domain.interactor.banners.GetPromoPagesUseCase;
import ru.brarivex.android.domain.interactor.banners.GetVisitedBannersByPageIdUseCase;
import ru.brarivex.android.domain.interactor.banners.SetBannerAsVisitedUseCase;
import ru.brarivex.android.domain.interactor.banners.SubjectVisitedBannersUseCase;
import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketUseCase;
import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketsUseCase_Factory;
import ru.brarivex.android.domain.interactor.bingo.SaveBingoTicketUseCase;
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase;
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.AddPromoCodeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.ApplyCompensationUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.CartLoadingStateSubject_Factory;
import ru.brarivex.android.domain.interactor.cart.CartSubject;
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
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RemoveStopListItemsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.RepeatOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SelectCityUseCase;
import ru.brarivex.android.domain.interactor.cart.SelectGiftUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SendDonationUseCase;
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetDepartmentIdUseCase;
import ru.brarivex.android.domain.interactor.cart.SetKitchenCommentsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetPaidOrderIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.SetTimeUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateAdditionalGroupsUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase_Factory;
import ru.brarivex.android.domain.interactor.cart.UpdateDeliveryDetailsUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.CatalogSubject;
import ru.brarivex.android.domain.interactor.catalog.DeleteCatalogSearchQueryUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetAdditionalSalesUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemFromCache_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogItemUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogSearchQueriesUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetLocalProductUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.GetTagsByCategoryIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.NeedShowDeleteTutorialUseCase_Factory;
import ru.brarivex.android.domain.interactor.catalog.RefreshCatalogUseCase;
import ru.brarivex.android.domain.interactor.catalog.SearchCatalogItemsUseCase;
import ru.brarivex.android.domain.interactor.catalog.StopListSubject_Factory;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType_Factory;
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.CheckCanShowAddressNotificationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCourierRouteUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase_Factory;
import ru.brarivex.android.domain.interactor.geo.GetOsmRouteUseCase;
import ru.brarivex.android.domain.interactor.geo.GetSuggestionsUseCase;
import ru.brarivex.android.domain.interactor.message.SetUnreadMessageCountUseCase;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject_Factory;
import ru.brarivex.android.domain.interactor.order.CancelOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject_Factory;
import ru.brarivex.android.domain.interactor.order.DonationUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.order.EditOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCancelOrderReasonsUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetCurrentOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrderByIdUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.order.GetOrdersPageUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.GetTipsReceiptUseCase;
import ru.brarivex.android.domain.interactor.order.SaveEditedOrderUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.ScoreOrderUseCase;
import ru.brarivex.android.domain.interactor.order.SendAppEvaluationUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.SendPhotosUseCase_Factory;
import ru.brarivex.android.domain.interactor.order.SendTipsUseCase;
import ru.brarivex.android.domain.interactor.sbp.GetSbpMembersUseCase_Factory;
import ru.brarivex.android.domain.interactor.settings.ChangeFlagsSelectDeliveryUseCase;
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
import ru.brarivex.android.domain.interactor.user.GetLotteryTicketsUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserAvailableCardsUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserBonusCardInfoUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase;
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SaveBetUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SendFeedbackUseCase;
import ru.brarivex.android.domain.interactor.user.SendSmsCodeUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.SocketAuthSubject_Factory;
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase_Factory;
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject;
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject_Factory;
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject;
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
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase;
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase_Factory;
import ru.brarivex.android.interactor.CheckCartUseCase_Factory;
import ru.brarivex.android.interactor.PrepareLandingItemsListUseCase_Factory;
import ru.brarivex.android.interactor.PreparingCatalogListUseCase;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase_Factory;
import ru.brarivex.android.interactor.SortCatalogUseCase;
import ru.brarivex.android.interactor.SortCatalogUseCase_Factory;
import ru.brarivex.android.interactor.UpdateCategoriesUseCase;
import ru.brarivex.android.model.mapper.AdditionalProductsMapper_Factory;
import ru.brarivex.android.model.mapper.BannerModelMapper;
import ru.brarivex.android.model.mapper.BannerModelMapper_Factory;
import ru.brarivex.android.model.mapper.CartItemModelMapper;
import ru.brarivex.android.model.mapper.CartItemModelMapper_Factory;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper_Factory;
import ru.brarivex.android.model.mapper.CityModelMapper;
import ru.brarivex.android.model.mapper.CityModelMapper_Factory;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper_Factory;
import ru.brarivex.android.model.mapper.GiftMapper_Factory;
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper;
import ru.brarivex.android.model.mapper.PaymentTypeModelMapper_Factory;
import ru.brarivex.android.model.mapper.PromoEventModelMapper_Factory;
import ru.brarivex.android.model.mapper.SetProductMapper_Factory;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.model.mapper.UserModelMapper_Factory;
import ru.brarivex.android.presenter.BonusCardPresenter;
import ru.brarivex.android.presenter.CatalogPresenter;
import ru.brarivex.android.presenter.ChooseCardPresenter;
import ru.brarivex.android.presenter.CourierPositionPresenter;
import ru.brarivex.android.presenter.DeliveryConditionsPresenter;
import ru.brarivex.android.presenter.DonationPresenter;
import ru.brarivex.android.presenter.FeedbackPresenter;
import ru.brarivex.android.presenter.InfoPresenter;
import ru.brarivex.android.presenter.OrdersPresenter;
import ru.brarivex.android.presenter.PromoPagePresenter;
import ru.brarivex.android.presenter.PromoPagesPresenter;
import ru.brarivex.android.presenter.RatingOrderPresenter;
import ru.brarivex.android.presenter.ReferralPresenter;
import ru.brarivex.android.presenter.SelfConditionsPresenter;
import ru.brarivex.android.presenter.TipsPresenter;
import ru.brarivex.android.presenter.TipsReceiptPresenter;
import ru.brarivex.android.presenter.TutorialFlowPresenter;
import ru.brarivex.android.presenter.bingo.BingoTicketPresenter;
import ru.brarivex.android.presenter.cart.DeliveryClosestSelfPresenter;
import ru.brarivex.android.presenter.catalog.CatalogSearchPresenter;
import ru.brarivex.android.presenter.lottery.LotteryTicketsPresenter;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel;
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.CartViewModel;
import ru.brarivex.android.screens.cart.cart.CartViewModel_Factory;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel;
import ru.brarivex.android.screens.cart.cart.PromotionsViewModel_Factory;
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog;
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog_MembersInjector;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel;
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel_Factory;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel;
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelViewModel_Factory;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountToSpentDialog_MembersInjector;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel;
import ru.brarivex.android.screens.cart.selectBonusesAmountToSpent.SelectBonusesAmountViewModel_Factory;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel;
import ru.brarivex.android.screens.cart.selectDateTime.SelectDateTimeViewModel_Factory;
import ru.brarivex.android.screens.cart.stoplist.ScheduleStopListDialog;
import ru.brarivex.android.screens.catalog.catalogitem.CartItemFragment;
import ru.brarivex.android.screens.catalog.catalogitem.CartItemFragment_MembersInjector;
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog;
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog_MembersInjector;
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
import ru.brarivex.android.screens.order.details.DialogFeatureNotAvailable;
import ru.brarivex.android.screens.order.editOrder.ConfirmEditOrderDialog;
import ru.brarivex.android.screens.order.editOrder.ConfirmEditOrderDialog_MembersInjector;
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment;
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment_MembersInjector;
import ru.brarivex.android.screens.order.editOrder.EditOrderViewModel;
import ru.brarivex.android.screens.order.editOrder.EditOrderViewModel_Factory;
import ru.brarivex.android.screens.order.rateApp.RateAppDialog;
import ru.brarivex.android.screens.order.rateApp.RateAppDialog_MembersInjector;
import ru.brarivex.android.screens.order.rateApp.RateAppViewModel;
import ru.brarivex.android.screens.order.rateApp.RateAppViewModel_Factory;
import ru.brarivex.android.screens.order.repeatOrder.CartNotEmptyDialog;
import ru.brarivex.android.screens.order.repeatOrder.RepeatOrderStopListDialog;
import ru.brarivex.android.screens.order.repeatOrder.RepeatOrderStopListDialog_MembersInjector;
import ru.brarivex.android.screens.profile.addresses.AddressesFragment;
import ru.brarivex.android.screens.profile.addresses.AddressesFragment_MembersInjector;
import ru.brarivex.android.screens.profile.addresses.AddressesViewModel;
import ru.brarivex.android.screens.profile.addresses.AddressesViewModel_Factory;
import ru.brarivex.android.screens.profile.edit.EditBirthdayDialog;
import ru.brarivex.android.screens.profile.edit.EditBirthdayDialog_MembersInjector;
import ru.brarivex.android.screens.profile.edit.EditBirthdayViewModel;
import ru.brarivex.android.screens.profile.edit.EditBirthdayViewModel_Factory;
import ru.brarivex.android.screens.profile.edit.EditProfileFragment;
import ru.brarivex.android.screens.profile.edit.EditProfileFragment_MembersInjector;
import ru.brarivex.android.screens.profile.edit.EditProfileViewModel;
import ru.brarivex.android.screens.profile.edit.EditProfileViewModel_Factory;
import ru.brarivex.android.screens.profile.main.ProfileFragment;
import ru.brarivex.android.screens.profile.main.ProfileFragment_MembersInjector;
import ru.brarivex.android.screens.profile.main.ProfileViewModel;
import ru.brarivex.android.screens.profile.main.ProfileViewModel_Factory;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsFragment;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsFragment_MembersInjector;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsViewModel;
import ru.brarivex.android.screens.profile.notifications.NotificationSettingsViewModel_Factory;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsFragment_MembersInjector;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsViewModel;
import ru.brarivex.android.screens.profile.payments.PaymentMethodsViewModel_Factory;
import ru.brarivex.android.screens.promo.UserYearReviewViewModel;
import ru.brarivex.android.screens.promo.UserYearReviewViewModel_Factory;
import ru.brarivex.android.screens.promo.landing.LandingFragment;
import ru.brarivex.android.screens.promo.landing.LandingFragment_MembersInjector;
import ru.brarivex.android.screens.promo.landing.LandingViewModel;
import ru.brarivex.android.screens.promo.landing.LandingViewModel_Factory;
import ru.brarivex.android.screens.promo.userYearReview.UserYearReviewFragment;
import ru.brarivex.android.screens.promo.userYearReview.UserYearReviewFragment_MembersInjector;
import ru.brarivex.android.services.remoteconfig.RemoteConfigFlags_Factory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigService_Factory;
import ru.brarivex.android.util.MessageProvider_Factory;
import ru.brarivex.android.util.ViewModelFactory;
import ru.brarivex.android.util.analytics.AnalyticsUtility;
import ru.brarivex.android.view.base.BaseDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.dialog.AddNewCardDialog;
import ru.brarivex.android.view.dialog.AddNewCardDialog_MembersInjector;
import ru.brarivex.android.view.dialog.CancelOrderDialog;
import ru.brarivex.android.view.dialog.CancelOrderDialog_MembersInjector;
import ru.brarivex.android.view.dialog.CatalogSearchDialog;
import ru.brarivex.android.view.dialog.CatalogSearchDialog_MembersInjector;
import ru.brarivex.android.view.dialog.ChangeAddressDialog;
import ru.brarivex.android.view.dialog.ChangeAddressDialog_MembersInjector;
import ru.brarivex.android.view.dialog.ConfirmBirthdayDialog;
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog;
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog_MembersInjector;
import ru.brarivex.android.view.dialog.DialogSetProduct;
import ru.brarivex.android.view.dialog.DonationDialog;
import ru.brarivex.android.view.dialog.DonationDialog_MembersInjector;
import ru.brarivex.android.view.dialog.PreviewPhotoDialog;
import ru.brarivex.android.view.dialog.PreviewPhotoDialog_MembersInjector;
import ru.brarivex.android.view.dialog.PromoEventEditDialog;
import ru.brarivex.android.view.dialog.PromoEventEditDialog_MembersInjector;
import ru.brarivex.android.view.dialog.SbpListDialog;
import ru.brarivex.android.view.dialog.SbpListDialog_MembersInjector;
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog;
import ru.brarivex.android.view.dialog.SelectPaymentTypeDialog_MembersInjector;
import ru.brarivex.android.view.dialog.TotalizatorDialog;
import ru.brarivex.android.view.dialog.TotalizatorDialog_MembersInjector;
import ru.brarivex.android.view.fragment.AgreementFragment;
import ru.brarivex.android.view.fragment.AgreementFragment_MembersInjector;
import ru.brarivex.android.view.fragment.BingoTicketFragment;
import ru.brarivex.android.view.fragment.BingoTicketFragment_MembersInjector;
import ru.brarivex.android.view.fragment.BingoTicketsFragment;
import ru.brarivex.android.view.fragment.BingoTicketsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.BonusCardFragment;
import ru.brarivex.android.view.fragment.BonusCardFragment_MembersInjector;
import ru.brarivex.android.view.fragment.CardInfoFragment;
import ru.brarivex.android.view.fragment.CardInfoFragment_MembersInjector;
import ru.brarivex.android.view.fragment.CartInfoFragment;
import ru.brarivex.android.view.fragment.CartInfoFragment_MembersInjector;
import ru.brarivex.android.view.fragment.CatalogFragment;
import ru.brarivex.android.view.fragment.CatalogFragment_MembersInjector;
import ru.brarivex.android.view.fragment.ChooseCardFragment;
import ru.brarivex.android.view.fragment.ChooseCardFragment_MembersInjector;
import ru.brarivex.android.view.fragment.CourierPositionFragment;
import ru.brarivex.android.view.fragment.CourierPositionFragment_MembersInjector;
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment;
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.DonationFragment;
import ru.brarivex.android.view.fragment.DonationFragment_MembersInjector;
import ru.brarivex.android.view.fragment.FeedbackFragment;
import ru.brarivex.android.view.fragment.FeedbackFragment_MembersInjector;
import ru.brarivex.android.view.fragment.InfoFragment;
import ru.brarivex.android.view.fragment.InfoFragment_MembersInjector;
import ru.brarivex.android.view.fragment.LotteryTicketDialog;
import ru.brarivex.android.view.fragment.LotteryTicketsFragment;
import ru.brarivex.android.view.fragment.LotteryTicketsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.MainTabsFragment;
import ru.brarivex.android.view.fragment.MainTabsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.OrderInfoFragment;
import ru.brarivex.android.view.fragment.OrderInfoFragment_MembersInjector;
import ru.brarivex.android.view.fragment.OrdersFragment;
import ru.brarivex.android.view.fragment.OrdersFragment_MembersInjector;
import ru.brarivex.android.view.fragment.PromoPageFragment;
import ru.brarivex.android.view.fragment.PromoPageFragment_MembersInjector;
import ru.brarivex.android.view.fragment.PromoPagesFragment;
import ru.brarivex.android.view.fragment.PromoPagesFragment_MembersInjector;
import ru.brarivex.android.view.fragment.RatingOrderFragment;
import ru.brarivex.android.view.fragment.RatingOrderFragment_MembersInjector;
import ru.brarivex.android.view.fragment.ReferralFragment;
import ru.brarivex.android.view.fragment.ReferralFragment_MembersInjector;
import ru.brarivex.android.view.fragment.SelfConditionsFragment;
import ru.brarivex.android.view.fragment.SelfConditionsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.TipsFragment;
import ru.brarivex.android.view.fragment.TipsFragment_MembersInjector;
import ru.brarivex.android.view.fragment.TipsReceiptFragment;
import ru.brarivex.android.view.fragment.TipsReceiptFragment_MembersInjector;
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
 * Holds only the static builder() entry point; the implementation class is private, so callers can
 * get a MainComponent only through Builder.build().
 */
@DaggerGenerated
public final class DaggerMainComponent {
  /**
   * Each call returns a new, empty Builder. Builders share no state, so two builders produce two
   * independent graphs, each with its own cached FlowRouter, navigator holder and mappers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Every field starts null, each setter rejects null at once,
   * and calling a setter twice replaces the earlier value, so the last value set wins.
   */
  public static final class Builder {
    /**
     * Source of the flow fragment, flow router and navigator holder factories. It is handed to
     * those factories during initialization and is not stored as a field of MainComponentImpl.
     */
    private FlowNavigationModule flowNavigationModule;

    /**
     * Supplies repositories, schedulers, caches, analytics and the Context. MainComponentImpl
     * keeps it and calls its getters again on every injection, not just once.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The component reads only getRouter() from it, for screens that need the activity-level
     * Router in addition to the flow router.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerMainComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument, so a null module
     * fails here at the call site rather than later in build(). Returning this allows chained
     * calls.
     */
    public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
      this.flowNavigationModule = (FlowNavigationModule) Preconditions.checkNotNull(flowNavigationModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The order of the three setter calls does not matter,
     * because build() reads all fields together.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Same contract as the other setters. The stored component is used only for its Router, which
     * is requested at injection time, not at build time.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = (ActivityComponent) Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the missing class if that
     * field is still null. The checks run in a fixed order (module, then application, then
     * activity component), so only the first missing input is reported. Every call creates a new
     * MainComponentImpl, so building twice from one builder gives two components with the same
     * inputs but separate cached providers.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(flowNavigationModule, FlowNavigationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new MainComponentImpl(flowNavigationModule, applicationComponent, activityComponent);
    }
  }

  /**
   * Holds one provider per dependency that the view models need, and implements every inject
   * method of MainComponent. The provider fields are assigned only during construction and only
   * read afterwards, so once the constructor returns the graph is complete and does not change.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Kept because screens read activityComponent.getRouter() each time they are injected, not
     * once at construction.
     */
    private final ActivityComponent activityComponent;

    /**
     * Kept because most presenter and use-case builders below call its getters directly on each
     * injection, bypassing the provider fields.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Wrapped in DoubleCheck, so the module's flow fragment factory method runs at most once for
     * this component, on the first get().
     */
    private Provider flowFragmentProvider;

    /**
     * Wrapped in DoubleCheck: the first get() creates the FlowRouter, and every later screen
     * populated by this component receives that same object.
     */
    private Provider flowRouterProvider;

    /**
     * A cached CityModelMapper. Its only reader is newSelectCityPresenter.
     */
    private Provider cityModelMapperProvider;

    /**
     * Calls getErrorEventBus() on each get(). It feeds ErrorModelSubject and, through it,
     * BaseActivityViewModel.
     */
    private Provider errorBusProvider;

    /**
     * Its get() returns applicationComponent.getIoScheduler(). It is the second scheduler argument
     * in every factory call that takes two, and the only scheduler given to the subject factories
     * that take one.
     */
    private Provider postExecutionSchedulerProvider;

    /**
     * Built from the error bus and the IO scheduler. BaseActivityViewModel is its only consumer.
     */
    private Provider errorModelSubjectProvider;

    /**
     * Registered in the view model map under BaseActivityViewModel.class. Its sole input is the
     * error subject.
     */
    private Provider baseActivityViewModelProvider;

    /**
     * Its get() returns applicationComponent.getUiScheduler(). In every factory call that takes
     * both schedulers it comes before postExecutionSchedulerProvider, the same UI-then-IO order
     * the newX methods pass by hand.
     */
    private Provider executionSchedulerProvider;

    /**
     * Calls getOrdersRepository(). It is shared by the order, donation, bet, photo and
     * app-evaluation use-case factories.
     */
    private Provider ordersRepoProvider;

    /**
     * Unlike most use-case factories here, its constructor takes both schedulers ahead of the
     * repository.
     */
    private Provider sendPhotosUseCaseProvider;

    /**
     * Registered for RatingOrderViewModel. RatingOrderFragment also receives a
     * RatingOrderPresenter assembled separately from applicationComponent getters.
     */
    private Provider ratingOrderViewModelProvider;

    /**
     * Calls getCartRepository(). It is the dependency that most cart use-case factories share.
     */
    private Provider cartRepositoryProvider;

    /**
     * Built from the cart repository and the IO scheduler, the same inputs newCartSubject() passes
     * directly. The cart item, cart info, cart and order details view models read it.
     */
    private Provider cartSubjectProvider;

    /**
     * Calls getCatalogRepository(). It feeds the catalog use cases, the stop list subject and the
     * additional sales use case.
     */
    private Provider catalogRepositoryProvider;

    /**
     * Read by both CartItemViewModel and CartViewModel.
     */
    private Provider stopListSubjectProvider;

    /**
     * Shared input of 16 view model factories. The provider holds no instance, so nothing here
     * makes those view models share one use-case object.
     */
    private Provider getLastObtainedCartUseCaseProvider;

    /**
     * Consumed only by CartItemViewModel.
     */
    private Provider getTagsByCategoryIdUseCaseProvider;

    /**
     * Consumed by CartItemViewModel and CartViewModel.
     */
    private Provider getCatalogItemUseCaseProvider;

    /**
     * Consumed only by CartItemViewModel, next to the remote catalog item use case.
     */
    private Provider getCatalogItemFromCacheProvider;

    /**
     * Supplies AnalyticsUtility from getAnalyticsUtility(). Many view model factories receive it
     * under this field name.
     */
    private Provider utilityProvider;

    /**
     * Takes AnalyticsUtility in addition to the cart repository. Used by CartItemViewModel and
     * CartViewModel.
     */
    private Provider addCartItemWithEventUseCaseProvider;

    /**
     * Mirror of the add variant, with the same four inputs and the same two consumers.
     */
    private Provider removeCartItemWithEventUseCaseProvider;

    /**
     * Used only by CartItemViewModel.
     */
    private Provider setKitchenCommentsUseCaseProvider;

    /**
     * Wraps a CatalogItemModelMapper factory created inline. The cart item, cart and landing view
     * models read it.
     */
    private Provider cartItemModelMapperProvider;

    /**
     * The Context from getContext(). It feeds RemoteConfigService and MessageProvider, so both
     * must be built after it.
     */
    private Provider contextProvider;

    /**
     * Not wrapped in DoubleCheck. Both RemoteConfigFlags and ActivateRemoteConfigUseCase are built
     * on top of it.
     */
    private Provider remoteConfigServiceProvider;

    /**
     * Consumed only by CartItemViewModel.
     */
    private Provider remoteConfigFlagsProvider;

    /**
     * Has fourteen inputs. Two of them are mapper factories created inline rather than stored in
     * fields.
     */
    private Provider cartItemViewModelProvider;

    /**
     * Calls getAppCache(), the same source the populate methods call directly for base-class
     * injection.
     */
    private Provider cacheProvider;

    /**
     * Yields UserRepository from getUserRepository(). Every user, card, address, bonus, info page
     * and login use-case factory draws on it.
     */
    private Provider loginRepoProvider;

    /**
     * Shared by the main tabs, bonus program, create order, order details, donation, bonus amount,
     * profile and year review factories.
     */
    private Provider getUserUseCaseProvider;

    /**
     * Used only by MainTabsViewModel. BonusCardPresenter gets its own instance through
     * newGetWalletCardTokenUseCase().
     */
    private Provider getWalletCardTokenUseCaseProvider;

    /**
     * Calls getMessagesRepository(). Its only consumer in the graph is the unread count subject.
     */
    private Provider messagesRepoProvider;

    /**
     * Backed by the messages repository and the IO scheduler. Consumed only by MainTabsViewModel.
     */
    private Provider unreadMessageCountSubjectProvider;

    /**
     * Backed by the user repository and the IO scheduler. Consumed only by MainTabsViewModel.
     */
    private Provider updateUserSubjectProvider;

    /**
     * Shared by the main tabs, cart info and order info view models.
     */
    private Provider currentOrdersSubjectProvider;

    /**
     * Calls getNetworkRepository(). Only the VPN status use case reads it.
     */
    private Provider networkRepoProvider;

    /**
     * Only MainTabsViewModel reads it.
     */
    private Provider getVpnStatusUseCaseProvider;

    /**
     * Calls getSettingsRepository(). It backs the settings, new-version and delivery-type use
     * cases.
     */
    private Provider settingsRepositoryProvider;

    /**
     * Shared by the main tabs, order details and order info view models.
     */
    private Provider getSettingsUseCaseProvider;

    /**
     * Only MainTabsViewModel receives it.
     */
    private Provider getCartStartupDataUseCaseProvider;

    /**
     * Wraps remoteConfigServiceProvider alone, with no scheduler. Only MainTabsViewModel receives
     * it.
     */
    private Provider activateRemoteConfigUseCaseProvider;

    /**
     * Has eleven inputs. All except the cache and analytics providers are use cases or subjects.
     */
    private Provider mainTabsViewModelProvider;

    /**
     * Takes only the orders repository, with no schedulers. Shared by the cart info and order
     * details view models.
     */
    private Provider getPaidOrderIdUseCaseProvider;

    /**
     * Setter counterpart of the paid order id getter, with the same single input and the same two
     * consumers.
     */
    private Provider setPaidOrderIdUseCaseProvider;

    /**
     * Shared by the cart info, order details and order info view models.
     */
    private Provider getCurrentOrderUseCaseProvider;

    /**
     * Built on the user repository alone. Consumed only by CartInfoViewModel.
     */
    private Provider userLogoutSubjectProvider;

    /**
     * A MessageProvider over the Context. Twelve view model factories read it.
     */
    private Provider messageProvider;

    /**
     * Combines paid order id, current order, cart and logout sources into eight inputs.
     */
    private Provider cartInfoViewModelProvider;

    /**
     * Calls getBingoRepository(). The factory path uses it only for the ticket list.
     */
    private Provider bingoRepoProvider;

    /**
     * Feeds BingoTicketsViewModel. The single-ticket presenter builds its own use cases.
     */
    private Provider getBingoTicketsUseCaseProvider;

    /**
     * Its only input is the ticket list use case.
     */
    private Provider bingoTicketsViewModelProvider;

    /**
     * Calls getCartAdditionalCache(). Only CartViewModel receives it.
     */
    private Provider cartAdditionalCacheProvider;

    /**
     * Wraps a GiftMapper factory created inline. The cart, promocode cancel and promotions view
     * models read it.
     */
    private Provider promoEventModelMapperProvider;

    /**
     * Consumed only by CartViewModel.
     */
    private Provider deleteCartUseCaseProvider;

    /**
     * Shared by the cart, additional group and additional products view models.
     */
    private Provider updateCartAdditionalUseCaseProvider;

    /**
     * Consumed only by CartViewModel.
     */
    private Provider addPromoCodeUseCaseProvider;

    /**
     * Consumed only by CartViewModel.
     */
    private Provider getDonationInfoUseCaseProvider;

    /**
     * Uses the catalog repository, although only CartViewModel consumes it.
     */
    private Provider getAdditionalSalesUseCaseProvider;

    /**
     * Shared by the cart and additional products view models.
     */
    private Provider setAdditionalOptionsUseCaseProvider;

    /**
     * Takes only the cart repository, with no schedulers.
     */
    private Provider needShowDeleteTutorialUseCaseProvider;

    /**
     * Shared by the cart and eco view models.
     */
    private Provider sendEcoOptionsUseCaseProvider;

    /**
     * Backed by the cart repository and the IO scheduler. Consumed only by CartViewModel.
     */
    private Provider cartLoadingStateSubjectProvider;

    /**
     * Its constructor takes the schedulers before the cart repository. Shared by the cart and eco
     * view models.
     */
    private Provider getEcoOptionsUseCaseProvider;

    /**
     * Has twenty-two inputs, the largest set after OrderDetailsViewModel.
     */
    private Provider cartViewModelProvider;

    /**
     * Shared by the promocode cancel, promo event edit and order details view models.
     */
    private Provider updatePromoEventStateUseCaseProvider;

    /**
     * Combines the promo event state use case with the promo event mapper.
     */
    private Provider promocodeCancelViewModelProvider;

    /**
     * Together with the add bonus card use case and the user use case, it forms
     * BonusProgramViewModel.
     */
    private Provider getBonusProgramUseCaseProvider;

    private Provider addBonusCardUseCaseProvider;

    private Provider bonusProgramViewModelProvider;

    /**
     * Reads the last obtained cart and writes cart additions.
     */
    private Provider additionalGroupViewModelProvider;

    /**
     * Pairs the eco options getter with its sender.
     */
    private Provider ecoViewModelProvider;

    /**
     * Consumed only by PromoEventEditViewModel.
     */
    private Provider selectGiftUseCaseProvider;

    private Provider promoEventEditViewModelProvider;

    /**
     * Calls getPaymentCache(). The order details, payment type, Sbp list and donation view models
     * read it.
     */
    private Provider paymentCacheProvider;

    /**
     * Consumed only by OrderDetailsViewModel.
     */
    private Provider getUserFromRemoteUseCaseProvider;

    /**
     * Takes the two schedulers and AppCache, with no repository. Only OrderDetailsViewModel reads
     * it.
     */
    private Provider checkCartUseCaseProvider;

    /**
     * Shared by create order, edit profile and notification settings.
     */
    private Provider updateProfileUseCaseProvider;

    /**
     * Built from other providers as well as the repository: it embeds the profile update and user
     * use cases.
     */
    private Provider createOrderUseCaseProvider;

    /**
     * Consumed only by OrderDetailsViewModel.
     */
    private Provider obtainCartUseCaseProvider;

    /**
     * Shared by the order details and date-time selection view models.
     */
    private Provider setTimeUseCaseProvider;

    /**
     * Holds a RepoProvider, whose get() yields CitiesRepository.
     */
    private Provider citiesRepoProvider;

    /**
     * Needs both the cities and user repositories. Shared by the order details, delivery selection
     * and address selection view models.
     */
    private Provider getDeliveryAddressForTypeProvider;

    /**
     * Its constructor takes the schedulers before the cart repository.
     */
    private Provider applyCompensationUseCaseProvider;

    /**
     * Takes only the cart repository.
     */
    private Provider clearCartImmediatelyUseCaseProvider;

    /**
     * Consumed only by OrderDetailsViewModel.
     */
    private Provider removeStopListItemsUseCaseProvider;

    /**
     * Only OrderDetailsViewModel gets it from here. OrdersPresenter builds its own instance by
     * hand.
     */
    private Provider getOrdersPageUseCaseProvider;

    /**
     * Takes only the cart repository.
     */
    private Provider shouldShowSelfDeliveryUseCaseProvider;

    /**
     * Has twenty-four inputs, the widest view model in this graph.
     */
    private Provider orderDetailsViewModelProvider;

    /**
     * Consumed only by ChangeAddressViewModel.
     */
    private Provider updateDeliveryDetailsUseCaseProvider;

    /**
     * Shared by the change address and addresses view models.
     */
    private Provider deleteAddressByIdUseCaseProvider;

    /**
     * Consumed only by ChangeAddressViewModel.
     */
    private Provider editUserAddressUseCaseProvider;

    private Provider changeAddressViewModelProvider;

    private Provider selectDateTimeViewModelProvider;

    /**
     * Consumed only by SelectPaymentTypeViewModel.
     */
    private Provider getUserAvailableCardsUseCaseProvider;

    /**
     * Consumed only by SelectPaymentTypeViewModel.
     */
    private Provider setDefaultCardUseCaseProvider;

    private Provider selectPaymentTypeViewModelProvider;

    /**
     * Its only input is the message provider.
     */
    private Provider addNewCardViewModelProvider;

    /**
     * Calls getSbpRepository(). It feeds only the Sbp members use case.
     */
    private Provider sbpRepoProvider;

    private Provider getSbpMembersUseCaseProvider;

    private Provider sbpListViewModelProvider;

    /**
     * Only OrderInfoViewModel gets it from here. RatingOrderPresenter builds its own instance.
     */
    private Provider getOrderByIdUseCaseProvider;

    /**
     * Repeating an order goes through the cart repository, not the orders repository.
     */
    private Provider repeatOrderUseCaseProvider;

    /**
     * Uses the cities repository. Shared by the order info, delivery selection and address
     * selection view models.
     */
    private Provider getRestaurantByIdUseCaseProvider;

    /**
     * Shared by the order info and donation view models.
     */
    private Provider getFoundDonationOffersUseCaseProvider;

    /**
     * Shared by the order info and donation view models.
     */
    private Provider getCourierDonationOffersUseCaseProvider;

    /**
     * Only OrderInfoViewModel gets it from here. CourierPositionPresenter builds its own instance.
     */
    private Provider getCourierRouteUseCaseProvider;

    /**
     * Shared by the order info and landing view models.
     */
    private Provider removeCartItemUseCaseProvider;

    /**
     * Takes both the catalog and cart repositories before the schedulers.
     */
    private Provider getLocalProductUseCaseProvider;

    /**
     * Shared by the order info and edit order view models.
     */
    private Provider editOrderUseCaseProvider;

    private Provider orderInfoViewModelProvider;

    /**
     * Consumed only by OrderActionViewModel.
     */
    private Provider settingsHasNewVersionUseCaseProvider;

    private Provider orderActionViewModelProvider;

    /**
     * Only SelectDeliveryViewModel gets it from here. The delivery conditions and city presenters
     * build their own instances.
     */
    private Provider getCitiesUseCaseProvider;

    /**
     * Calls getGeoRepository(). All geo use-case factories are assigned after it.
     */
    private Provider geoRepoProvider;

    /**
     * Shared by the delivery selection and address selection view models.
     */
    private Provider getCurrentLocationUseCaseProvider;

    /**
     * Shared by the same two delivery view models.
     */
    private Provider getDeliveryTypesForCityUseCaseProvider;

    /**
     * Consumed only by SelectDeliveryViewModel.
     */
    private Provider getAddressByLocationUseCaseProvider;

    /**
     * Needs both the cart and settings repositories.
     */
    private Provider setDeliveryTypeUseCaseProvider;

    /**
     * Consumed only by SelectDeliveryViewModel.
     */
    private Provider getCoordinatesFromAddressUseCaseProvider;

    private Provider selectDeliveryViewModelProvider;

    private Provider addressSelectionViewModelProvider;

    /**
     * Shared by the code type selection and code input view models.
     */
    private Provider getLoginTypesUseCaseProvider;

    private Provider selectCodeTypeViewModelProvider;

    /**
     * Backed by the user repository and the IO scheduler.
     */
    private Provider socketAuthSubjectProvider;

    /**
     * One of the three auth use cases that feed InputCodeViewModel.
     */
    private Provider checkSmsCodeUseCaseProvider;

    private Provider sendSmsCodeUseCaseProvider;

    private Provider getAuthSocketUseCaseProvider;

    private Provider inputCodeViewModelProvider;

    /**
     * Consumed only by AgreementViewModel.
     */
    private Provider getInfoPageUseCaseProvider;

    private Provider agreementViewModelProvider;

    /**
     * Paired with the cancel use case in OrderCancelDialogViewModel.
     */
    private Provider getCancelOrderReasonsUseCaseProvider;

    private Provider cancelOrderUseCaseProvider;

    private Provider orderCancelDialogViewModelProvider;

    /**
     * Consumed only by DonationViewModel.
     */
    private Provider donationUseCaseProvider;

    private Provider donationViewModelProvider;

    /**
     * Consumed only by SelectBonusesAmountViewModel.
     */
    private Provider payByBonusesUseCaseProvider;

    private Provider selectBonusesAmountViewModelProvider;

    /**
     * Consumed only by RateAppViewModel.
     */
    private Provider sendAppEvaluationUseCaseProvider;

    private Provider rateAppViewModelProvider;

    /**
     * Uses the orders repository. Only TotalizatorViewModel reads it.
     */
    private Provider saveBetUseCaseProvider;

    private Provider totalizatorViewModelProvider;

    /**
     * Paired with the logout use case in ProfileViewModel.
     */
    private Provider deleteUserUseCaseProvider;

    private Provider logoutUserUseCaseProvider;

    /**
     * Shared by the profile and addresses view models.
     */
    private Provider getUserAddressesUseCaseProvider;

    private Provider profileViewModelProvider;

    private Provider editProfileViewModelProvider;

    private Provider notificationSettingsViewModelProvider;

    /**
     * Consumed only by PaymentMethodsViewModel.
     */
    private Provider deleteUserCardUseCaseProvider;

    private Provider paymentMethodsViewModelProvider;

    private Provider addressesViewModelProvider;

    /**
     * Consumed only by AdditionalProductsViewModel.
     */
    private Provider updateAdditionalGroupsUseCaseProvider;

    private Provider additionalProductsViewModelProvider;

    /**
     * Takes both the catalog and cart repositories. Shared by the catalog preview and year review
     * view models.
     */
    private Provider getCatalogUseCaseProvider;

    /**
     * Takes only the two schedulers.
     */
    private Provider sortCatalogUseCaseProvider;

    private Provider catalogPreviewViewModelProvider;

    /**
     * Consumed only by UserYearReviewViewModel.
     */
    private Provider getUserYearReviewUseCaseProvider;

    private Provider userYearReviewViewModelProvider;

    /**
     * Paired with the edit order use case in EditOrderViewModel.
     */
    private Provider saveEditedOrderUseCaseProvider;

    private Provider editOrderViewModelProvider;

    private Provider promotionsViewModelProvider;

    /**
     * Calls getBannersRepository(). Only the landing info use case reads it.
     */
    private Provider bannersRepoProvider;

    /**
     * Consumed only by LandingViewModel.
     */
    private Provider getLandingInfoUseCaseProvider;

    /**
     * Takes a mapper factory and the schedulers, with no repository.
     */
    private Provider prepareLandingItemsListUseCaseProvider;

    /**
     * The plain add use case, without AnalyticsUtility. Only LandingViewModel receives it.
     */
    private Provider addCartItemUseCaseProvider;

    private Provider landingViewModelProvider;

    /**
     * A cached NavigatorHolder from the flow module. Only MainTabsFragment reads it.
     */
    private Provider provideFlowHolderProvider;

    /**
     * A cached BannerModelMapper. Only newCatalogPresenter reads it.
     */
    private Provider bannerModelMapperProvider;

    /**
     * A cached PaymentTypeModelMapper. The tips and rating order presenters read it.
     */
    private Provider paymentTypeModelMapperProvider;

    /**
     * Stores the two components before the initialization passes run, although those passes read
     * the parameters rather than the fields. initialize must run before initialize2, because the
     * second pass reads provider fields set by the first, such as getSbpMembersUseCaseProvider and
     * loginRepoProvider. Swapping the two calls would pass null providers into the factories.
     */
    private MainComponentImpl(FlowNavigationModule flowNavigationModuleParam,
        ApplicationComponent applicationComponentParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.applicationComponent = applicationComponentParam;
      initialize(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
      initialize2(flowNavigationModuleParam, applicationComponentParam, activityComponentParam);
    }

    // First part of the provider graph; later providers depend on earlier ones.
    @SuppressWarnings("unchecked")
    private void initialize(final FlowNavigationModule flowNavigationModuleParam,
        final ApplicationComponent applicationComponentParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck.provider wraps the module factory so it runs at most once per component,
      // lazily on the first get(). After this pass the module is reachable only through the
      // factories that captured it.
      this.flowFragmentProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModuleParam));
      this.flowRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModuleParam));
      // A mapper factory with no arguments, made a per-component singleton by DoubleCheck.
      this.cityModelMapperProvider = DoubleCheck.provider(CityModelMapper_Factory.create());
      // Wrapper classes like this one call applicationComponent on every get() instead of reading
      // a value once. Whether the same instance comes back is therefore decided by that
      // component's getters.
      this.errorBusProvider = new ErrorBusProvider(applicationComponentParam);
      // Must be assigned before the subject factory on the next line, because create() captures
      // the field's current value.
      this.postExecutionSchedulerProvider = new PostExecutionSchedulerProvider(applicationComponentParam);
      // Trace: a get() here yields an ErrorModelSubject built from getErrorEventBus() and
      // getIoScheduler(). If either field above were assigned after this line, create() would
      // capture null.
      this.errorModelSubjectProvider = ErrorModelSubject_Factory.create(errorBusProvider, postExecutionSchedulerProvider);
      this.baseActivityViewModelProvider = BaseActivityViewModel_Factory.create(errorModelSubjectProvider);
      // get() on this wrapper returns getUiScheduler().
      this.executionSchedulerProvider = new ExecutionSchedulerProvider(applicationComponentParam);
      this.ordersRepoProvider = new OrdersRepoProvider(applicationComponentParam);
      // Arguments follow SendPhotosUseCase's constructor: UI scheduler, then IO scheduler, then
      // orders repository.
      this.sendPhotosUseCaseProvider = SendPhotosUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, ordersRepoProvider);
      this.ratingOrderViewModelProvider = RatingOrderViewModel_Factory.create(sendPhotosUseCaseProvider);
      this.cartRepositoryProvider = new CartRepositoryProvider(applicationComponentParam);
      // Subject factories like this take only the IO scheduler after their repository.
      this.cartSubjectProvider = CartSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      this.catalogRepositoryProvider = new CatalogRepositoryProvider(applicationComponentParam);
      this.stopListSubjectProvider = StopListSubject_Factory.create(catalogRepositoryProvider, postExecutionSchedulerProvider);
      // The usual use-case shape is repository, UI scheduler, IO scheduler. Trace: get() builds
      // GetLastObtainedCartUseCase(getCartRepository(), getUiScheduler(), getIoScheduler()), the
      // same argument list newGetLastObtainedCartUseCase() passes by hand.
      this.getLastObtainedCartUseCaseProvider = GetLastObtainedCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getTagsByCategoryIdUseCaseProvider = GetTagsByCategoryIdUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemUseCaseProvider = GetCatalogItemUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCatalogItemFromCacheProvider = GetCatalogItemFromCache_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Must precede the WithEvent factories on the next two lines, which capture it.
      this.utilityProvider = new UtilityProvider(applicationComponentParam);
      // The WithEvent variants put AnalyticsUtility between the repository and the schedulers, as
      // newAddCartItemWithEventUseCase() also does.
      this.addCartItemWithEventUseCaseProvider = AddCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, utilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.removeCartItemWithEventUseCaseProvider = RemoveCartItemWithEventUseCase_Factory.create(cartRepositoryProvider, utilityProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setKitchenCommentsUseCaseProvider = SetKitchenCommentsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The inner CatalogItemModelMapper factory is created inline and not stored. The same
      // create() call recurs wherever a catalog mapper is needed.
      this.cartItemModelMapperProvider = CartItemModelMapper_Factory.create(CatalogItemModelMapper_Factory.create());
      this.contextProvider = new ContextProvider(applicationComponentParam);
      // RemoteConfigService needs only the Context, and RemoteConfigFlags then needs only the
      // service, so the context provider has to be assigned first.
      this.remoteConfigServiceProvider = RemoteConfigService_Factory.create(contextProvider);
      this.remoteConfigFlagsProvider = RemoteConfigFlags_Factory.create(remoteConfigServiceProvider);
      // Every referenced provider is assigned above. The two inline mapper factories need no
      // fields.
      this.cartItemViewModelProvider = CartItemViewModel_Factory.create(cartSubjectProvider, stopListSubjectProvider, getLastObtainedCartUseCaseProvider, getTagsByCategoryIdUseCaseProvider, getCatalogItemUseCaseProvider, getCatalogItemFromCacheProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, setKitchenCommentsUseCaseProvider, CatalogItemModelMapper_Factory.create(), cartItemModelMapperProvider, SetProductMapper_Factory.create(), utilityProvider, remoteConfigFlagsProvider);
      this.cacheProvider = new CacheProvider(applicationComponentParam);
      this.loginRepoProvider = new LoginRepoProvider(applicationComponentParam);
      // The user use cases draw on loginRepoProvider, which is assigned just before them.
      this.getUserUseCaseProvider = GetUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getWalletCardTokenUseCaseProvider = GetWalletCardTokenUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.messagesRepoProvider = new MessagesRepoProvider(applicationComponentParam);
      // Subject over the messages repository, using the IO scheduler only.
      this.unreadMessageCountSubjectProvider = UnreadMessageCountSubject_Factory.create(messagesRepoProvider, postExecutionSchedulerProvider);
      this.updateUserSubjectProvider = UpdateUserSubject_Factory.create(loginRepoProvider, postExecutionSchedulerProvider);
      this.currentOrdersSubjectProvider = CurrentOrdersSubject_Factory.create(ordersRepoProvider, postExecutionSchedulerProvider);
      this.networkRepoProvider = new NetworkRepoProvider(applicationComponentParam);
      // Reads network state through the network repository on the usual two schedulers.
      this.getVpnStatusUseCaseProvider = GetVpnStatusUseCase_Factory.create(networkRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.settingsRepositoryProvider = new SettingsRepositoryProvider(applicationComponentParam);
      this.getSettingsUseCaseProvider = GetSettingsUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCartStartupDataUseCaseProvider = GetCartStartupDataUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Activation depends only on the remote config service, with no schedulers.
      this.activateRemoteConfigUseCaseProvider = ActivateRemoteConfigUseCase_Factory.create(remoteConfigServiceProvider);
      // Eleven inputs. All of them are assigned earlier in this pass.
      this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(cacheProvider, utilityProvider, getUserUseCaseProvider, getWalletCardTokenUseCaseProvider, unreadMessageCountSubjectProvider, updateUserSubjectProvider, currentOrdersSubjectProvider, getVpnStatusUseCaseProvider, getSettingsUseCaseProvider, getCartStartupDataUseCaseProvider, activateRemoteConfigUseCaseProvider);
      // Both paid order id factories take only the orders repository, unlike the current order use
      // case that follows them.
      this.getPaidOrderIdUseCaseProvider = GetPaidOrderIdUseCase_Factory.create(ordersRepoProvider);
      this.setPaidOrderIdUseCaseProvider = SetPaidOrderIdUseCase_Factory.create(ordersRepoProvider);
      this.getCurrentOrderUseCaseProvider = GetCurrentOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The only subject factory here that takes no scheduler.
      this.userLogoutSubjectProvider = UserLogoutSubject_Factory.create(loginRepoProvider);
      // MessageProvider depends only on the Context provider assigned earlier.
      this.messageProvider = MessageProvider_Factory.create(contextProvider);
      // Mixes the order id get/set pair, the current order and cart sources, the logout subject
      // and messages.
      this.cartInfoViewModelProvider = CartInfoViewModel_Factory.create(getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, currentOrdersSubjectProvider, userLogoutSubjectProvider, messageProvider);
      this.bingoRepoProvider = new BingoRepoProvider(applicationComponentParam);
      this.getBingoTicketsUseCaseProvider = GetBingoTicketsUseCase_Factory.create(bingoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.bingoTicketsViewModelProvider = BingoTicketsViewModel_Factory.create(getBingoTicketsUseCaseProvider);
      this.cartAdditionalCacheProvider = new CartAdditionalCacheProvider(applicationComponentParam);
      // The promo event mapper nests a GiftMapper factory created inline.
      this.promoEventModelMapperProvider = PromoEventModelMapper_Factory.create(GiftMapper_Factory.create());
      this.deleteCartUseCaseProvider = DeleteCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.updateCartAdditionalUseCaseProvider = UpdateCartAdditionalUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addPromoCodeUseCaseProvider = AddPromoCodeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDonationInfoUseCaseProvider = GetDonationInfoUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAdditionalSalesUseCaseProvider = GetAdditionalSalesUseCase_Factory.create(catalogRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setAdditionalOptionsUseCaseProvider = SetAdditionalOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes only the cart repository.
      this.needShowDeleteTutorialUseCaseProvider = NeedShowDeleteTutorialUseCase_Factory.create(cartRepositoryProvider);
      this.sendEcoOptionsUseCaseProvider = SendEcoOptionsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cartLoadingStateSubjectProvider = CartLoadingStateSubject_Factory.create(cartRepositoryProvider, postExecutionSchedulerProvider);
      // Scheduler-first argument order, as in SendPhotosUseCase.
      this.getEcoOptionsUseCaseProvider = GetEcoOptionsUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      // Twenty-two inputs. A CatalogItemModelMapper factory is passed through its own inline
      // create() call, in addition to the one nested in cartItemModelMapperProvider.
      this.cartViewModelProvider = CartViewModel_Factory.create(messageProvider, cartAdditionalCacheProvider, cartItemModelMapperProvider, promoEventModelMapperProvider, CatalogItemModelMapper_Factory.create(), deleteCartUseCaseProvider, addCartItemWithEventUseCaseProvider, removeCartItemWithEventUseCaseProvider, utilityProvider, updateCartAdditionalUseCaseProvider, addPromoCodeUseCaseProvider, getDonationInfoUseCaseProvider, getAdditionalSalesUseCaseProvider, setAdditionalOptionsUseCaseProvider, getCatalogItemUseCaseProvider, getLastObtainedCartUseCaseProvider, needShowDeleteTutorialUseCaseProvider, sendEcoOptionsUseCaseProvider, cartLoadingStateSubjectProvider, getEcoOptionsUseCaseProvider, stopListSubjectProvider, cartSubjectProvider);
      this.updatePromoEventStateUseCaseProvider = UpdatePromoEventStateUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Needs the promo event state use case from the line above.
      this.promocodeCancelViewModelProvider = PromocodeCancelViewModel_Factory.create(updatePromoEventStateUseCaseProvider, promoEventModelMapperProvider);
      this.getBonusProgramUseCaseProvider = GetBonusProgramUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.addBonusCardUseCaseProvider = AddBonusCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reuses the user use case assigned in the first block.
      this.bonusProgramViewModelProvider = BonusProgramViewModel_Factory.create(getBonusProgramUseCaseProvider, addBonusCardUseCaseProvider, getUserUseCaseProvider);
      this.additionalGroupViewModelProvider = AdditionalGroupViewModel_Factory.create(getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider);
      // Pairs the eco getter and sender assigned above.
      this.ecoViewModelProvider = EcoViewModel_Factory.create(getEcoOptionsUseCaseProvider, sendEcoOptionsUseCaseProvider);
      this.selectGiftUseCaseProvider = SelectGiftUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Selecting a gift, reading the cart and updating promo state all sit on the cart
      // repository.
      this.promoEventEditViewModelProvider = PromoEventEditViewModel_Factory.create(selectGiftUseCaseProvider, getLastObtainedCartUseCaseProvider, updatePromoEventStateUseCaseProvider);
      this.paymentCacheProvider = new PaymentCacheProvider(applicationComponentParam);
      this.getUserFromRemoteUseCaseProvider = GetUserFromRemoteUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // CheckCartUseCase takes the two schedulers and AppCache, with no repository.
      this.checkCartUseCaseProvider = CheckCartUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cacheProvider);
      this.updateProfileUseCaseProvider = UpdateProfileUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // CreateOrderUseCase receives updateProfileUseCaseProvider and getUserUseCaseProvider, so
      // both must be assigned before this line, as they are.
      this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(cartRepositoryProvider, updateProfileUseCaseProvider, getUserUseCaseProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.obtainCartUseCaseProvider = ObtainCartUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setTimeUseCaseProvider = SetTimeUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // RepoProvider yields CitiesRepository.
      this.citiesRepoProvider = new RepoProvider(applicationComponentParam);
      // Needs both the cities and user repositories before the schedulers.
      this.getDeliveryAddressForTypeProvider = GetDeliveryAddressForType_Factory.create(citiesRepoProvider, loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Scheduler-first order, like the eco options and photo upload factories.
      this.applyCompensationUseCaseProvider = ApplyCompensationUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider, cartRepositoryProvider);
      // Cart repository only, with no schedulers.
      this.clearCartImmediatelyUseCaseProvider = ClearCartImmediatelyUseCase_Factory.create(cartRepositoryProvider);
      this.removeStopListItemsUseCaseProvider = RemoveStopListItemsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getOrdersPageUseCaseProvider = GetOrdersPageUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.shouldShowSelfDeliveryUseCaseProvider = ShouldShowSelfDeliveryUseCase_Factory.create(cartRepositoryProvider);
      // Twenty-four inputs, including updatePromoEventStateUseCaseProvider and
      // getSettingsUseCaseProvider from earlier in this pass. A UserModelMapper factory is created
      // inline.
      this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(cacheProvider, paymentCacheProvider, utilityProvider, UserModelMapper_Factory.create(), getUserUseCaseProvider, getUserFromRemoteUseCaseProvider, checkCartUseCaseProvider, createOrderUseCaseProvider, obtainCartUseCaseProvider, setTimeUseCaseProvider, getDeliveryAddressForTypeProvider, messageProvider, applyCompensationUseCaseProvider, getPaidOrderIdUseCaseProvider, setPaidOrderIdUseCaseProvider, getCurrentOrderUseCaseProvider, clearCartImmediatelyUseCaseProvider, removeStopListItemsUseCaseProvider, getOrdersPageUseCaseProvider, getLastObtainedCartUseCaseProvider, cartSubjectProvider, shouldShowSelfDeliveryUseCaseProvider, updatePromoEventStateUseCaseProvider, getSettingsUseCaseProvider);
      this.updateDeliveryDetailsUseCaseProvider = UpdateDeliveryDetailsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.deleteAddressByIdUseCaseProvider = DeleteAddressByIdUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editUserAddressUseCaseProvider = EditUserAddressUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Combines cart reading, delivery update, address deletion and address editing.
      this.changeAddressViewModelProvider = ChangeAddressViewModel_Factory.create(cacheProvider, getLastObtainedCartUseCaseProvider, updateDeliveryDetailsUseCaseProvider, deleteAddressByIdUseCaseProvider, editUserAddressUseCaseProvider);
      this.selectDateTimeViewModelProvider = SelectDateTimeViewModel_Factory.create(setTimeUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserAvailableCardsUseCaseProvider = GetUserAvailableCardsUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.setDefaultCardUseCaseProvider = SetDefaultCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Combines available cards, payment cache, cart and default card setting.
      this.selectPaymentTypeViewModelProvider = SelectPaymentTypeViewModel_Factory.create(getUserAvailableCardsUseCaseProvider, paymentCacheProvider, getLastObtainedCartUseCaseProvider, setDefaultCardUseCaseProvider);
      // Its only dependency is MessageProvider.
      this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(messageProvider);
      this.sbpRepoProvider = new SbpRepoProvider(applicationComponentParam);
      // Last assignment of the first pass. initialize2 starts by reading it.
      this.getSbpMembersUseCaseProvider = GetSbpMembersUseCase_Factory.create(sbpRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
    }

    // Second part of the provider graph.
    private void initialize2(final FlowNavigationModule flowNavigationModuleParam,
        final ApplicationComponent applicationComponentParam,
        final ActivityComponent activityComponentParam) {
      // Reads getSbpMembersUseCaseProvider and paymentCacheProvider from the end of the first
      // pass, so initialize2 only works after initialize.
      this.sbpListViewModelProvider = SbpListViewModel_Factory.create(getSbpMembersUseCaseProvider, paymentCacheProvider);
      this.getOrderByIdUseCaseProvider = GetOrderByIdUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Repeating an order is wired through the cart repository.
      this.repeatOrderUseCaseProvider = RepeatOrderUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Restaurant lookup uses the cities repository assigned in the first pass.
      this.getRestaurantByIdUseCaseProvider = GetRestaurantByIdUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getFoundDonationOffersUseCaseProvider = GetFoundDonationOffersUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierDonationOffersUseCaseProvider = GetCourierDonationOffersUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCourierRouteUseCaseProvider = GetCourierRouteUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.removeCartItemUseCaseProvider = RemoveCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes both the catalog and cart repositories before the schedulers.
      this.getLocalProductUseCaseProvider = GetLocalProductUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.editOrderUseCaseProvider = EditOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Fifteen inputs across order, cart, catalog and settings use cases, plus an inline
      // CatalogItemModelMapper factory.
      this.orderInfoViewModelProvider = OrderInfoViewModel_Factory.create(currentOrdersSubjectProvider, getOrderByIdUseCaseProvider, getCurrentOrderUseCaseProvider, repeatOrderUseCaseProvider, getLastObtainedCartUseCaseProvider, getRestaurantByIdUseCaseProvider, getFoundDonationOffersUseCaseProvider, getCourierDonationOffersUseCaseProvider, messageProvider, getCourierRouteUseCaseProvider, removeCartItemUseCaseProvider, getSettingsUseCaseProvider, getLocalProductUseCaseProvider, CatalogItemModelMapper_Factory.create(), editOrderUseCaseProvider);
      this.settingsHasNewVersionUseCaseProvider = SettingsHasNewVersionUseCase_Factory.create(settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Two inputs: the new-version check and AppCache.
      this.orderActionViewModelProvider = OrderActionViewModel_Factory.create(settingsHasNewVersionUseCaseProvider, cacheProvider);
      this.getCitiesUseCaseProvider = GetCitiesUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // The geo repository is assigned here, so every geo use case follows it.
      this.geoRepoProvider = new GeoRepoProvider(applicationComponentParam);
      this.getCurrentLocationUseCaseProvider = GetCurrentLocationUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getDeliveryTypesForCityUseCaseProvider = GetDeliveryTypesForCityUseCase_Factory.create(citiesRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAddressByLocationUseCaseProvider = GetAddressByLocationUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // SetDeliveryTypeUseCase needs the cart and settings repositories ahead of the schedulers.
      this.setDeliveryTypeUseCaseProvider = SetDeliveryTypeUseCase_Factory.create(cartRepositoryProvider, settingsRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getCoordinatesFromAddressUseCaseProvider = GetCoordinatesFromAddressUseCase_Factory.create(geoRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Twelve inputs, including an inline DeliveryAddressModelMapper factory.
      this.selectDeliveryViewModelProvider = SelectDeliveryViewModel_Factory.create(getCitiesUseCaseProvider, getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getAddressByLocationUseCaseProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, getCoordinatesFromAddressUseCaseProvider, DeliveryAddressModelMapper_Factory.create(), utilityProvider, messageProvider);
      // Nine inputs. It shares most of its use cases with SelectDeliveryViewModel and adds
      // AppCache.
      this.addressSelectionViewModelProvider = AddressSelectionViewModel_Factory.create(getLastObtainedCartUseCaseProvider, getCurrentLocationUseCaseProvider, getDeliveryTypesForCityUseCaseProvider, getDeliveryAddressForTypeProvider, getRestaurantByIdUseCaseProvider, setDeliveryTypeUseCaseProvider, utilityProvider, messageProvider, cacheProvider);
      this.getLoginTypesUseCaseProvider = GetLoginTypesUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.selectCodeTypeViewModelProvider = SelectCodeTypeViewModel_Factory.create(getLoginTypesUseCaseProvider, utilityProvider);
      // Subject over the user repository with the IO scheduler only.
      this.socketAuthSubjectProvider = SocketAuthSubject_Factory.create(loginRepoProvider, postExecutionSchedulerProvider);
      this.checkSmsCodeUseCaseProvider = CheckSmsCodeUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.sendSmsCodeUseCaseProvider = SendSmsCodeUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getAuthSocketUseCaseProvider = GetAuthSocketUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Six inputs. getLoginTypesUseCaseProvider comes last and is assigned a few lines above.
      this.inputCodeViewModelProvider = InputCodeViewModel_Factory.create(socketAuthSubjectProvider, checkSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getAuthSocketUseCaseProvider, utilityProvider, getLoginTypesUseCaseProvider);
      this.getInfoPageUseCaseProvider = GetInfoPageUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.agreementViewModelProvider = AgreementViewModel_Factory.create(getInfoPageUseCaseProvider);
      this.getCancelOrderReasonsUseCaseProvider = GetCancelOrderReasonsUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.cancelOrderUseCaseProvider = CancelOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Pairs the cancel reasons and cancel order use cases.
      this.orderCancelDialogViewModelProvider = OrderCancelDialogViewModel_Factory.create(getCancelOrderReasonsUseCaseProvider, cancelOrderUseCaseProvider);
      this.donationUseCaseProvider = DonationUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Seven inputs, including an inline UserModelMapper factory and the payment cache.
      this.donationViewModelProvider = DonationViewModel_Factory.create(getCourierDonationOffersUseCaseProvider, getFoundDonationOffersUseCaseProvider, donationUseCaseProvider, paymentCacheProvider, getUserUseCaseProvider, UserModelMapper_Factory.create(), messageProvider);
      this.payByBonusesUseCaseProvider = PayByBonusesUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Pays by bonuses using the cart and user sources.
      this.selectBonusesAmountViewModelProvider = SelectBonusesAmountViewModel_Factory.create(payByBonusesUseCaseProvider, getLastObtainedCartUseCaseProvider, getUserUseCaseProvider);
      this.sendAppEvaluationUseCaseProvider = SendAppEvaluationUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // AppCache, the evaluation sender and messages.
      this.rateAppViewModelProvider = RateAppViewModel_Factory.create(cacheProvider, sendAppEvaluationUseCaseProvider, messageProvider);
      this.saveBetUseCaseProvider = SaveBetUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Its only input is the bet use case on the orders repository.
      this.totalizatorViewModelProvider = TotalizatorViewModel_Factory.create(saveBetUseCaseProvider);
      this.deleteUserUseCaseProvider = DeleteUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.logoutUserUseCaseProvider = LogoutUserUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.getUserAddressesUseCaseProvider = GetUserAddressesUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Six inputs. A UserModelMapper factory is created inline again.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, getUserUseCaseProvider, deleteUserUseCaseProvider, logoutUserUseCaseProvider, getUserAddressesUseCaseProvider);
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(UserModelMapper_Factory.create(), messageProvider, updateProfileUseCaseProvider);
      // Shares updateProfileUseCaseProvider with the profile edit and create order factories.
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(utilityProvider, UserModelMapper_Factory.create(), updateProfileUseCaseProvider);
      this.deleteUserCardUseCaseProvider = DeleteUserCardUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(deleteUserCardUseCaseProvider);
      this.addressesViewModelProvider = AddressesViewModel_Factory.create(getUserAddressesUseCaseProvider, deleteAddressByIdUseCaseProvider);
      this.updateAdditionalGroupsUseCaseProvider = UpdateAdditionalGroupsUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Five inputs around cart additions and additional groups.
      this.additionalProductsViewModelProvider = AdditionalProductsViewModel_Factory.create(utilityProvider, getLastObtainedCartUseCaseProvider, updateCartAdditionalUseCaseProvider, setAdditionalOptionsUseCaseProvider, updateAdditionalGroupsUseCaseProvider);
      // Takes both the catalog and cart repositories.
      this.getCatalogUseCaseProvider = GetCatalogUseCase_Factory.create(catalogRepositoryProvider, cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Takes only the two schedulers.
      this.sortCatalogUseCaseProvider = SortCatalogUseCase_Factory.create(executionSchedulerProvider, postExecutionSchedulerProvider);
      // Sorting and catalog loading on top of the last obtained cart.
      this.catalogPreviewViewModelProvider = CatalogPreviewViewModel_Factory.create(CatalogItemModelMapper_Factory.create(), getCatalogUseCaseProvider, sortCatalogUseCaseProvider, getLastObtainedCartUseCaseProvider);
      this.getUserYearReviewUseCaseProvider = GetUserYearReviewUseCase_Factory.create(loginRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Five inputs, mixing user, year review and catalog sources with AppCache.
      this.userYearReviewViewModelProvider = UserYearReviewViewModel_Factory.create(getUserUseCaseProvider, getUserYearReviewUseCaseProvider, getCatalogUseCaseProvider, CatalogItemModelMapper_Factory.create(), cacheProvider);
      this.saveEditedOrderUseCaseProvider = SaveEditedOrderUseCase_Factory.create(ordersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Uses an AdditionalProductsMapper factory created inline.
      this.editOrderViewModelProvider = EditOrderViewModel_Factory.create(AdditionalProductsMapper_Factory.create(), messageProvider, editOrderUseCaseProvider, saveEditedOrderUseCaseProvider);
      this.promotionsViewModelProvider = PromotionsViewModel_Factory.create(promoEventModelMapperProvider, getLastObtainedCartUseCaseProvider);
      // The banners repository is assigned only here, just before its single use.
      this.bannersRepoProvider = new BannersRepoProvider(applicationComponentParam);
      this.getLandingInfoUseCaseProvider = GetLandingInfoUseCase_Factory.create(bannersRepoProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // A mapper factory first, then the two schedulers.
      this.prepareLandingItemsListUseCaseProvider = PrepareLandingItemsListUseCase_Factory.create(CatalogItemModelMapper_Factory.create(), executionSchedulerProvider, postExecutionSchedulerProvider);
      // The plain add use case, without AnalyticsUtility. Only the landing view model uses it.
      this.addCartItemUseCaseProvider = AddCartItemUseCase_Factory.create(cartRepositoryProvider, executionSchedulerProvider, postExecutionSchedulerProvider);
      // Reuses removeCartItemUseCaseProvider, which is also given to OrderInfoViewModel.
      this.landingViewModelProvider = LandingViewModel_Factory.create(cacheProvider, cartItemModelMapperProvider, getLandingInfoUseCaseProvider, prepareLandingItemsListUseCaseProvider, addCartItemUseCaseProvider, removeCartItemUseCaseProvider);
      // These cached providers are assigned last because nothing in either pass reads them; only
      // populate and newX methods do.
      this.provideFlowHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModuleParam));
      this.bannerModelMapperProvider = DoubleCheck.provider(BannerModelMapper_Factory.create());
      this.paymentTypeModelMapperProvider = DoubleCheck.provider(PaymentTypeModelMapper_Factory.create());
    }

    /**
     * Like every inject method, this discards the populated instance that is returned and relies
     * on the fields having been set on the object passed in. This screen gets a new
     * BonusCardPresenter on each call.
     */
    @Override
    public void inject(BonusCardFragment BonusCardFragment) {
      populateBonusCardFragment(BonusCardFragment);
    }

    /**
     * Presenter screen: each call builds a new TipsPresenter and SendTipsUseCase.
     */
    @Override
    public void inject(TipsFragment TipsFragment) {
      populateTipsFragment(TipsFragment);
    }

    /**
     * Factory screen: the dialog receives only AnalyticsUtility and a new ViewModelFactory.
     */
    @Override
    public void inject(PreviewPhotoDialog PreviewPhotoDialog) {
      populatePreviewPhotoDialog(PreviewPhotoDialog);
    }

    /**
     * Presenter screen backed by AppCache and a restaurants-by-city use case.
     */
    @Override
    public void inject(SelfConditionsFragment SelfConditionsFragment) {
      populateSelfConditionsFragment(SelfConditionsFragment);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(
        NotificationSettingsFragment NotificationSettingsFragment) {
      populateNotificationSettingsFragment(NotificationSettingsFragment);
    }

    /**
     * Factory screen. Its view model is registered with a factory that takes no inputs.
     */
    @Override
    public void inject(EditBirthdayDialog EditBirthdayDialog) {
      populateEditBirthdayDialog(EditBirthdayDialog);
    }

    /**
     * Presenter screen. CatalogPresenter has the largest argument list in this component.
     */
    @Override
    public void inject(CatalogFragment CatalogFragment) {
      populateCatalogFragment(CatalogFragment);
    }

    /**
     * Factory screen. Its factory is injected before its router.
     */
    @Override
    public void inject(CartInfoFragment CartInfoFragment) {
      populateCartInfoFragment(CartInfoFragment);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(TotalizatorDialog TotalizatorDialog) {
      populateTotalizatorDialog(TotalizatorDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(EditProfileFragment EditProfileFragment) {
      populateEditProfileFragment(EditProfileFragment);
    }

    /**
     * Uses the flow-fragment base injector rather than the plain fragment one.
     */
    @Override
    public void inject(MainTabsFragment MainTabsFragment) {
      populateMainTabsFragment(MainTabsFragment);
    }

    /**
     * Factory screen that also takes a flow router.
     */
    @Override
    public void inject(DonationDialog DonationDialog) {
      populateDonationDialog(DonationDialog);
    }

    /**
     * Presenter-based dialog with no router.
     */
    @Override
    public void inject(CatalogSearchDialog CatalogSearchDialog) {
      populateCatalogSearchDialog(CatalogSearchDialog);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(CancelOrderDialog CancelOrderDialog) {
      populateCancelOrderDialog(CancelOrderDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(OrderInfoFragment OrderInfoFragment) {
      populateOrderInfoFragment(OrderInfoFragment);
    }

    /**
     * Presenter screen over the tips receipt use case.
     */
    @Override
    public void inject(TipsReceiptFragment TipsReceiptFragment) {
      populateTipsReceiptFragment(TipsReceiptFragment);
    }

    /**
     * Receives both the activity Router and the FlowRouter.
     */
    @Override
    public void inject(InfoFragment InfoFragment) {
      populateInfoFragment(InfoFragment);
    }

    /**
     * Presenter screen with new get and save ticket use cases.
     */
    @Override
    public void inject(BingoTicketFragment BingoTicketFragment) {
      populateBingoTicketFragment(BingoTicketFragment);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(
        DialogFeatureNotAvailable DialogFeatureNotAvailable) {
      populateDialogFeatureNotAvailable(DialogFeatureNotAvailable);
    }

    @Override
    public void inject(RatingOrderFragment RatingOrderFragment) {
      populateRatingOrderFragment(RatingOrderFragment);
    }

    /**
     * Presenter screen over the cities use case and AppCache.
     */
    @Override
    public void inject(
        DeliveryConditionsFragment DeliveryConditionsFragment) {
      populateDeliveryConditionsFragment(DeliveryConditionsFragment);
    }

    /**
     * Presenter screen over a donation send use case on the cart repository.
     */
    @Override
    public void inject(DonationFragment DonationFragment) {
      populateDonationFragment(DonationFragment);
    }

    /**
     * Presenter-based dialog with a flow router.
     */
    @Override
    public void inject(
        SelectDeliverySearchDialog SelectDeliverySearchDialog) {
      populateSelectDeliverySearchDialog(SelectDeliverySearchDialog);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(CatalogPreviewDialog CatalogPreviewDialog) {
      populateCatalogPreviewDialog(CatalogPreviewDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(AgreementFragment AgreementFragment) {
      populateAgreementFragment(AgreementFragment);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(ConfirmBirthdayDialog ConfirmBirthdayDialog) {
      populateConfirmBirthdayDialog(ConfirmBirthdayDialog);
    }

    /**
     * Dialog whose AppCache comes from its own injector.
     */
    @Override
    public void inject(AddressSelectionDialog AddressSelectionDialog) {
      populateAddressSelectionDialog(AddressSelectionDialog);
    }

    /**
     * Presenter screen. The FlowRouter goes into a member named appRouter.
     */
    @Override
    public void inject(CourierPositionFragment CourierPositionFragment) {
      populateCourierPositionFragment(CourierPositionFragment);
    }

    /**
     * Receives both the activity Router and the FlowRouter.
     */
    @Override
    public void inject(SelectDeliveryFragment SelectDeliveryFragment) {
      populateSelectDeliveryFragment(SelectDeliveryFragment);
    }

    /**
     * Presenter screen. Its presenter uses the cached city mapper.
     */
    @Override
    public void inject(SelectCityFragment SelectCityFragment) {
      populateSelectCityFragment(SelectCityFragment);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(ScheduleStopListDialog ScheduleStopListDialog) {
      populateScheduleStopListDialog(ScheduleStopListDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(LandingFragment LandingFragment) {
      populateLandingFragment(LandingFragment);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(
        SelectBonusesAmountToSpentDialog SelectBonusesAmountToSpentDialog) {
      populateSelectBonusesAmountToSpentDialog(SelectBonusesAmountToSpentDialog);
    }

    /**
     * Factory screen with no router.
     */
    @Override
    public void inject(CartItemFragment CartItemFragment) {
      populateCartItemFragment(CartItemFragment);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(CardInfoFragment CardInfoFragment) {
      populateCardInfoFragment(CardInfoFragment);
    }

    /**
     * Receives both the activity Router and the FlowRouter.
     */
    @Override
    public void inject(TutorialFlowFragment TutorialFlowFragment) {
      populateTutorialFlowFragment(TutorialFlowFragment);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(CartNotEmptyDialog CartNotEmptyDialog) {
      populateCartNotEmptyDialog(CartNotEmptyDialog);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(AddNewCardDialog AddNewCardDialog) {
      populateAddNewCardDialog(AddNewCardDialog);
    }

    /**
     * Presenter screen over a feedback use case on the user repository.
     */
    @Override
    public void inject(FeedbackFragment FeedbackFragment) {
      populateFeedbackFragment(FeedbackFragment);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(SbpListDialog SbpListDialog) {
      populateSbpListDialog(SbpListDialog);
    }

    /**
     * Uses the dialog base injector, and its presenter takes no arguments.
     */
    @Override
    public void inject(PromoPagesFragment promoPagesFragment) {
      populatePromoPagesFragment(promoPagesFragment);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(DialogSetProduct DialogSetProduct) {
      populateDialogSetProduct(DialogSetProduct);
    }

    /**
     * Presenter-based dialog over cart, restaurants and department id use cases.
     */
    @Override
    public void inject(
        DeliveryClosestSelfDialog DeliveryClosestSelfDialog) {
      populateDeliveryClosestSelfDialog(DeliveryClosestSelfDialog);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(PromoEventEditDialog PromoEventEditDialog) {
      populatePromoEventEditDialog(PromoEventEditDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(EditOrderFragment EditOrderFragment) {
      populateEditOrderFragment(EditOrderFragment);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(SelectPaymentTypeDialog SelectPaymentTypeDialog) {
      populateSelectPaymentTypeDialog(SelectPaymentTypeDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(AddressesFragment AddressesFragment) {
      populateAddressesFragment(AddressesFragment);
    }

    /**
     * Dialog with a flow router and a ViewModelFactory.
     */
    @Override
    public void inject(ChangeAddressDialog ChangeAddressDialog) {
      populateChangeAddressDialog(ChangeAddressDialog);
    }

    /**
     * Only AnalyticsUtility is injected.
     */
    @Override
    public void inject(LotteryTicketDialog LotteryTicketDialog) {
      populateLotteryTicketDialog(LotteryTicketDialog);
    }

    /**
     * Dialog whose AppCache comes from its own injector.
     */
    @Override
    public void inject(CartItemDialog CartItemDialog) {
      populateCartItemDialog(CartItemDialog);
    }

    /**
     * Dialog with a flow router and no view model or presenter.
     */
    @Override
    public void inject(ConfirmEditOrderDialog ConfirmEditOrderDialog) {
      populateConfirmEditOrderDialog(ConfirmEditOrderDialog);
    }

    /**
     * Receives both the activity Router and the FlowRouter.
     */
    @Override
    public void inject(PromoPageFragment PromoPageFragment) {
      populatePromoPageFragment(PromoPageFragment);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(UserYearReviewFragment UserYearReviewFragment) {
      populateUserYearReviewFragment(UserYearReviewFragment);
    }

    /**
     * Factory screen with only the dialog base members.
     */
    @Override
    public void inject(RateAppDialog RateAppDialog) {
      populateRateAppDialog(RateAppDialog);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(BingoTicketsFragment BingoTicketsFragment) {
      populateBingoTicketsFragment(BingoTicketsFragment);
    }

    /**
     * Presenter screen over three order use cases.
     */
    @Override
    public void inject(OrdersFragment OrdersFragment) {
      populateOrdersFragment(OrdersFragment);
    }

    /**
     * Presenter screen over the user use case.
     */
    @Override
    public void inject(ReferralFragment ReferralFragment) {
      populateReferralFragment(ReferralFragment);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(ProfileFragment ProfileFragment) {
      populateProfileFragment(ProfileFragment);
    }

    /**
     * Presenter screen over a lottery tickets use case on the user repository.
     */
    @Override
    public void inject(LotteryTicketsFragment LotteryTicketsFragment) {
      populateLotteryTicketsFragment(LotteryTicketsFragment);
    }

    /**
     * Factory screen with a flow router.
     */
    @Override
    public void inject(PaymentMethodsFragment PaymentMethodsFragment) {
      populatePaymentMethodsFragment(PaymentMethodsFragment);
    }

    /**
     * Dialog with a flow router and no view model or presenter.
     */
    @Override
    public void inject(
        RepeatOrderStopListDialog RepeatOrderStopListDialog) {
      populateRepeatOrderStopListDialog(RepeatOrderStopListDialog);
    }

    /**
     * Uses the dialog base injector, so AppCache reaches only its presenter.
     */
    @Override
    public void inject(ChooseCardFragment ChooseCardFragment) {
      populateChooseCardFragment(ChooseCardFragment);
    }

    // View model providers keyed by view model class.
    private Map getMapOfClassOfAndProviderOfViewModel() {
      // Builds a new ImmutableMap on every call, sized for its 44 entries. Most values are stored
      // provider fields. The photo preview, order progress state and birthday edit entries use
      // factories created inline, since those view models take no inputs.
      // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
      // registering a view model class twice would fail the first injection that needs a factory.
      return ImmutableMap.builderWithExpectedSize(44).put(BaseActivityViewModel.class, baseActivityViewModelProvider).put(RatingOrderViewModel.class, ratingOrderViewModelProvider).put(PreviewPhotoViewModel.class, PreviewPhotoViewModel_Factory.create()).put(CartItemViewModel.class, cartItemViewModelProvider).put(MainTabsViewModel.class, mainTabsViewModelProvider).put(CartInfoViewModel.class, cartInfoViewModelProvider).put(BingoTicketsViewModel.class, bingoTicketsViewModelProvider).put(CartViewModel.class, cartViewModelProvider).put(PromocodeCancelViewModel.class, promocodeCancelViewModelProvider).put(BonusProgramViewModel.class, bonusProgramViewModelProvider).put(AdditionalGroupViewModel.class, additionalGroupViewModelProvider).put(EcoViewModel.class, ecoViewModelProvider).put(PromoEventEditViewModel.class, promoEventEditViewModelProvider).put(OrderDetailsViewModel.class, orderDetailsViewModelProvider).put(ChangeAddressViewModel.class, changeAddressViewModelProvider).put(SelectDateTimeViewModel.class, selectDateTimeViewModelProvider).put(SelectPaymentTypeViewModel.class, selectPaymentTypeViewModelProvider).put(AddNewCardViewModel.class, addNewCardViewModelProvider).put(SbpListViewModel.class, sbpListViewModelProvider).put(OrderProgressStateViewModel.class, OrderProgressStateViewModel_Factory.create()).put(OrderInfoViewModel.class, orderInfoViewModelProvider).put(OrderActionViewModel.class, orderActionViewModelProvider).put(SelectDeliveryViewModel.class, selectDeliveryViewModelProvider).put(AddressSelectionViewModel.class, addressSelectionViewModelProvider).put(SelectCodeTypeViewModel.class, selectCodeTypeViewModelProvider).put(InputCodeViewModel.class, inputCodeViewModelProvider).put(AgreementViewModel.class, agreementViewModelProvider).put(OrderCancelDialogViewModel.class, orderCancelDialogViewModelProvider).put(DonationViewModel.class, donationViewModelProvider).put(SelectBonusesAmountViewModel.class, selectBonusesAmountViewModelProvider).put(RateAppViewModel.class, rateAppViewModelProvider).put(TotalizatorViewModel.class, totalizatorViewModelProvider).put(ProfileViewModel.class, profileViewModelProvider).put(EditProfileViewModel.class, editProfileViewModelProvider).put(EditBirthdayViewModel.class, EditBirthdayViewModel_Factory.create()).put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider).put(PaymentMethodsViewModel.class, paymentMethodsViewModelProvider).put(AddressesViewModel.class, addressesViewModelProvider).put(AdditionalProductsViewModel.class, additionalProductsViewModelProvider).put(CatalogPreviewViewModel.class, catalogPreviewViewModelProvider).put(UserYearReviewViewModel.class, userYearReviewViewModelProvider).put(EditOrderViewModel.class, editOrderViewModelProvider).put(PromotionsViewModel.class, promotionsViewModelProvider).put(LandingViewModel.class, landingViewModelProvider).build();
    }

    /**
     * Each screen gets its own ViewModelFactory and map, while the providers inside are the shared
     * fields of this component.
     */
    private ViewModelFactory newViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Base-class members are set first, AppCache and then AnalyticsUtility, followed by this
     * fragment's own router and presenter. Each getter call goes to applicationComponent again,
     * and checkNotNullFromComponent throws NullPointerException if it returns null.
     */
    private BonusCardFragment populateBonusCardFragment(BonusCardFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      BonusCardFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      BonusCardFragment_MembersInjector.injectPresenter(instance, newBonusCardPresenter());
      return instance;
    }

    /**
     * Creates a new presenter and two new use cases on every call. The wallet token use case is
     * the first argument and the bonus card info use case the second.
     */
    private BonusCardPresenter newBonusCardPresenter() {
      // Both use cases read applicationComponent.getUserRepository() directly and do not go through
      // loginRepoProvider.
      return new BonusCardPresenter(newGetWalletCardTokenUseCase(), newGetUserBonusCardInfoUseCase());
    }

    /**
     * Arguments are repository, UI scheduler, IO scheduler. This matches the factories, which
     * receive executionSchedulerProvider (UI) before postExecutionSchedulerProvider (IO).
     */
    private GetUserBonusCardInfoUseCase newGetUserBonusCardInfoUseCase() {
      return new GetUserBonusCardInfoUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same inputs as the factory behind getWalletCardTokenUseCaseProvider, but built by hand here;
     * the presenter path does not read provider fields.
     */
    private GetWalletCardTokenUseCase newGetWalletCardTokenUseCase() {
      return new GetWalletCardTokenUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same base-fragment order as the other fragments. The router goes in through
     * injectFlowRouter.
     */
    private TipsFragment populateTipsFragment(TipsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      TipsFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      TipsFragment_MembersInjector.injectPresenter(instance, newTipsPresenter());
      return instance;
    }

    /**
     * Mixes the cached PaymentTypeModelMapper with a new UserModelMapper and a new use case.
     */
    private TipsPresenter newTipsPresenter() {
      return new TipsPresenter((PaymentTypeModelMapper) paymentTypeModelMapperProvider.get(), new UserModelMapper(), newSendTipsUseCase());
    }

    /**
     * Sends tips through the orders repository on the UI and IO schedulers.
     */
    private SendTipsUseCase newSendTipsUseCase() {
      return new SendTipsUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * The dialog base injects only AnalyticsUtility, with no AppCache. A new 44-entry map is built
     * for this dialog alone.
     */
    private PreviewPhotoDialog populatePreviewPhotoDialog(PreviewPhotoDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PreviewPhotoDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Same base-fragment order. The presenter comes last.
     */
    private SelfConditionsFragment populateSelfConditionsFragment(SelfConditionsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelfConditionsFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      SelfConditionsFragment_MembersInjector.injectPresenter(instance, newSelfConditionsPresenter());
      return instance;
    }

    /**
     * AppCache and a new restaurants-by-city use case, both fetched at this moment.
     */
    private SelfConditionsPresenter newSelfConditionsPresenter() {
      return new SelfConditionsPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), newGetRestaurantsByCityIdUseCase());
    }

    /**
     * Uses the cities repository. The self conditions, info and closest self presenters each call
     * this method and get separate instances.
     */
    private GetRestaurantsByCityIdUseCase newGetRestaurantsByCityIdUseCase() {
      return new GetRestaurantsByCityIdUseCase((CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, then the flow router, then a new ViewModelFactory.
     */
    private NotificationSettingsFragment populateNotificationSettingsFragment(
        NotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      NotificationSettingsFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Only analytics and a new factory. The birthday view model entry needs no other providers.
     */
    private EditBirthdayDialog populateEditBirthdayDialog(EditBirthdayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      EditBirthdayDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, then router, then a presenter whose construction builds more than twenty
     * objects.
     */
    private CatalogFragment populateCatalogFragment(CatalogFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CatalogFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      CatalogFragment_MembersInjector.injectPresenter(instance, newCatalogPresenter());
      return instance;
    }

    /**
     * Twenty-nine arguments, evaluated left to right. newUpdateUserSubject() is called twice, so
     * the 23rd and 25th arguments are two distinct UpdateUserSubject objects over the same
     * repository. AppCache is fetched once for the last argument, separately from the base-class
     * injection.
     */
    private CatalogPresenter newCatalogPresenter() {
      return new CatalogPresenter(newCartSubject(), newCatalogSubject(), (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), newGetLastObtainedCartUseCase(), new CatalogItemModelMapper(), newCartItemModelMapper(), newSortCatalogUseCase(), newUpdateCategoriesUseCase(), newPreparingCatalogListUseCase(), newAddCartItemUseCase(), newRemoveCartItemUseCase(), newGetCatalogUseCase(), newGetRestaurantByIdUseCase(), (BannerModelMapper) bannerModelMapperProvider.get(), newGetPromoPagesUseCase(), newGetBannersUseCase(), newGetVisitedBannersByPageIdUseCase(), newSubjectVisitedBannersUseCase(), newChangeFlagsSelectDeliveryUseCase(), newCheckCanShowAddressNotificationUseCase(), newUnreadMessageCountSubject(), newSetUnreadMessageCountUseCase(), newUpdateUserSubject(), newGetUserUseCase(), newUpdateUserSubject(), newUserLogoutSubject(), newGetUserYearReviewUseCase(), newRefreshCatalogUseCase(), (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
    }

    /**
     * Subject shape: repository plus the IO scheduler only, the same inputs cartSubjectProvider
     * uses.
     */
    private CartSubject newCartSubject() {
      return new CartSubject((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Used by the catalog, catalog search, info and closest self presenters. Each call builds a
     * new instance.
     */
    private GetLastObtainedCartUseCase newGetLastObtainedCartUseCase() {
      return new GetLastObtainedCartUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * A new CatalogItemModelMapper inside a new CartItemModelMapper. cartItemModelMapperProvider
     * wraps the same structure through factories.
     */
    private CartItemModelMapper newCartItemModelMapper() {
      return new CartItemModelMapper(new CatalogItemModelMapper());
    }

    /**
     * Takes only the schedulers, UI then IO, with no repository.
     */
    private SortCatalogUseCase newSortCatalogUseCase() {
      return new SortCatalogUseCase((Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Scheduler-only, like the sort use case.
     */
    private UpdateCategoriesUseCase newUpdateCategoriesUseCase() {
      return new UpdateCategoriesUseCase((Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Scheduler-only as well.
     */
    private PreparingCatalogListUseCase newPreparingCatalogListUseCase() {
      return new PreparingCatalogListUseCase((Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * The plain add use case, without AnalyticsUtility. The catalog search presenter uses the
     * WithEvent variant instead.
     */
    private AddCartItemUseCase newAddCartItemUseCase() {
      return new AddCartItemUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * The plain remove use case. Only CatalogPresenter gets it from this method.
     */
    private RemoveCartItemUseCase newRemoveCartItemUseCase() {
      return new RemoveCartItemUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Takes the catalog repository first, then the cart repository, then the schedulers.
     */
    private GetCatalogUseCase newGetCatalogUseCase() {
      return new GetCatalogUseCase((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Uses the cities repository. Only CatalogPresenter calls it.
     */
    private GetRestaurantByIdUseCase newGetRestaurantByIdUseCase() {
      return new GetRestaurantByIdUseCase((CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Read only by newCatalogSearchPresenter.
     */
    private DeleteCatalogSearchQueryUseCase newDeleteCatalogSearchQueryUseCase() {
      return new DeleteCatalogSearchQueryUseCase((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Takes the banners repository, then the schedulers, then the cart repository last.
     */
    private GetPromoPagesUseCase newGetPromoPagesUseCase() {
      return new GetPromoPagesUseCase((BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()), (CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()));
    }

    /**
     * Same four-argument shape as the promo pages use case.
     */
    private GetBannersUseCase newGetBannersUseCase() {
      return new GetBannersUseCase((BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()), (CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()));
    }

    /**
     * Banners repository on the two schedulers.
     */
    private GetVisitedBannersByPageIdUseCase newGetVisitedBannersByPageIdUseCase() {
      return new GetVisitedBannersByPageIdUseCase((BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Takes only the IO scheduler after the banners repository.
     */
    private SubjectVisitedBannersUseCase newSubjectVisitedBannersUseCase() {
      return new SubjectVisitedBannersUseCase((BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Settings repository on the two schedulers.
     */
    private ChangeFlagsSelectDeliveryUseCase newChangeFlagsSelectDeliveryUseCase() {
      return new ChangeFlagsSelectDeliveryUseCase((SettingsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Read by CourierPositionPresenter next to the courier route use case.
     */
    private GetOsmRouteUseCase newGetOsmRouteUseCase() {
      return new GetOsmRouteUseCase((GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Four repositories (settings, geo, cities, cart) followed by the UI and IO schedulers.
     */
    private CheckCanShowAddressNotificationUseCase newCheckCanShowAddressNotificationUseCase() {
      return new CheckCanShowAddressNotificationUseCase((SettingsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository()), (GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), (CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Messages repository plus the IO scheduler only, like the factory-built unread subject.
     */
    private UnreadMessageCountSubject newUnreadMessageCountSubject() {
      return new UnreadMessageCountSubject((MessagesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Paired with the unread subject inside CatalogPresenter.
     */
    private SetUnreadMessageCountUseCase newSetUnreadMessageCountUseCase() {
      return new SetUnreadMessageCountUseCase((MessagesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Called twice from newCatalogPresenter. Each call returns a new subject.
     */
    private UpdateUserSubject newUpdateUserSubject() {
      return new UpdateUserSubject((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Takes only the user repository, like userLogoutSubjectProvider.
     */
    private UserLogoutSubject newUserLogoutSubject() {
      return new UserLogoutSubject((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()));
    }

    /**
     * Same inputs as getUserYearReviewUseCaseProvider, built by hand for CatalogPresenter.
     */
    private GetUserYearReviewUseCase newGetUserYearReviewUseCase() {
      return new GetUserYearReviewUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Read only by the delivery search presenter.
     */
    private GetSuggestionsUseCase newGetSuggestionsUseCase() {
      return new GetSuggestionsUseCase((GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Catalog repository on the two schedulers. Only CatalogPresenter uses it.
     */
    private RefreshCatalogUseCase newRefreshCatalogUseCase() {
      return new RefreshCatalogUseCase((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private CatalogPreviewDialog populateCatalogPreviewDialog(CatalogPreviewDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CatalogPreviewDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Catalog repository plus the IO scheduler only.
     */
    private CatalogSubject newCatalogSubject() {
      return new CatalogSubject((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private CartNotEmptyDialog populateCartNotEmptyDialog(CartNotEmptyDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private AddNewCardDialog populateAddNewCardDialog(AddNewCardDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddNewCardDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a presenter holding one new use case.
     */
    private FeedbackFragment populateFeedbackFragment(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      FeedbackFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      FeedbackFragment_MembersInjector.injectPresenter(instance, newFeedbackPresenter());
      return instance;
    }

    /**
     * Single-dependency presenter.
     */
    private FeedbackPresenter newFeedbackPresenter() {
      return new FeedbackPresenter(newSendFeedbackUseCase());
    }

    /**
     * Sends feedback through the user repository.
     */
    private SendFeedbackUseCase newSendFeedbackUseCase() {
      return new SendFeedbackUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private DialogFeatureNotAvailable populateDialogFeatureNotAvailable(
        DialogFeatureNotAvailable instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Injects a ViewModelFactory and a presenter, with the factory set before the router and the
     * presenter last.
     */
    private RatingOrderFragment populateRatingOrderFragment(RatingOrderFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      RatingOrderFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      RatingOrderFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      RatingOrderFragment_MembersInjector.injectPresenter(instance, newRatingOrderPresenter());
      return instance;
    }

    /**
     * The order lookup and scoring use cases are new. The payment type mapper is the cached one.
     */
    private RatingOrderPresenter newRatingOrderPresenter() {
      return new RatingOrderPresenter(newGetOrderByIdUseCase(), newScoreOrderUseCase(), (PaymentTypeModelMapper) paymentTypeModelMapperProvider.get());
    }

    /**
     * Same inputs as getOrderByIdUseCaseProvider, built by hand.
     */
    private GetOrderByIdUseCase newGetOrderByIdUseCase() {
      return new GetOrderByIdUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Orders repository on the two schedulers.
     */
    private ScoreOrderUseCase newScoreOrderUseCase() {
      return new ScoreOrderUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then the presenter.
     */
    private DeliveryConditionsFragment populateDeliveryConditionsFragment(
        DeliveryConditionsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DeliveryConditionsFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      DeliveryConditionsFragment_MembersInjector.injectPresenter(instance, newDeliveryConditionsPresenter());
      return instance;
    }

    /**
     * A new cities use case plus AppCache fetched at this moment.
     */
    private DeliveryConditionsPresenter newDeliveryConditionsPresenter() {
      return new DeliveryConditionsPresenter(newGetCitiesUseCase(), (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
    }

    /**
     * Shared by the delivery conditions and city selection presenters. Each call builds a new one.
     */
    private GetCitiesUseCase newGetCitiesUseCase() {
      return new GetCitiesUseCase((CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then the presenter.
     */
    private SelectCityFragment populateSelectCityFragment(SelectCityFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectCityFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      SelectCityFragment_MembersInjector.injectPresenter(instance, newSelectCityPresenter());
      return instance;
    }

    /**
     * Five inputs. Only the city mapper comes from a cached provider.
     */
    private SelectCityPresenter newSelectCityPresenter() {
      return new SelectCityPresenter(newGetCitiesUseCase(), (CityModelMapper) cityModelMapperProvider.get(), newSelectCityUseCase(), newGetCurrentLocationUseCase(), newGetAddressByLocationUseCase());
    }

    /**
     * City selection is wired through the cart repository.
     */
    private SelectCityUseCase newSelectCityUseCase() {
      return new SelectCityUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Geo repository on the two schedulers.
     */
    private GetCurrentLocationUseCase newGetCurrentLocationUseCase() {
      return new GetCurrentLocationUseCase((GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Geo repository on the two schedulers. Only the city presenter uses this method.
     */
    private GetAddressByLocationUseCase newGetAddressByLocationUseCase() {
      return new GetAddressByLocationUseCase((GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private CardInfoFragment populateCardInfoFragment(CardInfoFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CardInfoFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      CardInfoFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private ConfirmBirthdayDialog populateConfirmBirthdayDialog(ConfirmBirthdayDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Dialog base member, then the factory, then the flow router.
     */
    private DonationDialog populateDonationDialog(DonationDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DonationDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      DonationDialog_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private BingoTicketsFragment populateBingoTicketsFragment(BingoTicketsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      BingoTicketsFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      BingoTicketsFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, then the factory before the router.
     */
    private CartInfoFragment populateCartInfoFragment(CartInfoFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartInfoFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      CartInfoFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * Base members, router, then the presenter.
     */
    private DonationFragment populateDonationFragment(DonationFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DonationFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      DonationFragment_MembersInjector.injectPresenter(instance, newDonationPresenter());
      return instance;
    }

    /**
     * Single-dependency presenter.
     */
    private DonationPresenter newDonationPresenter() {
      return new DonationPresenter(newSendDonationUseCase());
    }

    /**
     * Sends donations through the cart repository.
     */
    private SendDonationUseCase newSendDonationUseCase() {
      return new SendDonationUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private DialogSetProduct populateDialogSetProduct(DialogSetProduct instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Base members, then the activity-level Router as appRouter, then the FlowRouter, then the
     * presenter.
     */
    private InfoFragment populateInfoFragment(InfoFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      // activityComponent.getRouter() is checked like the applicationComponent getters, so a null
      // Router throws NullPointerException here.
      InfoFragment_MembersInjector.injectAppRouter(instance, (Router) Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      InfoFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      InfoFragment_MembersInjector.injectPresenter(instance, newInfoPresenter());
      return instance;
    }

    /**
     * AppCache plus three new use cases: restaurants by city, user and last obtained cart.
     */
    private InfoPresenter newInfoPresenter() {
      return new InfoPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), newGetRestaurantsByCityIdUseCase(), newGetUserUseCase(), newGetLastObtainedCartUseCase());
    }

    /**
     * Used by the catalog, info, choose card and referral presenters, each of which gets its own
     * instance.
     */
    private GetUserUseCase newGetUserUseCase() {
      return new GetUserUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then the presenter.
     */
    private TipsReceiptFragment populateTipsReceiptFragment(TipsReceiptFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      TipsReceiptFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      TipsReceiptFragment_MembersInjector.injectPresenter(instance, newTipsReceiptPresenter());
      return instance;
    }

    /**
     * Single-dependency presenter.
     */
    private TipsReceiptPresenter newTipsReceiptPresenter() {
      return new TipsReceiptPresenter(newGetTipsReceiptUseCase());
    }

    /**
     * Reads receipts through the orders repository.
     */
    private GetTipsReceiptUseCase newGetTipsReceiptUseCase() {
      return new GetTipsReceiptUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then the presenter.
     */
    private BingoTicketFragment populateBingoTicketFragment(BingoTicketFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      BingoTicketFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      BingoTicketFragment_MembersInjector.injectPresenter(instance, newBingoTicketPresenter());
      return instance;
    }

    /**
     * A new get/save pair, both over the bingo repository.
     */
    private BingoTicketPresenter newBingoTicketPresenter() {
      return new BingoTicketPresenter(newGetBingoTicketUseCase(), newSaveBingoTicketUseCase());
    }

    /**
     * Bingo repository on the two schedulers.
     */
    private GetBingoTicketUseCase newGetBingoTicketUseCase() {
      return new GetBingoTicketUseCase((BingoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBingoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Bingo repository on the two schedulers.
     */
    private SaveBingoTicketUseCase newSaveBingoTicketUseCase() {
      return new SaveBingoTicketUseCase((BingoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBingoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Uses BaseFlowFragment_MembersInjector, which sets AppCache, the activity Router and
     * AnalyticsUtility, in that order. The fragment's own members follow: FlowRouter, the cached
     * NavigatorHolder, a new factory and AnalyticsUtility again, fetched by a second getter call.
     */
    private MainTabsFragment populateMainTabsFragment(MainTabsFragment instance) {
      BaseFlowFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFlowFragment_MembersInjector.injectRouter(instance, (Router) Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      BaseFlowFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      MainTabsFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      MainTabsFragment_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideFlowHolderProvider.get());
      MainTabsFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      MainTabsFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Base members, then the activity Router, the FlowRouter and the presenter.
     */
    private TutorialFlowFragment populateTutorialFlowFragment(TutorialFlowFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      TutorialFlowFragment_MembersInjector.injectRouter(instance, (Router) Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      TutorialFlowFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      TutorialFlowFragment_MembersInjector.injectPresenter(instance, newTutorialFlowPresenter());
      return instance;
    }

    /**
     * Its only dependency is AnalyticsUtility.
     */
    private TutorialFlowPresenter newTutorialFlowPresenter() {
      return new TutorialFlowPresenter((AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
    }

    /**
     * Dialog base member, router, then the presenter.
     */
    private SelectDeliverySearchDialog populateSelectDeliverySearchDialog(
        SelectDeliverySearchDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliverySearchDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      SelectDeliverySearchDialog_MembersInjector.injectPresenter(instance, newSelectDeliverySearchPresenter());
      return instance;
    }

    /**
     * Three new use cases and a new DeliveryAddressModelMapper.
     */
    private SelectDeliverySearchPresenter newSelectDeliverySearchPresenter() {
      return new SelectDeliverySearchPresenter(newGetSuggestionsUseCase(), newGetDeliveryAddressForType(), newGetCoordinatesFromAddressUseCase(), new DeliveryAddressModelMapper());
    }

    /**
     * Takes both the cities and user repositories before the schedulers.
     */
    private GetDeliveryAddressForType newGetDeliveryAddressForType() {
      return new GetDeliveryAddressForType((CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository()), (UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same inputs as getCoordinatesFromAddressUseCaseProvider, built by hand.
     */
    private GetCoordinatesFromAddressUseCase newGetCoordinatesFromAddressUseCase() {
      return new GetCoordinatesFromAddressUseCase((GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private AgreementFragment populateAgreementFragment(AgreementFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AgreementFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      AgreementFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then the presenter. No router is injected.
     */
    private CatalogSearchDialog populateCatalogSearchDialog(CatalogSearchDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CatalogSearchDialog_MembersInjector.injectPresenter(instance, newCatalogSearchPresenter());
      return instance;
    }

    /**
     * Ten arguments, including a new CartSubject and the WithEvent add/remove use cases, which
     * carry AnalyticsUtility.
     */
    private CatalogSearchPresenter newCatalogSearchPresenter() {
      return new CatalogSearchPresenter((AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), newCartSubject(), newSearchCatalogItemsUseCase(), new CatalogItemModelMapper(), newCartItemModelMapper(), newAddCartItemWithEventUseCase(), newRemoveCartItemWithEventUseCase(), newGetLastObtainedCartUseCase(), newGetCatalogSearchQueriesUseCase(), newDeleteCatalogSearchQueryUseCase());
    }

    /**
     * Catalog repository on the two schedulers.
     */
    private SearchCatalogItemsUseCase newSearchCatalogItemsUseCase() {
      return new SearchCatalogItemsUseCase((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Cart repository, AnalyticsUtility, then the schedulers.
     */
    private AddCartItemWithEventUseCase newAddCartItemWithEventUseCase() {
      return new AddCartItemWithEventUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same shape as the add variant.
     */
    private RemoveCartItemWithEventUseCase newRemoveCartItemWithEventUseCase() {
      return new RemoveCartItemWithEventUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Catalog repository on the two schedulers.
     */
    private GetCatalogSearchQueriesUseCase newGetCatalogSearchQueriesUseCase() {
      return new GetCatalogSearchQueriesUseCase((CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Dialog base member, router, then a new ViewModelFactory.
     */
    private ChangeAddressDialog populateChangeAddressDialog(ChangeAddressDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ChangeAddressDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      ChangeAddressDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, then the presenter before the router. The FlowRouter is injected through a
     * member named appRouter.
     */
    private CourierPositionFragment populateCourierPositionFragment(
        CourierPositionFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CourierPositionFragment_MembersInjector.injectPresenter(instance, newCourierPositionPresenter());
      CourierPositionFragment_MembersInjector.injectAppRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * AnalyticsUtility plus new courier route and Osm route use cases.
     */
    private CourierPositionPresenter newCourierPositionPresenter() {
      return new CourierPositionPresenter((AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()), newGetCourierRouteUseCase(), newGetOsmRouteUseCase());
    }

    /**
     * Same inputs as getCourierRouteUseCaseProvider, built by hand.
     */
    private GetCourierRouteUseCase newGetCourierRouteUseCase() {
      return new GetCourierRouteUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, then the activity Router through the cicerone router member, then the
     * FlowRouter and a new factory.
     */
    private SelectDeliveryFragment populateSelectDeliveryFragment(SelectDeliveryFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectDeliveryFragment_MembersInjector.injectCiceroneRouter(instance, (Router) Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      SelectDeliveryFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      SelectDeliveryFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * The dialog base injects no AppCache, so this dialog's own injector supplies it between the
     * factory and the router.
     */
    private AddressSelectionDialog populateAddressSelectionDialog(AddressSelectionDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddressSelectionDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      AddressSelectionDialog_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      AddressSelectionDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private ScheduleStopListDialog populateScheduleStopListDialog(ScheduleStopListDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private LandingFragment populateLandingFragment(LandingFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      LandingFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      LandingFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private SelectBonusesAmountToSpentDialog populateSelectBonusesAmountToSpentDialog(
        SelectBonusesAmountToSpentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectBonusesAmountToSpentDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members and a new factory. No router is injected.
     */
    private CartItemFragment populateCartItemFragment(CartItemFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartItemFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then the flow router. No view model or presenter.
     */
    private RepeatOrderStopListDialog populateRepeatOrderStopListDialog(
        RepeatOrderStopListDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      RepeatOrderStopListDialog_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * Uses BaseDialogFragment_MembersInjector, so only AnalyticsUtility comes from the base, and
     * AppCache is passed only to the presenter.
     */
    private ChooseCardFragment populateChooseCardFragment(ChooseCardFragment instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ChooseCardFragment_MembersInjector.injectPresenter(instance, newChooseCardPresenter());
      return instance;
    }

    /**
     * AppCache, a new UserModelMapper and a new user use case.
     */
    private ChooseCardPresenter newChooseCardPresenter() {
      return new ChooseCardPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), new UserModelMapper(), newGetUserUseCase());
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private SelectPaymentTypeDialog populateSelectPaymentTypeDialog(
        SelectPaymentTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SelectPaymentTypeDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then the presenter.
     */
    private LotteryTicketsFragment populateLotteryTicketsFragment(
        LotteryTicketsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      LotteryTicketsFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      LotteryTicketsFragment_MembersInjector.injectPresenter(instance, newLotteryTicketsPresenter());
      return instance;
    }

    /**
     * Single-dependency presenter.
     */
    private LotteryTicketsPresenter newLotteryTicketsPresenter() {
      return new LotteryTicketsPresenter(newGetLotteryTicketsUseCase());
    }

    /**
     * Reads lottery tickets through the user repository.
     */
    private GetLotteryTicketsUseCase newGetLotteryTicketsUseCase() {
      return new GetLotteryTicketsUseCase((UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then the presenter.
     */
    private OrdersFragment populateOrdersFragment(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      OrdersFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      OrdersFragment_MembersInjector.injectPresenter(instance, newOrdersPresenter());
      return instance;
    }

    /**
     * Download, current orders subject and page use cases, all new.
     */
    private OrdersPresenter newOrdersPresenter() {
      return new OrdersPresenter(newDownloadOrdersPageUseCase(), newCurrentOrdersSubject(), newGetOrdersPageUseCase());
    }

    /**
     * Orders repository on the two schedulers.
     */
    private DownloadOrdersPageUseCase newDownloadOrdersPageUseCase() {
      return new DownloadOrdersPageUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Orders repository plus the IO scheduler only.
     */
    private CurrentOrdersSubject newCurrentOrdersSubject() {
      return new CurrentOrdersSubject((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Same inputs as getOrdersPageUseCaseProvider, built by hand.
     */
    private GetOrdersPageUseCase newGetOrdersPageUseCase() {
      return new GetOrdersPageUseCase((OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private PaymentMethodsFragment populatePaymentMethodsFragment(
        PaymentMethodsFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PaymentMethodsFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      PaymentMethodsFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private ProfileFragment populateProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ProfileFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then the presenter.
     */
    private ReferralFragment populateReferralFragment(ReferralFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ReferralFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      ReferralFragment_MembersInjector.injectPresenter(instance, newReferralPresenter());
      return instance;
    }

    /**
     * Single-dependency presenter over the user use case.
     */
    private ReferralPresenter newReferralPresenter() {
      return new ReferralPresenter(newGetUserUseCase());
    }

    /**
     * Base members, then the activity Router, the FlowRouter and the presenter.
     */
    private PromoPageFragment populatePromoPageFragment(PromoPageFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromoPageFragment_MembersInjector.injectRouter(instance, (Router) Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      PromoPageFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      PromoPageFragment_MembersInjector.injectPresenter(instance, newPromoPagePresenter());
      return instance;
    }

    /**
     * A new banner-visited use case plus AnalyticsUtility.
     */
    private PromoPagePresenter newPromoPagePresenter() {
      return new PromoPagePresenter(newSetBannerAsVisitedUseCase(), (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
    }

    /**
     * Banners repository on the two schedulers.
     */
    private SetBannerAsVisitedUseCase newSetBannerAsVisitedUseCase() {
      return new SetBannerAsVisitedUseCase((BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Uses the dialog base injector, so no AppCache is set. The presenter is constructed with no
     * arguments.
     */
    private PromoPagesFragment populatePromoPagesFragment(PromoPagesFragment instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromoPagesFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      PromoPagesFragment_MembersInjector.injectPresenter(instance, new PromoPagesPresenter());
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private RateAppDialog populateRateAppDialog(RateAppDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      RateAppDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then the flow router only.
     */
    private ConfirmEditOrderDialog populateConfirmEditOrderDialog(ConfirmEditOrderDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ConfirmEditOrderDialog_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private UserYearReviewFragment populateUserYearReviewFragment(UserYearReviewFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      UserYearReviewFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      UserYearReviewFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private EditOrderFragment populateEditOrderFragment(EditOrderFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      EditOrderFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      EditOrderFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private PromoEventEditDialog populatePromoEventEditDialog(PromoEventEditDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      PromoEventEditDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private EditProfileFragment populateEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      EditProfileFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      EditProfileFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, the factory, then AppCache through the dialog's own injector.
     */
    private CartItemDialog populateCartItemDialog(CartItemDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CartItemDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      CartItemDialog_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      return instance;
    }

    /**
     * Receives nothing beyond the dialog base member.
     */
    private LotteryTicketDialog populateLotteryTicketDialog(LotteryTicketDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private TotalizatorDialog populateTotalizatorDialog(TotalizatorDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      TotalizatorDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private CancelOrderDialog populateCancelOrderDialog(CancelOrderDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      CancelOrderDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private OrderInfoFragment populateOrderInfoFragment(OrderInfoFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      OrderInfoFragment_MembersInjector.injectRouter(instance, (FlowRouter) flowRouterProvider.get());
      OrderInfoFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Dialog base member, then the presenter. No router is injected.
     */
    private DeliveryClosestSelfDialog populateDeliveryClosestSelfDialog(
        DeliveryClosestSelfDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      DeliveryClosestSelfDialog_MembersInjector.injectPresenter(instance, newDeliveryClosestSelfPresenter());
      return instance;
    }

    /**
     * AppCache plus three new use cases: last obtained cart, restaurants by city and department
     * id.
     */
    private DeliveryClosestSelfPresenter newDeliveryClosestSelfPresenter() {
      return new DeliveryClosestSelfPresenter((AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), newGetLastObtainedCartUseCase(), newGetRestaurantsByCityIdUseCase(), newSetDepartmentIdUseCase());
    }

    /**
     * Sets the department id through the cart repository.
     */
    private SetDepartmentIdUseCase newSetDepartmentIdUseCase() {
      return new SetDepartmentIdUseCase((CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Dialog base member, then a new ViewModelFactory.
     */
    private SbpListDialog populateSbpListDialog(SbpListDialog instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      SbpListDialog_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Base members, router, then a new ViewModelFactory.
     */
    private AddressesFragment populateAddressesFragment(AddressesFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      AddressesFragment_MembersInjector.injectFlowRouter(instance, (FlowRouter) flowRouterProvider.get());
      AddressesFragment_MembersInjector.injectViewModelFactory(instance, newViewModelFactory());
      return instance;
    }

    /**
     * Adapts one component getter to Provider. Each get() asks applicationComponent again and
     * turns a null result into NullPointerException. Every wrapper class below has this same
     * shape.
     */
    private static final class ErrorBusProvider implements Provider<ErrorEventBus> {
      private final ApplicationComponent applicationComponent;

      ErrorBusProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ErrorEventBus get() {
        return (ErrorEventBus) Preconditions.checkNotNullFromComponent(applicationComponent.getErrorEventBus());
      }
    }

    /**
     * Every factory given postExecutionSchedulerProvider receives the IO scheduler through this
     * class.
     */
    private static final class PostExecutionSchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      PostExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        // The scheduler returned is getIoScheduler(), not getUiScheduler().
        return (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler());
      }
    }

    /**
     * Every factory given executionSchedulerProvider receives the UI scheduler through this class.
     */
    private static final class ExecutionSchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      ExecutionSchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        // The scheduler returned is getUiScheduler().
        return (Scheduler) Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
      }
    }

    /**
     * Backs ordersRepoProvider.
     */
    private static final class OrdersRepoProvider implements Provider<OrdersRepository> {
      private final ApplicationComponent applicationComponent;

      OrdersRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OrdersRepository get() {
        return (OrdersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository());
      }
    }

    /**
     * Backs cartRepositoryProvider.
     */
    private static final class CartRepositoryProvider implements Provider<CartRepository> {
      private final ApplicationComponent applicationComponent;

      CartRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CartRepository get() {
        return (CartRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCartRepository());
      }
    }

    /**
     * Backs catalogRepositoryProvider.
     */
    private static final class CatalogRepositoryProvider implements Provider<CatalogRepository> {
      private final ApplicationComponent applicationComponent;

      CatalogRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CatalogRepository get() {
        return (CatalogRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCatalogRepository());
      }
    }

    /**
     * Backs utilityProvider and yields AnalyticsUtility.
     */
    private static final class UtilityProvider implements Provider<AnalyticsUtility> {
      private final ApplicationComponent applicationComponent;

      UtilityProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AnalyticsUtility get() {
        return (AnalyticsUtility) Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility());
      }
    }

    /**
     * Backs contextProvider, used by the remote config service and MessageProvider.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      ContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return (Context) Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
      }
    }

    /**
     * Backs loginRepoProvider and yields UserRepository.
     */
    private static final class LoginRepoProvider implements Provider<UserRepository> {
      private final ApplicationComponent applicationComponent;

      LoginRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserRepository get() {
        return (UserRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository());
      }
    }

    /**
     * Backs cacheProvider and yields AppCache.
     */
    private static final class CacheProvider implements Provider<AppCache> {
      private final ApplicationComponent applicationComponent;

      CacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AppCache get() {
        return (AppCache) Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache());
      }
    }

    /**
     * Backs networkRepoProvider.
     */
    private static final class NetworkRepoProvider implements Provider<NetworkRepository> {
      private final ApplicationComponent applicationComponent;

      NetworkRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public NetworkRepository get() {
        return (NetworkRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getNetworkRepository());
      }
    }

    /**
     * Backs messagesRepoProvider.
     */
    private static final class MessagesRepoProvider implements Provider<MessagesRepository> {
      private final ApplicationComponent applicationComponent;

      MessagesRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MessagesRepository get() {
        return (MessagesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository());
      }
    }

    /**
     * Backs settingsRepositoryProvider.
     */
    private static final class SettingsRepositoryProvider implements Provider<SettingsRepository> {
      private final ApplicationComponent applicationComponent;

      SettingsRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SettingsRepository get() {
        return (SettingsRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getSettingsRepository());
      }
    }

    /**
     * Backs bingoRepoProvider.
     */
    private static final class BingoRepoProvider implements Provider<BingoRepository> {
      private final ApplicationComponent applicationComponent;

      BingoRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BingoRepository get() {
        return (BingoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBingoRepository());
      }
    }

    /**
     * Backs cartAdditionalCacheProvider.
     */
    private static final class CartAdditionalCacheProvider implements Provider<CartAdditionalCache> {
      private final ApplicationComponent applicationComponent;

      CartAdditionalCacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CartAdditionalCache get() {
        return (CartAdditionalCache) Preconditions.checkNotNullFromComponent(applicationComponent.getCartAdditionalCache());
      }
    }

    /**
     * Backs paymentCacheProvider.
     */
    private static final class PaymentCacheProvider implements Provider<PaymentCache> {
      private final ApplicationComponent applicationComponent;

      PaymentCacheProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PaymentCache get() {
        return (PaymentCache) Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentCache());
      }
    }

    /**
     * Backs citiesRepoProvider. Its get() yields CitiesRepository.
     */
    private static final class RepoProvider implements Provider<CitiesRepository> {
      private final ApplicationComponent applicationComponent;

      RepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CitiesRepository get() {
        return (CitiesRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getCitiesRepository());
      }
    }

    /**
     * Backs geoRepoProvider.
     */
    private static final class GeoRepoProvider implements Provider<GeoRepository> {
      private final ApplicationComponent applicationComponent;

      GeoRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public GeoRepository get() {
        return (GeoRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getGeoRepository());
      }
    }

    /**
     * Backs bannersRepoProvider.
     */
    private static final class BannersRepoProvider implements Provider<BannersRepository> {
      private final ApplicationComponent applicationComponent;

      BannersRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BannersRepository get() {
        return (BannersRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getBannersRepository());
      }
    }

    /**
     * Backs sbpRepoProvider.
     */
    private static final class SbpRepoProvider implements Provider<SbpRepository> {
      private final ApplicationComponent applicationComponent;

      SbpRepoProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SbpRepository get() {
        return (SbpRepository) Preconditions.checkNotNullFromComponent(applicationComponent.getSbpRepository());
      }
    }
  }
}
