/*
 * Root singleton Dagger graph built from ApplicationModule. Its provision methods expose caches,
 * repositories, the context, analytics, the error bus, the REST API and schedulers. Dependent
 * components such as ActivityComponent and AppServiceComponent reach these objects through that
 * list, because a component dependency only sees what is exposed as a provision method. Its inject
 * methods fill the fields of the application object and of the base fragment and dialog classes.
 */
package ru.brarivex.android.di.component

import android.content.Context
import dagger.Component
import io.reactivex.Scheduler
import javax.inject.Singleton
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.cache.CartAdditionalCache
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.di.modules.ApplicationModule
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
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.base.BaseBottomSheetDialogFragment
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.BaseFragment

@Singleton
@Component(
    modules = [
        ApplicationModule::class
    ]
)
interface ApplicationComponent {
    /**
     * The provision methods below are the only bindings dependent components can see from this
     * graph, so removing one breaks any dependent that needs that type.
     */
    fun getAppCache(): AppCache
    fun getPaymentCache(): PaymentCache
    fun getMessagesRepository(): MessagesRepository
    fun getUserRepository(): UserRepository
    fun getBannersRepository(): BannersRepository
    fun getBingoRepository(): BingoRepository
    fun getContext(): Context
    fun getCartAdditionalCache(): CartAdditionalCache
    fun getGeoRepository(): GeoRepository
    fun getSettingsRepository(): SettingsRepository
    fun getNetworkRepository(): NetworkRepository
    fun getAnalyticsUtility(): AnalyticsUtility
    fun getSbpRepository(): SbpRepository
    fun getCatalogRepository(): CatalogRepository
    fun getErrorEventBus(): ErrorEventBus
    fun getUiScheduler(): Scheduler
    fun getIoScheduler(): Scheduler
    fun getRestApi(): RestApi
    fun getOrdersRepository(): OrdersRepository
    fun getCartRepository(): CartRepository
    fun getCitiesRepository(): CitiesRepository

    /**
     * Fills the application object's injected fields from this singleton graph.
     */
    fun inject(target: BrarivexApplication)
    /**
     * Injection goes by the declared parameter type, so a subclass passed here gets only the
     * fields declared on BaseFragment and its parents, not its own.
     */
    fun inject(context: BaseFragment)
    fun inject(context: BaseBottomSheetDialogFragment)
    fun inject(context: BaseDialogFragment)
}
