/*
 * Builds the app's object graph with Dagger. Builder takes the one required ApplicationModule, and
 * build() passes it to ApplicationComponentImpl, whose initialize links factories so that each
 * mapper, data store and repository receives providers for what it needs. Most bindings are
 * wrapped in DoubleCheck, so each is created on its first get() and the same object is returned
 * for the rest of the component's life. Each unwrapped provider field is read by exactly one other
 * factory, and each such chain ends in a wrapped binding. Building the component creates none of
 * these objects; the getters and inject methods create them on demand, pulling in whole chains
 * such as chat cache, app cache, log error and REST API.
 */
package ru.brarivex.android.di.component;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.BrarivexApplication;
import ru.brarivex.android.BrarivexApplication_MembersInjector;
import ru.brarivex.android.data.GeolocationService;
import ru.brarivex.android.data.GeolocationService_Factory;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.cache.CartAdditionalCache;
import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.data.db.banner.BannersDbMapper_Factory;
import ru.brarivex.android.data.db.catalog.CatalogDbMapper_Factory;
import ru.brarivex.android.data.db.city.CityDbMapper_Factory;
import ru.brarivex.android.data.db.restaurant.RestaurantDbMapper;
import ru.brarivex.android.data.db.restaurant.RestaurantDbMapper_Factory;
import ru.brarivex.android.data.mapper.BannersEntityMapper;
import ru.brarivex.android.data.mapper.BannersEntityMapper_Factory;
import ru.brarivex.android.data.mapper.BingoEntityMapper;
import ru.brarivex.android.data.mapper.BingoEntityMapper_Factory;
import ru.brarivex.android.data.mapper.BonusProgramEntityMapper;
import ru.brarivex.android.data.mapper.BonusProgramEntityMapper_Factory;
import ru.brarivex.android.data.mapper.CatalogItemEntityMapper;
import ru.brarivex.android.data.mapper.CatalogItemEntityMapper_Factory;
import ru.brarivex.android.data.mapper.CategoryEntityMapper;
import ru.brarivex.android.data.mapper.CategoryEntityMapper_Factory;
import ru.brarivex.android.data.mapper.CityEntityMapper;
import ru.brarivex.android.data.mapper.CityEntityMapper_Factory;
import ru.brarivex.android.data.mapper.CompensationMapper;
import ru.brarivex.android.data.mapper.CompensationMapper_Factory;
import ru.brarivex.android.data.mapper.CourierRouteMapper;
import ru.brarivex.android.data.mapper.CourierRouteMapper_Factory;
import ru.brarivex.android.data.mapper.EcoOptionsEntityMapper;
import ru.brarivex.android.data.mapper.EcoOptionsEntityMapper_Factory;
import ru.brarivex.android.data.mapper.GeoMapper;
import ru.brarivex.android.data.mapper.GeoMapper_Factory;
import ru.brarivex.android.data.mapper.InfoPageMapper;
import ru.brarivex.android.data.mapper.InfoPageMapper_Factory;
import ru.brarivex.android.data.mapper.KitchenCommentEntityMapper;
import ru.brarivex.android.data.mapper.KitchenCommentEntityMapper_Factory;
import ru.brarivex.android.data.mapper.MessagesMapper;
import ru.brarivex.android.data.mapper.MessagesMapper_Factory;
import ru.brarivex.android.data.mapper.OrderMapper;
import ru.brarivex.android.data.mapper.OrderMapper_Factory;
import ru.brarivex.android.data.mapper.OsmRouteMapper;
import ru.brarivex.android.data.mapper.OsmRouteMapper_Factory;
import ru.brarivex.android.data.mapper.RestaurantEntityMapper;
import ru.brarivex.android.data.mapper.RestaurantEntityMapper_Factory;
import ru.brarivex.android.data.mapper.SelectedGiftMapper_Factory;
import ru.brarivex.android.data.mapper.StopListEntityMapper;
import ru.brarivex.android.data.mapper.StopListEntityMapper_Factory;
import ru.brarivex.android.data.mapper.TotalizatorMapper;
import ru.brarivex.android.data.mapper.TotalizatorMapper_Factory;
import ru.brarivex.android.data.mapper.UserMapper;
import ru.brarivex.android.data.mapper.UserMapper_Factory;
import ru.brarivex.android.data.mapper.UserYearReviewMapper;
import ru.brarivex.android.data.mapper.UserYearReviewMapper_Factory;
import ru.brarivex.android.data.mapper.WorkTimeMapper_Factory;
import ru.brarivex.android.data.mapper.cart.CartEntityMapper;
import ru.brarivex.android.data.mapper.cart.CartEntityMapper_Factory;
import ru.brarivex.android.data.mapper.cart.DeliveryClosestSelfMapper;
import ru.brarivex.android.data.mapper.cart.DeliveryClosestSelfMapper_Factory;
import ru.brarivex.android.data.net.RestApi;
import ru.brarivex.android.data.net.api.sbp.SbpApiImpl;
import ru.brarivex.android.data.net.api.sbp.SbpApiImpl_Factory;
import ru.brarivex.android.data.net.error.LogError;
import ru.brarivex.android.data.net.error.LogError_Factory;
import ru.brarivex.android.data.net.socket.OrdersIoSocketClient;
import ru.brarivex.android.data.net.socket.OrdersIoSocketClient_Factory;
import ru.brarivex.android.data.repository.BannersRepositoryImpl;
import ru.brarivex.android.data.repository.BannersRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.BingoRepositoryImpl;
import ru.brarivex.android.data.repository.BingoRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.CartRepositoryImpl;
import ru.brarivex.android.data.repository.CartRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.CatalogRepositoryImpl;
import ru.brarivex.android.data.repository.CatalogRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.CitiesRepositoryImpl;
import ru.brarivex.android.data.repository.CitiesRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.GeoRepositoryImpl;
import ru.brarivex.android.data.repository.GeoRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.MessagesRepositoryImpl;
import ru.brarivex.android.data.repository.MessagesRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.NetworkRepositoryImpl;
import ru.brarivex.android.data.repository.NetworkRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.OrdersRepositoryImpl;
import ru.brarivex.android.data.repository.OrdersRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.SettingsRepositoryImpl;
import ru.brarivex.android.data.repository.SettingsRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.UserRepositoryImpl;
import ru.brarivex.android.data.repository.UserRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.banners.BannersDataStoreFactory;
import ru.brarivex.android.data.repository.banners.BannersDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.bingo.BingoDataStoreFactory;
import ru.brarivex.android.data.repository.bingo.BingoDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.cart.CartDataStoreFactory;
import ru.brarivex.android.data.repository.cart.CartDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.catalog.CatalogDataStoreFactory;
import ru.brarivex.android.data.repository.catalog.CatalogDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.city.CityDataStoreFactory;
import ru.brarivex.android.data.repository.city.CityDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.eco.EcoDataStoreFactory;
import ru.brarivex.android.data.repository.eco.EcoDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.geo.GeoDataStoreFactory;
import ru.brarivex.android.data.repository.geo.GeoDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.message.MessageDataStoreFactory;
import ru.brarivex.android.data.repository.message.MessageDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.order.OrderDataStoreFactory;
import ru.brarivex.android.data.repository.order.OrderDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.sbp.SbpRepositoryImpl;
import ru.brarivex.android.data.repository.sbp.SbpRepositoryImpl_Factory;
import ru.brarivex.android.data.repository.settings.SettingsDataStoreFactory;
import ru.brarivex.android.data.repository.settings.SettingsDataStoreFactory_Factory;
import ru.brarivex.android.data.repository.user.UserDataStoreFactory;
import ru.brarivex.android.data.repository.user.UserDataStoreFactory_Factory;
import ru.brarivex.android.di.modules.ApplicationModule;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideAnalyticReportManagersFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideAppCacheFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideBannersRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideBingoRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideCartAdditionalCacheFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideCartRepositoryFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideCatalogRepositoryFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideChatCacheFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideDatabaseFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideErrorBusFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideExecutionSchedulerFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideFireBaseAnalyticsFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideGeoRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideLoginRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideMessageProviderFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideMessagesRepositoryFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideNetworkRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideOrdersRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvidePaymentCacheFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvidePostExecutionSchedulerFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvidePresentationCacheFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideRestApiFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideSbpRepoFactory;
import ru.brarivex.android.di.modules.ApplicationModule_ProvideSettingsRepoFactory;
import ru.brarivex.android.domain.common.ErrorEventBus;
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
import ru.brarivex.android.services.MobileServiceImpl;
import ru.brarivex.android.services.push.workers.MainWorkerFactory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigService;
import ru.brarivex.android.util.analytics.AnalyticsUtility;
import ru.brarivex.android.util.analytics.AnalyticsUtility_Factory;
import ru.brarivex.android.util.analytics.FirebaseAnalyticReportManager;
import ru.brarivex.android.util.analytics.FirebaseAnalyticReportManager_Factory;
import ru.brarivex.android.util.analytics.YandexAnalyticReportManager;
import ru.brarivex.android.util.analytics.YandexAnalyticReportManager_Factory;
import ru.brarivex.android.view.base.BaseBottomSheetDialogFragment;
import ru.brarivex.android.view.base.BaseBottomSheetDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseDialogFragment;
import ru.brarivex.android.view.base.BaseDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Builder's constructor is private, so this is the only way to obtain one; each call returns a
   * new builder with no module set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() refuses to run while it is null.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null module, so a
     * missing module is reported here rather than later at build(). A second call replaces the
     * stored module. Returning this allows chained calls.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call creates a separate component with its own DoubleCheck caches. Two components built
     * from one builder share the module object but none of the cached instances, so two app caches
     * could exist side by side.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called, because every
      // factory in initialize captures the module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Holds one Provider field per binding. Getters and inject methods only call get() on these
   * fields, so the cached objects live exactly as long as this instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Every Provider field below is assigned once, in initialize, and read afterwards only through
     * get() or by a factory that captured it.
     */
    private Provider<LogError> logErrorProvider;

    private Provider<AppCache> appCacheProvider;

    /**
     * The raw Provider type leaves the element type unstated here. Passing it to typed factories
     * is an unchecked conversion, which the annotation on initialize silences; the same holds for
     * the other raw fields.
     */
    private Provider chatCacheProvider;

    private Provider<RestApi> restApiProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<YandexAnalyticReportManager> yandexAnalyticReportManagerProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider<FirebaseAnalyticReportManager> firebaseAnalyticReportManagerProvider;

    private Provider analyticReportManagersProvider;

    private Provider<AnalyticsUtility> analyticsUtilityProvider;

    private Provider<Scheduler> executionSchedulerProvider;

    private Provider<Scheduler> postExecutionSchedulerProvider;

    private Provider databaseProvider;

    private Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider;

    private Provider<CatalogItemEntityMapper> catalogItemEntityMapperProvider;

    private Provider<StopListEntityMapper> stopListEntityMapperProvider;

    private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

    private Provider<CatalogDataStoreFactory> catalogDataStoreProvider;

    private Provider<CatalogRepositoryImpl> catalogRepositoryImplProvider;

    /**
     * The catalog repository has two layers: the impl binding above and this module binding, which
     * exposes it as CatalogRepository. Only this outer field is read by a getter.
     */
    private Provider<CatalogRepository> catalogRepositoryProvider;

    private Provider<RestaurantDbMapper> restaurantDbMapperProvider;

    private Provider<CityDataStoreFactory> cityDataStoreProvider;

    private Provider<RestaurantEntityMapper> restaurantEntityMapperProvider;

    private Provider<CityEntityMapper> cityEntityMapperProvider;

    private Provider<CitiesRepositoryImpl> citiesRepositoryImplProvider;

    private Provider<CitiesRepository> citiesRepositoryProvider;

    private Provider<GeoMapper> geoMapperProvider;

    private Provider<CompensationMapper> compensationMapperProvider;

    private Provider<DeliveryClosestSelfMapper> deliveryClosestSelfMapperProvider;

    private Provider<CartEntityMapper> cartEntityMapperProvider;

    private Provider<CartAdditionalCache> cartAdditionalCacheProvider;

    private Provider<CartDataStoreFactory> cartDataStoreProvider;

    private Provider messageProviderProvider;

    private Provider<EcoOptionsEntityMapper> ecoOptionsEntityMapperProvider;

    private Provider<EcoDataStoreFactory> ecoDataStoreProvider;

    private Provider<ErrorEventBus> errorEventBusProvider;

    private Provider<CartRepositoryImpl> cartRepositoryImplProvider;

    private Provider<CartRepository> cartRepositoryProvider;

    private Provider<UserMapper> userMapperProvider;

    private Provider<BonusProgramEntityMapper> bonusProgramEntityMapperProvider;

    private Provider<UserYearReviewMapper> userYearReviewMapperProvider;

    private Provider<UserDataStoreFactory> userDataStoreProvider;

    private Provider<InfoPageMapper> infoPageMapperProvider;

    private Provider<OrdersIoSocketClient> ordersIoSocketClientProvider;

    private Provider<TotalizatorMapper> totalizatorMapperProvider;

    private Provider<OrderMapper> orderMapperProvider;

    private Provider<CourierRouteMapper> courierRouteMapperProvider;

    private Provider<OrderDataStoreFactory> orderDataStoreProvider;

    private Provider<OrdersRepositoryImpl> ordersRepositoryImplProvider;

    private Provider<OrdersRepository> ordersRepositoryProvider;

    private Provider<MessagesMapper> messagesMapperProvider;

    private Provider<MessageDataStoreFactory> messageDataStoreProvider;

    private Provider<MessagesRepositoryImpl> messagesRepositoryImplProvider;

    private Provider<MessagesRepository> messagesRepositoryProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Backs getUserRepository. It holds the module's login repo binding wrapped around
     * UserRepositoryImpl, although it is typed as UserRepository.
     */
    private Provider<UserRepository> loginRepositoryProvider;

    private Provider<GeolocationService> geolocationServiceProvider;

    private Provider<GeoDataStoreFactory> geoDataStoreProvider;

    private Provider<OsmRouteMapper> osmRouteMapperProvider;

    private Provider<GeoRepositoryImpl> geoRepositoryImplProvider;

    private Provider<GeoRepository> geoRepositoryProvider;

    private Provider<BannersDataStoreFactory> bannersDataStoreProvider;

    private Provider<BannersEntityMapper> bannersEntityMapperProvider;

    private Provider<BannersRepositoryImpl> bannersRepositoryImplProvider;

    private Provider<BannersRepository> bannersRepositoryProvider;

    private Provider<BingoEntityMapper> bingoEntityMapperProvider;

    private Provider<BingoDataStoreFactory> bingoDataStoreProvider;

    private Provider<BingoRepositoryImpl> bingoRepositoryImplProvider;

    private Provider<BingoRepository> bingoRepositoryProvider;

    private Provider<SettingsDataStoreFactory> settingsDataStoreProvider;

    private Provider<SettingsRepositoryImpl> settingsRepositoryImplProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SbpApiImpl> sbpApiImplProvider;

    private Provider<SbpRepositoryImpl> sbpRepositoryImplProvider;

    private Provider<SbpRepository> sbpRepositoryProvider;

    private Provider<NetworkRepositoryImpl> networkRepositoryImplProvider;

    private Provider<NetworkRepository> networkRepositoryProvider;

    private Provider<PaymentCache> paymentCacheProvider;

    private Provider presentationCacheProvider;

    /**
     * The module is not kept in a field. After initialize returns, only the factories that
     * captured it hold a reference to it.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {

      initialize(applicationModuleParam);

    }

    /**
     * Unchecked warnings arise where the raw Provider fields are passed to typed factory create
     * methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
      // Assigned first because the app cache factory on the next line captures this field's value.
      // Had the field still been null when captured, resolving the app cache later would fail.
      this.chatCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideChatCacheFactory.create(applicationModuleParam));
      // App cache is the most widely shared binding: log error, REST API, analytics, the cities,
      // user, orders, geo and bingo chains, the getters and the inject methods all read this one
      // cached instance.
      this.appCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideAppCacheFactory.create(applicationModuleParam, chatCacheProvider));
      // Needs the app cache provider assigned on the previous line. It must be set before the REST
      // API factory below captures it.
      this.logErrorProvider = DoubleCheck.provider(LogError_Factory.create(appCacheProvider));
      // Depends on app cache and log error, so the first get() of any REST-backed repository first
      // builds chat cache, then app cache, then log error, then this API.
      this.restApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRestApiFactory.create(applicationModuleParam, appCacheProvider, logErrorProvider));
      // The application context binding is shared by the Yandex report manager, the messages data
      // store, the geolocation service, getContext and createRemoteConfigService.
      this.applicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
      // Not passed through DoubleCheck.provider, unlike its neighbours. The report managers binding
      // receives this factory object directly, as it does for the Firebase report manager below.
      this.yandexAnalyticReportManagerProvider = YandexAnalyticReportManager_Factory.create(appCacheProvider, applicationContextProvider);
      // The raw-typed Firebase analytics binding is cached; its only reader is the Firebase report
      // manager factory on the next line.
      this.firebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideFireBaseAnalyticsFactory.create(applicationModuleParam));
      // Unwrapped; its only reader is the report managers binding on the next line.
      this.firebaseAnalyticReportManagerProvider = FirebaseAnalyticReportManager_Factory.create(firebaseAnalyticsProvider);
      // Combines the Yandex and Firebase report managers through the module. Because this binding
      // is cached, both unwrapped manager factories are asked for values only when it first
      // resolves, not on every analytics call.
      this.analyticReportManagersProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticReportManagersFactory.create(applicationModuleParam, yandexAnalyticReportManagerProvider, firebaseAnalyticReportManagerProvider));
      // AnalyticsUtility reads app cache and the combined report managers. The same cached
      // instance is injected into every fragment base type and returned by getAnalyticsUtility.
      this.analyticsUtilityProvider = DoubleCheck.provider(AnalyticsUtility_Factory.create(appCacheProvider, analyticReportManagersProvider));
      // Read by getUiScheduler. Only the component getters read either scheduler binding.
      this.executionSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutionSchedulerFactory.create(applicationModuleParam));
      // Read by getIoScheduler.
      this.postExecutionSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionSchedulerFactory.create(applicationModuleParam));
      // The raw-typed database binding is cached and shared by the catalog, city, messages and
      // banners data stores.
      this.databaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseFactory.create(applicationModuleParam));
      // Has no dependencies. The catalog item, cart entity and order mappers all receive this same
      // cached instance.
      this.kitchenCommentEntityMapperProvider = DoubleCheck.provider(KitchenCommentEntityMapper_Factory.create());
      // Must follow the kitchen comment mapper, which it captures; it is later reused by the
      // category, catalog data store, order and banners mappers.
      this.catalogItemEntityMapperProvider = DoubleCheck.provider(CatalogItemEntityMapper_Factory.create(kitchenCommentEntityMapperProvider));
      this.stopListEntityMapperProvider = DoubleCheck.provider(StopListEntityMapper_Factory.create());
      // Captures the catalog item and stop list mappers, so both must already be assigned.
      this.categoryEntityMapperProvider = DoubleCheck.provider(CategoryEntityMapper_Factory.create(catalogItemEntityMapperProvider, stopListEntityMapperProvider));
      // The catalog DB mapper factory is created inline and is not wrapped in DoubleCheck, so no
      // field holds it and it has no component-wide cache.
      this.catalogDataStoreProvider = DoubleCheck.provider(CatalogDataStoreFactory_Factory.create(restApiProvider, databaseProvider, CatalogDbMapper_Factory.create(), catalogItemEntityMapperProvider, categoryEntityMapperProvider));
      this.catalogRepositoryImplProvider = DoubleCheck.provider(CatalogRepositoryImpl_Factory.create(catalogDataStoreProvider));
      this.catalogRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCatalogRepositoryFactory.create(applicationModuleParam, catalogRepositoryImplProvider));
      this.restaurantDbMapperProvider = DoubleCheck.provider(RestaurantDbMapper_Factory.create());
      // Combines REST API, database, an inline unwrapped city DB mapper factory and the cached
      // restaurant DB mapper.
      this.cityDataStoreProvider = DoubleCheck.provider(CityDataStoreFactory_Factory.create(restApiProvider, databaseProvider, CityDbMapper_Factory.create(), restaurantDbMapperProvider));
      // WorkTimeMapper_Factory.create() is called here and again on the next line, giving two
      // separate unwrapped factories. The restaurant and city mappers therefore share no cached
      // work time mapper through these lines.
      this.restaurantEntityMapperProvider = DoubleCheck.provider(RestaurantEntityMapper_Factory.create(WorkTimeMapper_Factory.create()));
      this.cityEntityMapperProvider = DoubleCheck.provider(CityEntityMapper_Factory.create(restaurantEntityMapperProvider, WorkTimeMapper_Factory.create()));
      // Besides the city data store and mapper, the cities repository impl reads the shared app
      // cache.
      this.citiesRepositoryImplProvider = DoubleCheck.provider(CitiesRepositoryImpl_Factory.create(cityDataStoreProvider, cityEntityMapperProvider, appCacheProvider));
      // Despite its generic name, the ProvideRepoFactory binding is the one exposed as
      // CitiesRepository by getCitiesRepository.
      this.citiesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideRepoFactory.create(applicationModuleParam, citiesRepositoryImplProvider));
      this.geoMapperProvider = DoubleCheck.provider(GeoMapper_Factory.create());
      this.compensationMapperProvider = DoubleCheck.provider(CompensationMapper_Factory.create());
      this.deliveryClosestSelfMapperProvider = DoubleCheck.provider(DeliveryClosestSelfMapper_Factory.create());
      // Captures five mappers: geo, kitchen comment, compensation, delivery closest self and stop
      // list. All must be assigned above; the order and cart repositories reuse this cached
      // mapper.
      this.cartEntityMapperProvider = DoubleCheck.provider(CartEntityMapper_Factory.create(geoMapperProvider, kitchenCommentEntityMapperProvider, compensationMapperProvider, deliveryClosestSelfMapperProvider, stopListEntityMapperProvider));
      // Cached; the same instance feeds the cart data store and getCartAdditionalCache.
      this.cartAdditionalCacheProvider = DoubleCheck.provider(ApplicationModule_ProvideCartAdditionalCacheFactory.create(applicationModuleParam));
      this.cartDataStoreProvider = DoubleCheck.provider(CartDataStoreFactory_Factory.create(restApiProvider, cartEntityMapperProvider, cartAdditionalCacheProvider));
      // The raw-typed message provider is shared by the eco options mapper, the cart and messages
      // repository impls and the geolocation service.
      this.messageProviderProvider = DoubleCheck.provider(ApplicationModule_ProvideMessageProviderFactory.create(applicationModuleParam));
      this.ecoOptionsEntityMapperProvider = DoubleCheck.provider(EcoOptionsEntityMapper_Factory.create(messageProviderProvider));
      this.ecoDataStoreProvider = DoubleCheck.provider(EcoDataStoreFactory_Factory.create(restApiProvider, ecoOptionsEntityMapperProvider));
      // One cached error bus is shared by the cart and user repository impls and returned by
      // getErrorEventBus.
      this.errorEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideErrorBusFactory.create(applicationModuleParam));
      // The selected gift mapper factory is created inline and unwrapped. The remaining six
      // arguments are cached bindings, all assigned above.
      this.cartRepositoryImplProvider = DoubleCheck.provider(CartRepositoryImpl_Factory.create(cartDataStoreProvider, geoMapperProvider, cartEntityMapperProvider, SelectedGiftMapper_Factory.create(), messageProviderProvider, ecoDataStoreProvider, errorEventBusProvider));
      this.cartRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCartRepositoryFactory.create(applicationModuleParam, cartRepositoryImplProvider));
      // Reuses the compensation mapper cached for the cart chain.
      this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create(compensationMapperProvider));
      this.bonusProgramEntityMapperProvider = DoubleCheck.provider(BonusProgramEntityMapper_Factory.create());
      this.userYearReviewMapperProvider = DoubleCheck.provider(UserYearReviewMapper_Factory.create());
      // Reads app cache as well as the REST API and three user-side mappers.
      this.userDataStoreProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(restApiProvider, appCacheProvider, userMapperProvider, bonusProgramEntityMapperProvider, userYearReviewMapperProvider));
      this.infoPageMapperProvider = DoubleCheck.provider(InfoPageMapper_Factory.create());
      // The socket client has no dependencies here; its cached instance is read only by the order
      // data store.
      this.ordersIoSocketClientProvider = DoubleCheck.provider(OrdersIoSocketClient_Factory.create());
      this.totalizatorMapperProvider = DoubleCheck.provider(TotalizatorMapper_Factory.create());
      // Reuses the kitchen comment, cart entity and catalog item mappers, so the cart and catalog
      // chains must be wired before this line.
      this.orderMapperProvider = DoubleCheck.provider(OrderMapper_Factory.create(kitchenCommentEntityMapperProvider, cartEntityMapperProvider, catalogItemEntityMapperProvider, totalizatorMapperProvider));
      this.courierRouteMapperProvider = DoubleCheck.provider(CourierRouteMapper_Factory.create());
      this.orderDataStoreProvider = DoubleCheck.provider(OrderDataStoreFactory_Factory.create(restApiProvider, ordersIoSocketClientProvider, orderMapperProvider, courierRouteMapperProvider));
      // Reads app cache and the order data store. The module binding on the next line exposes it
      // as OrdersRepository.
      this.ordersRepositoryImplProvider = DoubleCheck.provider(OrdersRepositoryImpl_Factory.create(appCacheProvider, orderDataStoreProvider));
      this.ordersRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideOrdersRepoFactory.create(applicationModuleParam, ordersRepositoryImplProvider));
      // The messages mapper receives the same cached chat cache that the app cache was built with.
      this.messagesMapperProvider = DoubleCheck.provider(MessagesMapper_Factory.create(chatCacheProvider));
      // The messages data store reads five cached bindings, including the database and the
      // application context.
      this.messageDataStoreProvider = DoubleCheck.provider(MessageDataStoreFactory_Factory.create(restApiProvider, messagesMapperProvider, chatCacheProvider, databaseProvider, applicationContextProvider));
      // Not passed through DoubleCheck.provider. The messages repository binding on the next line
      // receives this factory object itself.
      this.messagesRepositoryImplProvider = MessagesRepositoryImpl_Factory.create(messageDataStoreProvider, messageProviderProvider);
      // Because this outer binding is cached, getMessagesRepository and the user repository impl
      // always see one MessagesRepository, even though the impl factory it wraps has no cache of
      // its own.
      this.messagesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMessagesRepositoryFactory.create(applicationModuleParam, messagesRepositoryImplProvider));
      // Captures the orders and messages repository bindings, which is why both are assigned
      // earlier. Resolving the user repository therefore also builds the order and message chains.
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(appCacheProvider, userDataStoreProvider, infoPageMapperProvider, geoMapperProvider, ordersRepositoryProvider, errorEventBusProvider, messagesRepositoryProvider));
      // Returned by getUserRepository. The user repository impl is exposed through the module's
      // login repo method.
      this.loginRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginRepoFactory.create(applicationModuleParam, userRepositoryImplProvider));
      // The geolocation service reads the application context and the message provider. Its only
      // reader is the geo data store.
      this.geolocationServiceProvider = DoubleCheck.provider(GeolocationService_Factory.create(applicationContextProvider, messageProviderProvider));
      this.geoDataStoreProvider = DoubleCheck.provider(GeoDataStoreFactory_Factory.create(appCacheProvider, restApiProvider, geolocationServiceProvider));
      this.osmRouteMapperProvider = DoubleCheck.provider(OsmRouteMapper_Factory.create());
      // Reuses the geo mapper cached for the cart chain, plus app cache and the OSM route mapper.
      this.geoRepositoryImplProvider = DoubleCheck.provider(GeoRepositoryImpl_Factory.create(geoDataStoreProvider, geoMapperProvider, appCacheProvider, osmRouteMapperProvider));
      this.geoRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGeoRepoFactory.create(applicationModuleParam, geoRepositoryImplProvider));
      // The banners DB mapper factory is created inline and unwrapped; the data store also reads
      // the database and REST API.
      this.bannersDataStoreProvider = DoubleCheck.provider(BannersDataStoreFactory_Factory.create(databaseProvider, restApiProvider, BannersDbMapper_Factory.create()));
      // Reuses the catalog item mapper cached for the catalog chain.
      this.bannersEntityMapperProvider = DoubleCheck.provider(BannersEntityMapper_Factory.create(catalogItemEntityMapperProvider));
      // Not passed through DoubleCheck.provider. The banners repository binding receives the factory
      // object directly.
      this.bannersRepositoryImplProvider = BannersRepositoryImpl_Factory.create(bannersDataStoreProvider, bannersEntityMapperProvider);
      // As with messages, caching happens at this outer layer, so getBannersRepository keeps
      // returning one instance.
      this.bannersRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideBannersRepoFactory.create(applicationModuleParam, bannersRepositoryImplProvider));
      // The bingo mapper reads app cache directly, unlike most other mappers here, which take no
      // cache.
      this.bingoEntityMapperProvider = DoubleCheck.provider(BingoEntityMapper_Factory.create(appCacheProvider));
      this.bingoDataStoreProvider = DoubleCheck.provider(BingoDataStoreFactory_Factory.create(restApiProvider, bingoEntityMapperProvider));
      this.bingoRepositoryImplProvider = DoubleCheck.provider(BingoRepositoryImpl_Factory.create(appCacheProvider, bingoDataStoreProvider));
      this.bingoRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideBingoRepoFactory.create(applicationModuleParam, bingoRepositoryImplProvider));
      // Neither the settings data store nor the settings repository impl on the next line is
      // passed through DoubleCheck.provider. Only the outer settings repository binding is.
      this.settingsDataStoreProvider = SettingsDataStoreFactory_Factory.create(restApiProvider);
      this.settingsRepositoryImplProvider = SettingsRepositoryImpl_Factory.create(settingsDataStoreProvider);
      // This outer binding is cached, so the unwrapped settings data store and settings impl chain
      // is resolved once, when getSettingsRepository is first called.
      this.settingsRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsRepoFactory.create(applicationModuleParam, settingsRepositoryImplProvider));
      // The SBP API impl has no dependencies; its cached instance is read only by the SBP
      // repository impl factory.
      this.sbpApiImplProvider = DoubleCheck.provider(SbpApiImpl_Factory.create());
      // Not passed through DoubleCheck.provider. The SBP repository binding on the next line receives
      // this factory object directly.
      this.sbpRepositoryImplProvider = SbpRepositoryImpl_Factory.create(sbpApiImplProvider);
      // Returned by getSbpRepository; caching here makes the unwrapped impl factory run once.
      this.sbpRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSbpRepoFactory.create(applicationModuleParam, sbpRepositoryImplProvider));
      // The network repository impl has no dependencies.
      this.networkRepositoryImplProvider = DoubleCheck.provider(NetworkRepositoryImpl_Factory.create());
      this.networkRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkRepoFactory.create(applicationModuleParam, networkRepositoryImplProvider));
      this.paymentCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidePaymentCacheFactory.create(applicationModuleParam));
      this.presentationCacheProvider = DoubleCheck.provider(ApplicationModule_ProvidePresentationCacheFactory.create(applicationModuleParam));
    }

    @Override
    public RestApi getRestApi() {
      // The first call builds chat cache, app cache, log error and the API in that order; later
      // calls return the cached API.
      return restApiProvider.get();
    }

    @Override
    public AppCache getAppCache() {
      return appCacheProvider.get();
    }

    @Override
    public CartAdditionalCache getCartAdditionalCache() {
      return cartAdditionalCacheProvider.get();
    }

    @Override
    public PaymentCache getPaymentCache() {
      return paymentCacheProvider.get();
    }

    @Override
    public Scheduler getUiScheduler() {
      // Backed by the execution scheduler binding; every call returns the same cached instance.
      return executionSchedulerProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
      // Backed by the post-execution scheduler binding; every call returns the same cached
      // instance.
      return postExecutionSchedulerProvider.get();
    }

    @Override
    public CitiesRepository getCitiesRepository() {
      return citiesRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      // The first call resolves the user chain, which also builds the orders and messages
      // repositories.
      return loginRepositoryProvider.get();
    }

    @Override
    public CartRepository getCartRepository() {
      return cartRepositoryProvider.get();
    }

    @Override
    public OrdersRepository getOrdersRepository() {
      return ordersRepositoryProvider.get();
    }

    @Override
    public GeoRepository getGeoRepository() {
      return geoRepositoryProvider.get();
    }

    @Override
    public BannersRepository getBannersRepository() {
      return bannersRepositoryProvider.get();
    }

    @Override
    public BingoRepository getBingoRepository() {
      return bingoRepositoryProvider.get();
    }

    @Override
    public MessagesRepository getMessagesRepository() {
      return messagesRepositoryProvider.get();
    }

    @Override
    public SbpRepository getSbpRepository() {
      return sbpRepositoryProvider.get();
    }

    @Override
    public CatalogRepository getCatalogRepository() {
      return catalogRepositoryProvider.get();
    }

    @Override
    public SettingsRepository getSettingsRepository() {
      // The first call runs the unwrapped settings data store and impl factories once; the result
      // is then cached at the outer binding.
      return settingsRepositoryProvider.get();
    }

    @Override
    public NetworkRepository getNetworkRepository() {
      return networkRepositoryProvider.get();
    }

    @Override
    public AnalyticsUtility getAnalyticsUtility() {
      // Returns the same instance that the inject methods write into fragments.
      return analyticsUtilityProvider.get();
    }

    @Override
    public ErrorEventBus getErrorEventBus() {
      return errorEventBusProvider.get();
    }

    @Override
    public Context getContext() {
      // Returns the cached module-provided context, which the analytics, messages and geolocation
      // chains also use.
      return applicationContextProvider.get();
    }

    @Override
    public void inject(BrarivexApplication application) {
      // Calling this again on the same application writes the same cached app cache but new
      // MobileServiceImpl, worker factory and remote config objects.
      fillApplication(application);
    }

    @Override
    public void inject(BaseFragment fragment) {
      // BaseFragment receives both app cache and analytics; the two dialog base types below
      // receive only analytics.
      fillFragment(fragment);
    }

    @Override
    public void inject(BaseDialogFragment fragment) {
      fillDialogFragment(fragment);
    }

    @Override
    public void inject(BaseBottomSheetDialogFragment fragment) {
      fillBottomSheetDialogFragment(fragment);
    }

    /**
     * The app cache is resolved first, so the worker factory created next reuses that same cached
     * object rather than triggering a new one.
     */
    private BrarivexApplication fillApplication(BrarivexApplication instance) {
      BrarivexApplication_MembersInjector.injectAppCache(instance, appCacheProvider.get());
      // createMainWorkerFactory also resolves the REST API, so the first application injection
      // builds the whole API chain.
      BrarivexApplication_MembersInjector.injectWorkerFactory(instance, createMainWorkerFactory());
      // A new MobileServiceImpl is created here, separate from the one passed into the worker
      // factory on the previous line, so the application and its worker factory do not share that
      // object.
      BrarivexApplication_MembersInjector.injectMobileService(instance, new MobileServiceImpl());
      // A new RemoteConfigService is built for each injection; it is not cached in any field.
      BrarivexApplication_MembersInjector.injectRemoteConfigService(instance, createRemoteConfigService());
      return instance;
    }

    /**
     * Both values come from cached bindings, so every BaseFragment shares one app cache and one
     * analytics utility.
     */
    private BaseFragment fillFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, appCacheProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
      return instance;
    }

    /**
     * Only analytics is written; dialog fragments get no app cache through this component.
     */
    private BaseDialogFragment fillDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
      return instance;
    }

    /**
     * Like the dialog path, this writes only the shared analytics utility.
     */
    private BaseBottomSheetDialogFragment fillBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsUtility(instance, analyticsUtilityProvider.get());
      return instance;
    }

    /**
     * Each call creates a new worker factory around the cached app cache and REST API, plus its
     * own new MobileServiceImpl.
     */
    private MainWorkerFactory createMainWorkerFactory() {
      return new MainWorkerFactory(appCacheProvider.get(), restApiProvider.get(), new MobileServiceImpl());
    }

    private RemoteConfigService createRemoteConfigService() {
      // Each call creates a new service around the cached application context.
      return new RemoteConfigService(applicationContextProvider.get());
    }
  }
}
