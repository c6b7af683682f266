/*
 * Dagger factory that assembles a CatalogPresenter from 29 dependencies covering cart, catalog,
 * banners, delivery flags, address notices, unread message counts, user state and the app cache.
 * The constructor only stores one provider per dependency. get() resolves them all in a fixed
 * order and forwards the results to the static newInstance, which passes them by position to the
 * presenter constructor. Two of the providers supply the same type, UpdateUserSubject, and are
 * told apart only by field and by position, so the order in get(), in newInstance and in the
 * presenter constructor has to stay aligned. The factory caches nothing, so each get() call yields
 * a new presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase;
import ru.brarivex.android.domain.interactor.banners.GetBannersUseCase;
import ru.brarivex.android.domain.interactor.banners.GetPromoPagesUseCase;
import ru.brarivex.android.domain.interactor.banners.GetVisitedBannersByPageIdUseCase;
import ru.brarivex.android.domain.interactor.banners.SubjectVisitedBannersUseCase;
import ru.brarivex.android.domain.interactor.cart.AddCartItemUseCase;
import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.RemoveCartItemUseCase;
import ru.brarivex.android.domain.interactor.catalog.CatalogSubject;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase;
import ru.brarivex.android.domain.interactor.catalog.RefreshCatalogUseCase;
import ru.brarivex.android.domain.interactor.geo.CheckCanShowAddressNotificationUseCase;
import ru.brarivex.android.domain.interactor.message.SetUnreadMessageCountUseCase;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject;
import ru.brarivex.android.domain.interactor.settings.ChangeFlagsSelectDeliveryUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase;
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject;
import ru.brarivex.android.domain.interactor.user.UserLogoutSubject;
import ru.brarivex.android.interactor.PreparingCatalogListUseCase;
import ru.brarivex.android.interactor.SortCatalogUseCase;
import ru.brarivex.android.interactor.UpdateCategoriesUseCase;
import ru.brarivex.android.model.mapper.BannerModelMapper;
import ru.brarivex.android.model.mapper.CartItemModelMapper;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  // Resolved first in get(). get() reads the 29 fields in declaration order, so their order here
  // mirrors the constructor arguments.
  private final Provider<CartSubject> cartSubjectProvider;

  private final Provider<CatalogSubject> catalogSubjectProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  // Position 4 in get(). The InfoPresenter factory also takes a GetLastObtainedCartUseCase
  // provider, and whether both presenters see one instance depends on the binding's scope, not on
  // this code.
  private final Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider;

  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<CartItemModelMapper> cartItemModelMapperProvider;

  // Positions 7 to 9 are imported from the app's own interactor package rather than the domain
  // interactor package. They are still resolved exactly like the rest.
  private final Provider<SortCatalogUseCase> sortCatalogUseCaseProvider;

  private final Provider<UpdateCategoriesUseCase> updateCategoriesUseCaseProvider;

  private final Provider<PreparingCatalogListUseCase> preparingCatalogListUseCaseProvider;

  private final Provider<AddCartItemUseCase> addCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  // Position 12, feeding the constructor parameter named catalogUseCase.
  private final Provider<GetCatalogUseCase> catalogUseCaseProvider;

  private final Provider<GetRestaurantByIdUseCase> restaurantByIdUseCaseProvider;

  // Position 14; the banner-related dependencies run from this mapper through
  // subjectVisitedBannersUseCaseProvider at position 18.
  private final Provider<BannerModelMapper> bannerModelMapperProvider;

  private final Provider<GetPromoPagesUseCase> promoPagesUseCaseProvider;

  private final Provider<GetBannersUseCase> bannersUseCaseProvider;

  private final Provider<GetVisitedBannersByPageIdUseCase> visitedBannersByPageIdUseCaseProvider;

  private final Provider<SubjectVisitedBannersUseCase> subjectVisitedBannersUseCaseProvider;

  private final Provider<ChangeFlagsSelectDeliveryUseCase> changeFlagsSelectDeliveryUseCaseProvider;

  private final Provider<CheckCanShowAddressNotificationUseCase> checkCanShowAddressNotificationUseCaseProvider;

  // Position 21; the setter use case that follows is position 22. The MessagesPresenter factory
  // takes a SetUnreadMessageCountUseCase provider too.
  private final Provider<UnreadMessageCountSubject> unreadMessageCountSubjectProvider;

  private final Provider<SetUnreadMessageCountUseCase> setUnreadMessageCountUseCaseProvider;

  // First of the two UpdateUserSubject providers. It is resolved 23rd in get() and bound to the
  // constructor parameter updateProfileSubject.
  private final Provider<UpdateUserSubject> updateUserSubjectProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  // Second UpdateUserSubject provider. It is resolved 25th, after userUseCaseProvider, and bound
  // to the parameter usersSubject. Both providers have the same type, so swapping them anywhere
  // compiles and silently exchanges the two subjects the presenter receives.
  private final Provider<UpdateUserSubject> secondUpdateUserSubjectProvider;

  private final Provider<UserLogoutSubject> userLogoutSubjectProvider;

  private final Provider<GetUserYearReviewUseCase> userYearReviewUseCaseProvider;

  private final Provider<RefreshCatalogUseCase> refreshCatalogUseCaseProvider;

  // Last dependency, at position 29. Adding a dependency means adding a field, a constructor
  // parameter, a get() argument and a newInstance parameter, each in the matching place.
  private final Provider<AppCache> appCacheProvider;

  // Stores providers without invoking them, so a missing or failing binding shows up only at
  // get(). A null provider passed here is accepted and fails with NullPointerException on the
  // first get().
  public CatalogPresenter_Factory(Provider<CartSubject> cartSubjectProvider,
      Provider<CatalogSubject> catalogSubjectProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetLastObtainedCartUseCase> lastObtainedCartUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<SortCatalogUseCase> sortCatalogUseCaseProvider,
      Provider<UpdateCategoriesUseCase> updateCategoriesUseCaseProvider,
      Provider<PreparingCatalogListUseCase> preparingCatalogListUseCaseProvider,
      Provider<AddCartItemUseCase> addCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetCatalogUseCase> catalogUseCaseProvider,
      Provider<GetRestaurantByIdUseCase> restaurantByIdUseCaseProvider,
      Provider<BannerModelMapper> bannerModelMapperProvider,
      Provider<GetPromoPagesUseCase> promoPagesUseCaseProvider,
      Provider<GetBannersUseCase> bannersUseCaseProvider,
      Provider<GetVisitedBannersByPageIdUseCase> visitedBannersByPageIdUseCaseProvider,
      Provider<SubjectVisitedBannersUseCase> subjectVisitedBannersUseCaseProvider,
      Provider<ChangeFlagsSelectDeliveryUseCase> changeFlagsSelectDeliveryUseCaseProvider,
      Provider<CheckCanShowAddressNotificationUseCase> checkCanShowAddressNotificationUseCaseProvider,
      Provider<UnreadMessageCountSubject> unreadMessageCountSubjectProvider,
      Provider<SetUnreadMessageCountUseCase> setUnreadMessageCountUseCaseProvider,
      Provider<UpdateUserSubject> updateUserSubjectProvider, Provider<GetUserUseCase> userUseCaseProvider,
      Provider<UpdateUserSubject> secondUpdateUserSubjectProvider,
      Provider<UserLogoutSubject> userLogoutSubjectProvider,
      Provider<GetUserYearReviewUseCase> userYearReviewUseCaseProvider,
      Provider<RefreshCatalogUseCase> refreshCatalogUseCaseProvider,
      Provider<AppCache> appCacheProvider) {
    this.cartSubjectProvider = cartSubjectProvider;
    this.catalogSubjectProvider = catalogSubjectProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.lastObtainedCartUseCaseProvider = lastObtainedCartUseCaseProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.cartItemModelMapperProvider = cartItemModelMapperProvider;
    this.sortCatalogUseCaseProvider = sortCatalogUseCaseProvider;
    this.updateCategoriesUseCaseProvider = updateCategoriesUseCaseProvider;
    this.preparingCatalogListUseCaseProvider = preparingCatalogListUseCaseProvider;
    this.addCartItemUseCaseProvider = addCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.restaurantByIdUseCaseProvider = restaurantByIdUseCaseProvider;
    this.bannerModelMapperProvider = bannerModelMapperProvider;
    this.promoPagesUseCaseProvider = promoPagesUseCaseProvider;
    this.bannersUseCaseProvider = bannersUseCaseProvider;
    this.visitedBannersByPageIdUseCaseProvider = visitedBannersByPageIdUseCaseProvider;
    this.subjectVisitedBannersUseCaseProvider = subjectVisitedBannersUseCaseProvider;
    this.changeFlagsSelectDeliveryUseCaseProvider = changeFlagsSelectDeliveryUseCaseProvider;
    this.checkCanShowAddressNotificationUseCaseProvider = checkCanShowAddressNotificationUseCaseProvider;
    this.unreadMessageCountSubjectProvider = unreadMessageCountSubjectProvider;
    this.setUnreadMessageCountUseCaseProvider = setUnreadMessageCountUseCaseProvider;
    // Fields are assigned by name, so the caller's argument order decides which UpdateUserSubject
    // provider lands here: the 23rd constructor argument.
    this.updateUserSubjectProvider = updateUserSubjectProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    // Takes the 25th constructor argument. Because it shares its type with the 23rd, the compiler
    // cannot catch a caller that swaps them.
    this.secondUpdateUserSubjectProvider = secondUpdateUserSubjectProvider;
    this.userLogoutSubjectProvider = userLogoutSubjectProvider;
    this.userYearReviewUseCaseProvider = userYearReviewUseCaseProvider;
    this.refreshCatalogUseCaseProvider = refreshCatalogUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public CatalogPresenter get() {
    // Java evaluates these arguments left to right, so providers are invoked in field order, from
    // cartSubjectProvider to appCacheProvider. If one throws, the later ones are never called and
    // no presenter is built. Every call invokes all 29 providers again, so any unscoped binding
    // hands this presenter its own new instance.
    return newInstance(cartSubjectProvider.get(), catalogSubjectProvider.get(), analyticsUtilityProvider.get(), lastObtainedCartUseCaseProvider.get(), catalogItemModelMapperProvider.get(), cartItemModelMapperProvider.get(), sortCatalogUseCaseProvider.get(), updateCategoriesUseCaseProvider.get(), preparingCatalogListUseCaseProvider.get(), addCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), catalogUseCaseProvider.get(), restaurantByIdUseCaseProvider.get(), bannerModelMapperProvider.get(), promoPagesUseCaseProvider.get(), bannersUseCaseProvider.get(), visitedBannersByPageIdUseCaseProvider.get(), subjectVisitedBannersUseCaseProvider.get(), changeFlagsSelectDeliveryUseCaseProvider.get(), checkCanShowAddressNotificationUseCaseProvider.get(), unreadMessageCountSubjectProvider.get(), setUnreadMessageCountUseCaseProvider.get(), updateUserSubjectProvider.get(), userUseCaseProvider.get(), secondUpdateUserSubjectProvider.get(), userLogoutSubjectProvider.get(), userYearReviewUseCaseProvider.get(), refreshCatalogUseCaseProvider.get(), appCacheProvider.get());
  }

  // Static path that builds the presenter from ready instances, without providers. Parameter names
  // do not all match field names: updateUserSubjectProvider feeds updateProfileSubject,
  // secondUpdateUserSubjectProvider feeds usersSubject, and lastObtainedCartUseCaseProvider feeds
  // getLastObtainedCartUseCase.
  public static CatalogPresenter newInstance(CartSubject cartSubject, CatalogSubject catalogSubject,
      AnalyticsUtility analyticsUtility, GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      CatalogItemModelMapper catalogItemModelMapper, CartItemModelMapper cartItemModelMapper,
      SortCatalogUseCase sortCatalogUseCase, UpdateCategoriesUseCase updateCategoriesUseCase,
      PreparingCatalogListUseCase preparingCatalogListUseCase,
      AddCartItemUseCase addCartItemUseCase, RemoveCartItemUseCase removeCartItemUseCase,
      GetCatalogUseCase catalogUseCase, GetRestaurantByIdUseCase getRestaurantByIdUseCase,
      BannerModelMapper bannerModelMapper, GetPromoPagesUseCase getPromoPagesUseCase,
      GetBannersUseCase getBannersUseCase,
      GetVisitedBannersByPageIdUseCase getVisitedBannersByPageIdUseCase,
      SubjectVisitedBannersUseCase subjectVisitedBannersUseCase,
      ChangeFlagsSelectDeliveryUseCase changeFlagsSelectDeliveryUseCase,
      CheckCanShowAddressNotificationUseCase checkCanShowAddressNotificationUseCase,
      UnreadMessageCountSubject unreadMessageCountSubject,
      SetUnreadMessageCountUseCase setUnreadMessageCountUseCase,
      UpdateUserSubject updateProfileSubject, GetUserUseCase getUserUseCase,
      UpdateUserSubject usersSubject, UserLogoutSubject userLogoutSubject,
      GetUserYearReviewUseCase getUserYearReviewUseCase,
      RefreshCatalogUseCase refreshCatalogUseCase, AppCache appCache) {
    // Forwards all 29 arguments in the same order to the CatalogPresenter constructor. The two
    // UpdateUserSubject values sit at positions 23 and 25, and only this order decides which
    // parameter receives which.
    return new CatalogPresenter(cartSubject, catalogSubject, analyticsUtility, getLastObtainedCartUseCase, catalogItemModelMapper, cartItemModelMapper, sortCatalogUseCase, updateCategoriesUseCase, preparingCatalogListUseCase, addCartItemUseCase, removeCartItemUseCase, catalogUseCase, getRestaurantByIdUseCase, bannerModelMapper, getPromoPagesUseCase, getBannersUseCase, getVisitedBannersByPageIdUseCase, subjectVisitedBannersUseCase, changeFlagsSelectDeliveryUseCase, checkCanShowAddressNotificationUseCase, unreadMessageCountSubject, setUnreadMessageCountUseCase, updateProfileSubject, getUserUseCase, usersSubject, userLogoutSubject, getUserYearReviewUseCase, refreshCatalogUseCase, appCache);
  }
}
