/*
 * Service-scoped graph for the web socket and push messaging services: it draws on
 * ApplicationComponent, adds MobileServiceModule, and injects both services' fields.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.MobileServiceModule
import ru.brarivex.android.di.PerService
import ru.brarivex.android.services.PushMessagingServiceImpl
import ru.brarivex.android.services.push.WebSocketService

@PerService
@Component(
    dependencies = [
        ApplicationComponent::class
    ],
    modules = [
        MobileServiceModule::class
    ]
)
interface AppServiceComponent {

    fun inject(context: WebSocketService)
    fun inject(context: PushMessagingServiceImpl)
}
