/*
 * Hosts the chat flow and opens the messages screen as root on first creation. The component is a
 * nullable field that initComponent builds and injects from during onCreate. The base class
 * reaches the injected router and holder through the two overridden properties.
 */
package ru.brarivex.android.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.Screens
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.ChatComponent
import ru.brarivex.android.di.component.DaggerChatComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.view.base.BaseFlowFragment

class ChatFlowFragment : BaseFlowFragment(), HasComponent<ChatComponent> {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder


    private var component: ChatComponent? = null

    /**
     * Builds a new component on each call, so a second call replaces the graph and injects the
     * fields again.
     */
    private fun initComponent() {
        component = DaggerChatComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
        component!!.inject(this)
    }

    /**
     * Throws NullPointerException if called before onCreate has run initComponent.
     */
    override fun getComponent(): ChatComponent = component!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the flowRouter call below; router is lateinit.
        initComponent()
        super.onCreate(savedInstanceState)
        // Skipped on restore, so the recreated fragment gets no second root screen.
        if (savedInstanceState == null) {
            flowRouter.newRootScreen(Screens.messagesScreen())
        }
    }

    /**
     * Passes the insets through untouched in place of the base class handling.
     */
    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = insets

    override val flowRouter: FlowRouter get() = router

    override val navigatorHolder: NavigatorHolder get() = holder
}
