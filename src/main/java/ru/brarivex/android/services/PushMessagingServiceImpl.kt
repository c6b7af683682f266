/*
 * Receives Huawei push messages and token updates as an HmsMessageService and forwards both to an
 * injected MessageReceivedHandler. Its dependencies come from a Dagger service component built in
 * onCreate on top of the application's component. Injection must therefore finish there before any
 * callback touches the lateinit fields. Incoming message data is passed on as a map to show a
 * notification. New tokens are logged without their value and handed on.
 */
package ru.brarivex.android.services

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.di.component.AppServiceComponent
import ru.brarivex.android.di.component.DaggerAppServiceComponent
import ru.brarivex.android.di.modules.AppServiceModule
import ru.brarivex.android.services.push.MessageReceivedHandler
import ru.brarivex.android.services.push.PushMessagingService

class PushMessagingServiceImpl : HmsMessageService(), PushMessagingService {

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var restApi: RestApi
    @Inject
    lateinit var messageReceivedHandler: MessageReceivedHandler

    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var serviceComponent: AppServiceComponent

    /**
     * Builds the service component from the application-wide component, so the application must be
     * BrarivexApplication or the cast fails.
     */
    private fun initComponent() {
        serviceComponent = DaggerAppServiceComponent.builder()
            .applicationComponent(
                (application as BrarivexApplication).applicationComponent
            )
            .appServiceModule(createServiceModule())
            .build()

        // Fills the @Inject fields of this service from the component just built.
        serviceComponent.inject(this)
    }

    private fun createServiceModule(): AppServiceModule {
        return AppServiceModule(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MsgService", "From: ${remoteMessage.from}")

        // dataOfMap supplies the message payload as a map. The handler builds the notification
        // from it, with this service as its context.
        messageReceivedHandler.showNotification(this, remoteMessage.dataOfMap)

    }

    override fun onCreate() {
        // The component is built and injected before super.onCreate. This way
        // messageReceivedHandler is set before the base service begins delivering callbacks.
        initComponent()
        serviceComponent.inject(this)
        super.onCreate()
    }

    /**
     * Calls the base implementation first, then passes the token on. The log line records only
     * that a token arrived, not the token itself.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("NEW_TOKEN", "New push token received")
        messageReceivedHandler.onNewToken(token)
    }

}
