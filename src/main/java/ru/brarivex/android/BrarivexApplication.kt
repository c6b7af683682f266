/*
 * Sets up process-wide state when the app starts. In onCreate, the Dagger graph first fills the
 * injected fields. The locale, RxJava error routing, the orders notification channel, and the
 * analytics, map, crash-reporting and payment SDKs follow, with remote config set up last. The
 * class also serves as WorkManager's configuration provider and hands it the injected worker
 * factory. Injection has to come first in onCreate, because later steps and
 * getWorkManagerConfiguration read the lateinit fields.
 */
package ru.brarivex.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.mapkit.MapKitFactory
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.di.component.ApplicationComponent
import ru.brarivex.android.di.component.DaggerApplicationComponent
import ru.brarivex.android.di.modules.ApplicationModule
import ru.brarivex.android.services.MobileService
import ru.brarivex.android.services.push.workers.MainWorkerFactory
import ru.brarivex.android.services.remoteconfig.RemoteConfigService
import spay.sdk.SPaySdkApp
import spay.sdk.api.InitializationResult
import spay.sdk.api.SPayStage
import timber.log.Timber

class BrarivexApplication : MultiDexApplication(), Configuration.Provider {

    /**
     * Built on first read, which is the inject call in onCreate. Lazy's default synchronized mode
     * keeps one component per process even if another thread reads it first.
     */
    val applicationComponent: ApplicationComponent by lazy {
        buildApplicationComponent()
    }

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var mobileService: MobileService

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    @Inject
    lateinit var workerFactory: MainWorkerFactory

    /**
     * Reads the lateinit workerFactory, so it must not run before onCreate has injected it;
     * otherwise Kotlin throws UninitializedPropertyAccessException. The delegating factory asks
     * MainWorkerFactory first, and a null from it falls through to WorkManager's default
     * reflection-based creation.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        delegatingWorkerFactory.addFactory(workerFactory)
        return Configuration.Builder().setWorkerFactory(delegatingWorkerFactory).build()
    }

    override fun onCreate() {
        // Injected before super.onCreate so every field is set before any later step or
        // WorkManager callback can read it.
        applicationComponent.inject(this)
        super.onCreate()

        setRussianLocale()
        // Errors RxJava cannot hand to a subscriber are recorded in Crashlytics here. Without
        // this, the default handler would pass them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { FirebaseCrashlytics.getInstance().recordException(it) }

        // Below API 33 the channel is always created. From API 33 on, it is created only when
        // notifications are on and no existing channel has importance NONE, so on Android 13 with
        // one blocked channel it is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || areNotificationsEnabled()) {
            createOrdersNotificationChannel(applicationContext)
        }

        initAppMetrica()
        initMapKit()
        initFirebase()
        SPaySdkApp.getInstance().initialize(this@BrarivexApplication, false, SPayStage.Prod) {
            if (it is InitializationResult.ConfigError) Timber.e("SPAYINIT ${it.message}")
            if (it is InitializationResult.Success) Timber.d("SPAYINIT Success")
        }
        remoteConfigService.initialize()
    }

    // Notifications count as enabled only if no channel is blocked.
    private fun areChannelsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.notificationChannels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE } != null) {
            return false
        }
        return true
    }

    fun areNotificationsEnabled(): Boolean {
        return areChannelsEnabled(NotificationManagerCompat.from(this))
    }

    /**
     * Initialize Dagger.
     *
     * @return [ApplicationComponent] object.
     */
    private fun buildApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()
    }

    /**
     * Set Russian locale to the application.
     */
    @Suppress("DEPRECATION")
    private fun setRussianLocale() {
        val locale = Locale.forLanguageTag("ru-RU")
        val config: android.content.res.Configuration = this.resources.configuration
        val resources: Resources = this.resources
        val displayMetrics: DisplayMetrics = resources.getDisplayMetrics()
        config.locale = locale
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) applicationContext.createConfigurationContext(config)
        resources.updateConfiguration(config, displayMetrics)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initMapKit() {
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
    }

    private fun initAppMetrica() {
        // A placeholder in the UUID form that AppMetrica requires of its API keys.
        val config: AppMetricaConfig = AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
    }

    /**
     * Does nothing below API 26. The channel id comes from notification_channel_2_title and the
     * visible name from notification_channel_2_desc. Creating an existing id again only updates
     * its name and description, so calling this on each start keeps whatever importance the user
     * chose.
     */
    fun createOrdersNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = context.getString(R.string.notification_channel_2_title)
            val channelName: CharSequence = context.getString(R.string.notification_channel_2_desc)

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH,
            )

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {

        /**
         * Runs when the class is initialised, before any instance exists, so vector support and
         * forced light mode are in place before any activity inflates resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

    }


}
