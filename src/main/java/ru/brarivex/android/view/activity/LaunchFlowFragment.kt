/*
 * Hosts the launch flow. onCreate injects the router and navigator holder from a component built
 * on first access. onCreateView paints the root view supplied by the base class with the launch
 * background colour. onViewCreated then opens the launch screen as root, but only on first
 * creation.
 */
package ru.brarivex.android.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.DaggerLaunchComponent
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.view.base.BaseFlowFragment

class LaunchFlowFragment: BaseFlowFragment(), HasComponent<LaunchComponent> {

    @Inject
    lateinit var router: FlowRouter
    @Inject
    lateinit var holder: NavigatorHolder

    private val lazyComponent: LaunchComponent by lazy {
        DaggerLaunchComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
    }

    override fun getComponent(): LaunchComponent = lazyComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the lateinit fields are already set if the base class or
        // flowRouter reads them.
        lazyComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the base class returns no view.
        val flowRoot: View = super.onCreateView(inflater, container, savedInstanceState)!!
        flowRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.launchScreenBackground))
        return flowRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null only on first creation, so a recreated fragment is not given a second launch root.
        if (savedInstanceState == null) {
            flowRouter.newRootScreen(Screens.launchScreen())
        }
    }

    override val flowRouter: FlowRouter get() = router

    override val navigatorHolder: NavigatorHolder get() = holder
}
