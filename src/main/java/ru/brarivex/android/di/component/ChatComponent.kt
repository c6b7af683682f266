/*
 * Flow-fragment graph for chat, built on FlowComponent, that injects the chat flow fragment, the
 * messages screen and the image viewer.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.view.activity.ChatFlowFragment
import ru.brarivex.android.view.fragment.ImageViewFragment
import ru.brarivex.android.view.fragment.MessagesFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
interface ChatComponent : FlowComponent {

    fun inject(context: ChatFlowFragment)
    fun inject(context: MessagesFragment)
    fun inject(context: ImageViewFragment)
}
