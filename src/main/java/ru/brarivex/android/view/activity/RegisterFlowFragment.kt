/*
 * Hosts the registration flow as a child navigation container. It builds its own Dagger component
 * from the application and activity components and injects the router and navigator holder.
 * BaseFlowFragment receives these through overridden properties. On first creation it opens the
 * phone input screen with the destination from its arguments, and it forwards results under a
 * fixed key to its parent.
 */
package ru.brarivex.android.view.activity

import android.os.Bundle
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.DaggerRegisterComponent
import ru.brarivex.android.di.component.RegisterComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.util.ext.provideResultFromChildToParent
import ru.brarivex.android.util.navigation.screens.RegisterScreens
import ru.brarivex.android.view.base.BaseFlowFragment

class RegisterFlowFragment : BaseFlowFragment(), HasComponent<RegisterComponent> {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder

    /**
     * Lazy, so getComponent and the injection in onCreate share one component instance, built on
     * first access.
     */
    private val _component by lazy {
        DaggerRegisterComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
    }

    override fun getComponent(): RegisterComponent = _component


    override val layoutId: Int
        get() = R.layout.fragment_register

    override val flowRouter: FlowRouter get() = router

    override val navigatorHolder: NavigatorHolder get() = holder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so router and holder are already set if the base onCreate
        // reads them.
        _component.inject(this)
        super.onCreate(savedInstanceState)

        // Only on a fresh start; when state is restored, the first screen is not pushed again.
        if (savedInstanceState == null) {
            // Missing arguments or a missing key fall back to "other".
            val typeRegister = arguments?.getString(EXTRA_DESTINATION) ?: "other"
            flowRouter.navigateTo(RegisterScreens.createInputPhoneScreen(typeRegister))
        }

        provideResultFromChildToParent("RegisterDialog.result.key")
    }

    companion object {
        private const val EXTRA_DESTINATION = "extra_destination"

        /**
         * Stores the destination under the key that onCreate reads.
         */
        fun newInstance(destination: String): RegisterFlowFragment = RegisterFlowFragment().apply {
            arguments = Bundle().apply {
                putString(
                    EXTRA_DESTINATION,
                    destination
                )
            }
        }
    }
}
