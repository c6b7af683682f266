/*
 * Runs as a long-lived service that mirrors current orders into progress notifications. After
 * injection, each start command creates the notification channel and subscribes to
 * CurrentOrdersSubject. Every emitted list either shows and updates a notification per active
 * order or detaches the notification of a cancelled one. The first time an order is seen, the
 * service enters the foreground with that order's notification, keyed by its code. Reaching the
 * fourth stage, or being cancelled, detaches the service from the foreground but leaves the
 * notification posted.
 */
package ru.brarivex.android.services.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.brarivex.android.R
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.di.component.AppServiceComponent
import ru.brarivex.android.di.component.DaggerAppServiceComponent
import ru.brarivex.android.di.modules.AppServiceModule
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.ObserverLite
import timber.log.Timber

class WebSocketService : Service {
    companion object

    @Inject
    lateinit var deliveryProgressHandler: DeliveryProgressHandler

    @Inject
    lateinit var currentOrdersSubject: CurrentOrdersSubject

    @Inject
    lateinit var context: Context

    /**
     * Holds the orders subscription and is cleared on each start command and in onDestroy, so at
     * most one observer is active.
     */
    private val disposables = CompositeDisposable()
    private lateinit var serviceComponent: AppServiceComponent
    /**
     * Ids are added and never removed here, so each order goes through startForegroundForOrder at
     * most once per service instance.
     */
    private val activeOrderIds: ArrayList<Int> = ArrayList()

    /**
     * NotificationChannel takes (id, name, importance), so the channel id is the channel-name
     * string and its user-visible name is the description string. Creating a channel that already
     * exists does not change its importance. IMPORTANCE_LOW posts progress updates without sound.
     */
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel_name)
            val description = context.getString(R.string.notification_channel_description)

            NotificationChannel(name, description, NotificationManager.IMPORTANCE_LOW)
                .also { c ->
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(c)
                }
        }
    }

    private fun createAppServiceModule() = AppServiceModule(this)

    private fun isNotificationActive(context: Context, notificationId: Int): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Reports no active notification below API 23, so cancelled orders are left
        // untouched there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }

        return notificationManager.activeNotifications.any {
            it.id == notificationId
        }
    }

    /**
     * Only orders this instance put into the foreground are handled. Detaching keeps the
     * notification on screen but unbinds it from the service, and notifyOrder then reposts it with
     * the latest stage.
     */
    private fun stopOrderForeground(order: Order) {
        if (!activeOrderIds.contains(order.id)) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_DETACH)
        } else {
            stopForeground(false)
        }
        notifyOrder(order)
    }

    /**
     * The order code is used as the notification id, the same id passed to startForeground, so
     * each update replaces the order's existing notification instead of adding another.
     */
    private fun notifyOrder(order: Order) {
        Timber
            .tag("WEB_SOCKET_SERVICE_DEBUG")
            .d("notifyWithOrder: "  + (order.code to order.id))

        NotificationManagerCompat.from(context).notify(
            order.code.toInt(),
            deliveryProgressHandler.buildNotification(context, order)
        )
    }

    private fun observeOrders() {
        currentOrdersSubject.subscribe(object : ObserverLite<List<Order>>(disposables) {
            override fun onNext(list: List<Order>) {
                list.forEach { order ->
                    if (!order.isCancelled) {
                        showOrderNotification(order)
                    } else {
                        // Uses the same code-based id as notifyOrder, so only cancelled orders
                        // whose notification is still showing are detached.
                        if (isNotificationActive(context, order.code.toInt())) {

                            stopOrderForeground(order)
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds the service's component on top of the application's component, so the injected fields
     * come from the application's graph.
     */
    private fun injectComponent() {
        serviceComponent = DaggerAppServiceComponent.builder()
            .applicationComponent((application as BrarivexApplication).applicationComponent)
            .appServiceModule(createAppServiceModule())
            .build().apply { inject(this@WebSocketService) }
    }


    /**
     * From API 29, the foreground start declares the data-sync service type.
     */
    private fun startForegroundForOrder(order: Order) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                order.code.toInt(), deliveryProgressHandler.buildNotification(context, order),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(order.code.toInt(), deliveryProgressHandler.buildNotification(context, order))
        }
    }

    /**
     * Example: an order first seen at FOURTH enters the foreground, is recorded, and is detached
     * at once with its final notification left visible. An order at SECOND, seen again, is only
     * reposted.
     */
    private fun showOrderNotification(order: Order) {
        if (!activeOrderIds.contains(order.id)) {
            startForegroundForOrder(order)
            activeOrderIds.add(order.id)
        }

        if (order.orderStage == Order.OrderStage.FOURTH) {
            stopOrderForeground(order)
        } else {
            notifyOrder(order)
        }
    }

    @Inject
    constructor()

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Injection runs before any start command, so the lateinit fields are set when onStartCommand
     * reads context.
     */
    override fun onCreate() {
        injectComponent()
        serviceComponent.inject(this)
        super.onCreate()
    }

    /**
     * The channel is created before any notification is built. Clearing first drops the previous
     * subscription, so repeated start commands do not stack observers. START_STICKY asks the
     * system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel(context)
        disposables.clear()
        observeOrders()
        return START_STICKY
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * When the system reports that the foreground time limit has been reached, the service stops
     * itself rather than keep running.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stopSelf()
    }


}
