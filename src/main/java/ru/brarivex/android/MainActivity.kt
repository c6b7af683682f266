/*
 * Hosts the app's top-level navigation. On first creation it picks a root screen from intent
 * extras, either the main tabs through the router or the launch flow fragment. Two extra schemes
 * are read: a plain "action" key with string ids in onCreate, and ".extra.NAVIGATION.*" keys with
 * int ids in handleNavigationIntent and onNewIntent. Results for request code 42 are passed down
 * into the nested flow fragments, and the network observer runs only between onStart and onStop.
 */
package ru.brarivex.android

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import io.reactivex.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.brarivex.android.data.utility.NetworkConnectionObserver
import ru.brarivex.android.domain.interactor.settings.SettingsLoadUseCase
import ru.brarivex.android.services.push.workers.SendPushTokenWorker
import ru.brarivex.android.view.activity.LaunchFlowFragment
import ru.brarivex.android.view.base.BaseFlowFragment
import ru.brarivex.android.view.base.UpdaterActivity
import ru.brarivex.android.view.dialog.OrderDetailsDialog

/**
 * Главная Activity приложения.
 */

class MainActivity : UpdaterActivity() {

    /**
     * Set by activityComponent.inject in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var settingsLoadUseCase: SettingsLoadUseCase

    @Inject
    lateinit var networkConnectionObserver: NetworkConnectionObserver

    /**
     * Starts the settings use case with a Unit argument and discards both outcomes, so a failed
     * load leaves the activity unaffected.
     */
    private fun loadSettings() {
        settingsLoadUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(isProxySet: Boolean) {
            }

            override fun onError(e: Throwable) {
                // Ничего не делаем здесь
            }
        }, Unit)
    }

    /**
     * Обработка навигации по параметрам интента
     * @param intent - намерение.
     */
    private fun handleNavigationIntent(intent: Intent) {
        // A missing extra gives null, which matches no entry, so findByPushAction returns null.
        val navParams = ParamsForNavigation.findByPushAction(intent.getStringExtra(".extra.NAVIGATION.ACTION"))
        // Unknown actions and APP_LAUNCH both open the launch flow; for example action
        // "show_order" with no order id extra opens the main tabs with orderId Int.MIN_VALUE.
        if (navParams != null && navParams != ParamsForNavigation.APP_LAUNCH) {
            router.newRootScreen(
                Screens.mainTabsScreen(
                    navParams,
                    intent.getIntExtra(".extra.NAVIGATION.ORDER_ID", Int.MIN_VALUE),
                    intent.getIntExtra(".extra.NAVIGATION.CATEGORY_ID", Int.MIN_VALUE),
                    intent.getIntExtra(".extra.NAVIGATION.PRODUCT_ID", Int.MIN_VALUE)
                )
            )
        } else {
            // Открываем стартовый flow
            val fragmentManager = supportFragmentManager.beginTransaction()
            fragmentManager.add(R.id.app_fragment_container, LaunchFlowFragment())
            fragmentManager.commit()
        }
    }

    /** Переход по ссылке */
    private fun navigateTo(
        navigationUrl: ParamsForNavigation,
        orderId: Int,
        categoryId: Int,
        productId: Int
    ) {
        // newRootScreen clears the router's back stack, so the target tab screen becomes the only
        // screen.
        router.newRootScreen(
            Screens.mainTabsScreen(
                navigationUrl,
                orderId,
                categoryId,
                productId
            )
        )
    }

    private fun schedulePushTokenWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // Runs once a day while connected and with battery not low; with LINEAR backoff, retries
        // wait 15, 30, 45 seconds and so on.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<SendPushTokenWorker>(
            1L,
            TimeUnit.DAYS
        )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()

        val workManager = WorkManager.getInstance(this)
        // CANCEL_AND_REENQUEUE replaces any existing work under this name, so each onCreate
        // restarts the daily period rather than adding a second job.
        workManager.enqueueUniquePeriodicWork(
            "brarivexSendTokenWork",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            periodicWorkRequest
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For code 42 the current screen inside the top flow fragment is looked up; its child
        // fragment tagged "OrderDetailsDialog" receives the result first, if it is an
        // OrderDetailsDialog.
        if (requestCode == 42) {
            supportFragmentManager.findFragmentById(containerId)?.apply {
                if (this is BaseFlowFragment) {
                    childFragmentManager.findFragmentById(this.containerId)
                        ?.apply {
                            childFragmentManager.findFragmentByTag("OrderDetailsDialog")
                                ?.let {
                                    (it as? OrderDetailsDialog)?.onActivityResult(requestCode, resultCode, data)
                                }
                        }
                }
            }
        }
        // Then the same inner screen itself receives the result, so both the dialog and its host
        // see every code-42 result.
        if (requestCode == 42) {
            supportFragmentManager.findFragmentById(containerId)?.apply {
                if (this is BaseFlowFragment) {
                    childFragmentManager.findFragmentById(this.containerId)
                        ?.apply {
                            this.onActivityResult(requestCode, resultCode, data)
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Инъекции всех компонентов и бинов
        activityComponent.inject(this)

        // Must follow inject, since it reads the injected settingsLoadUseCase.
        loadSettings()
        // Периодическое обновление push-токена
        schedulePushTokenWork()
        appCache.isLaunched = true
        // Параметры перехода, переданные в интенте
        val pushAction = intent.getStringExtra("action")
        // This reads the plain "action" extra, not ".extra.NAVIGATION.ACTION", and here the ids
        // arrive as strings.
        val params = ParamsForNavigation.findByPushAction(pushAction)
        if (params != null && savedInstanceState == null) {
            // Missing or non-numeric ids become Int.MIN_VALUE. This branch runs only on first
            // creation, and APP_LAUNCH navigates here too.
            navigateTo(
                params,
                intent.getStringExtra("order_id")?.toIntOrNull() ?: Int.MIN_VALUE,
                intent.getStringExtra("category_id")?.toIntOrNull() ?: Int.MIN_VALUE,
                intent.getStringExtra("product_id")?.toIntOrNull() ?: Int.MIN_VALUE
            )
        } else {
            // When state is restored, no navigation runs and the restored fragments stay as they
            // were.
            if (savedInstanceState == null)
                handleNavigationIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        // Only an order or category id extra triggers re-routing; an intent carrying just a
        // product id or just the action is ignored here.
        if (intent.hasExtra(".extra.NAVIGATION.ORDER_ID") || intent.hasExtra(".extra.NAVIGATION.CATEGORY_ID")) {
            handleNavigationIntent(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopObserving in onStop, so network changes are observed only while the
        // activity is started.
        networkConnectionObserver.startObserving()
    }

    override fun onStop() {
        super.onStop()
        networkConnectionObserver.stopObserving()
    }

    /**
     * Возможные варианты переходов по параметру в Intent
     * SHOW_ORDER - показать детали заказа
     * SHOW_CART - перейти в корзину
     * @param deepLink диплинк перехода
     */
    enum class ParamsForNavigation(val pushAction: String, private val deepLink: String) {
        APP_LAUNCH("app_launch", ""),
        SCORE_ORDER("score_order", ""),
        SHOW_ORDER("show_order", ""),
        SHOW_CATEGORY("category", ""),
        SHOW_PRODUCT("product", ""),
        SHOW_CART("app_cart", ""),
        SHOW_CHAT("show_messages", ""),
        LOYALTY_CARD("show_bonus_card", ""),
        LOTTERY("lottery", ""),
        LANDING("landing", "");
        companion object {
            /**
             * Linear scan of entries; the pushAction strings are distinct, so at most one entry
             * matches, and a null value returns null.
             */
            fun findByPushAction(value: String?) = ParamsForNavigation.entries.firstOrNull { it.pushAction == value }
        }
    }
}
