/*
 * Builds the app-wide object graph for Dagger. Each repository interface is bound to its Impl
 * class, and Dagger resolves that class's own dependencies. Caches, the Room database, the error
 * bus and the message provider are built here from the application and marked @Singleton, so one
 * instance is shared per component. The application passed to the constructor also serves as the
 * Context and as the source for FirebaseAnalytics and Room. RestApi is assembled from the shared
 * AppCache and a LogError. Analytics is exposed both as a list of report managers and as a single
 * AnalyticsUtility binding.
 */
package ru.brarivex.android.di.modules

import android.content.Context

import androidx.room.Room

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.cache.PresentationCache
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.cache.CartAdditionalCache
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.RestApiImpl
import ru.brarivex.android.data.net.error.LogError
import ru.brarivex.android.data.repository.BannersRepositoryImpl
import ru.brarivex.android.data.repository.BingoRepositoryImpl
import ru.brarivex.android.data.repository.CartRepositoryImpl
import ru.brarivex.android.data.repository.CatalogRepositoryImpl
import ru.brarivex.android.data.repository.CitiesRepositoryImpl
import ru.brarivex.android.data.repository.GeoRepositoryImpl
import ru.brarivex.android.data.repository.MessagesRepositoryImpl
import ru.brarivex.android.data.repository.NetworkRepositoryImpl
import ru.brarivex.android.data.repository.OrdersRepositoryImpl
import ru.brarivex.android.data.repository.SettingsRepositoryImpl
import ru.brarivex.android.data.repository.UserRepositoryImpl
import ru.brarivex.android.data.repository.sbp.SbpRepositoryImpl
import ru.brarivex.android.data.resource.AppMessageProvider
import ru.brarivex.android.domain.common.ErrorEventBus
import ru.brarivex.android.domain.repository.BannersRepository
import ru.brarivex.android.domain.repository.BingoRepository
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.domain.repository.CatalogRepository
import ru.brarivex.android.domain.repository.CitiesRepository
import ru.brarivex.android.domain.repository.GeoRepository
import ru.brarivex.android.domain.repository.MessagesRepository
import ru.brarivex.android.domain.repository.NetworkRepository
import ru.brarivex.android.domain.repository.OrdersRepository
import ru.brarivex.android.domain.repository.SbpRepository
import ru.brarivex.android.domain.repository.SettingsRepository
import ru.brarivex.android.domain.repository.UserRepository
import ru.brarivex.android.util.analytics.AnalyticReportManager
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.analytics.FirebaseAnalyticReportManager
import ru.brarivex.android.util.analytics.YandexAnalyticReportManager

@Module
class ApplicationModule(private val application: BrarivexApplication) {

    /**
     * Repository providers like this one only upcast the injected Impl and add no scope, so any
     * sharing depends on how the Impl itself is bound.
     */
    @Provides
    fun provideSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository = impl

    @Provides
    fun provideAnalyticReportManagers(
            yandex: YandexAnalyticReportManager,
            firebase: FirebaseAnalyticReportManager
    ): List<@JvmSuppressWildcards AnalyticReportManager> = listOf(yandex, firebase)

    /**
     * AppCache needs a ChatCache, which provideChatCache supplies as a singleton, so both caches
     * share one ChatCache within the component.
     */
    @Provides
    @Singleton
    fun provideAppCache(chatCache: ChatCache): AppCache =
            AppCache(application, chatCache)

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideBannersRepository(impl: BannersRepositoryImpl): BannersRepository = impl

    @Provides
    fun provideBingoRepository(impl: BingoRepositoryImpl): BingoRepository = impl

    @Provides
    @Singleton
    fun provideCartAdditionalCache(): CartAdditionalCache = CartAdditionalCache(application)

    @Provides
    fun provideCartRepository(impl: CartRepositoryImpl): CartRepository = impl

    @Provides
    fun provideCatalogRepository(catalogRepository: CatalogRepositoryImpl): CatalogRepository = catalogRepository

    @Provides
    @Singleton
    fun provideChatCache(): ChatCache = ChatCache(application)

    /**
     * Opens the database file local.db; with destructive fallback, a schema version that has no
     * matching migration drops and recreates the tables, losing stored rows.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase =
            Room.databaseBuilder(application, AppDatabase::class.java, "local.db").fallbackToDestructiveMigration().build()

    /**
     * This single binding is a separate key from the List binding above, so a request for
     * AnalyticReportManager gets AnalyticsUtility, not the Yandex or Firebase manager.
     */
    @Provides
    fun provideAnalyticReportManager(impl: AnalyticsUtility): AnalyticReportManager = impl

    /**
     * Scoped so that every injector shares one bus; a second instance would give its subscribers a
     * stream that nobody emits into.
     */
    @Provides
    @Singleton
    fun provideErrorEventBus(): ErrorEventBus = ErrorEventBus()

    /**
     * Unscoped, so each injection calls Schedulers.io() and gets RxJava's shared I/O pool.
     */
    @Provides
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    /**
     * Not scoped here; getInstance returns Firebase's shared per-process instance anyway.
     */
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    @Provides
    fun provideGeoRepository(impl: GeoRepositoryImpl): GeoRepository = impl

    @Provides
    fun provideUserRepository(impl: UserRepositoryImpl): UserRepository = impl

    @Provides
    @Singleton
    fun provideAppMessageProvider(): AppMessageProvider = AppMessageProvider(application)

    @Provides
    fun provideMessagesRepository(impl: MessagesRepositoryImpl): MessagesRepository = impl

    @Provides
    fun provideNetworkRepository(impl: NetworkRepositoryImpl): NetworkRepository = impl

    @Provides
    fun provideOrdersRepository(impl: OrdersRepositoryImpl): OrdersRepository = impl

    @Provides
    @Singleton
    fun providePaymentCache(): PaymentCache = PaymentCache(application)

    @Provides
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    @Singleton
    fun providePresentationCache(): PresentationCache = PresentationCache(application)

    @Provides
    fun provideCitiesRepository(impl: CitiesRepositoryImpl): CitiesRepository = impl

    /**
     * Unscoped, so every injection builds a new RestApiImpl, though all of them read the same
     * singleton AppCache.
     */
    @Provides
    fun provideRestApi(appCache: AppCache, logError: LogError): RestApi = RestApiImpl(appCache, logError)

    @Provides
    fun provideSbpRepository(impl: SbpRepositoryImpl): SbpRepository = impl
}
