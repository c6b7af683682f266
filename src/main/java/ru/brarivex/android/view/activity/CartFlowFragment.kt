/*
 * Hosts the cart flow. onCreate builds a Dagger component tied to this fragment and injects its
 * router and navigator holder. On first creation it opens the cart screen as root. The two
 * overridden properties hand those injected fields to the base class.
 */
package ru.brarivex.android.view.activity

import android.os.Bundle
import android.util.Log
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.Screens
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.DaggerCartComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.view.base.BaseFlowFragment

class CartFlowFragment : BaseFlowFragment(), HasComponent<CartComponent> {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder

    /**
     * Created once, on first access, so getComponent and inject share one instance.
     */
    private val _component by lazy {
        DaggerCartComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
    }

    override fun getComponent(): CartComponent = _component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so router is set before flowRouter below.
        _component.inject(this)
        super.onCreate(savedInstanceState)
        // Logs the saved state on every create; the logged value is null on a first launch.
        Log.d("onCreate", "savedInstanceState $savedInstanceState")
        if (savedInstanceState == null) {
            flowRouter.newRootScreen(Screens.cartScreen())
        }
    }

    /**
     * Throws if read before inject has run in onCreate.
     */
    override val flowRouter: FlowRouter get() = router

    override val navigatorHolder: NavigatorHolder get() = holder
}
