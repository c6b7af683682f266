/*
 * Hosts the add-bonus-card flow. onCreate builds a Dagger component tied to this fragment and
 * injects the router, navigator holder and keyboard dispatcher. On first creation it then opens
 * the card-info screen as root. The base class reaches navigation only through flowRouter and
 * navigatorHolder, which return the injected fields.
 */
package ru.brarivex.android.view.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.github.terrakok.cicerone.NavigatorHolder
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.Screens
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.AddBonusCardComponent
import ru.brarivex.android.di.component.DaggerAddBonusCardComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.util.ext.provideResultFromChildToParent
import ru.brarivex.android.view.base.BaseFlowFragment
import ru.brarivex.android.view.util.KeyboardVisibilityDispatcher

class AddBonusCardFlowFragment: BaseFlowFragment(), HasComponent<AddBonusCardComponent> {

    @Inject
    lateinit var router: FlowRouter
    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    lateinit var keyboardVisibilityDispatcher: KeyboardVisibilityDispatcher

    /**
     * Built once, on first access. FlowNavigationModule(this) ties the injected router and holder
     * to this fragment.
     */
    private val lazyComponent: AddBonusCardComponent by lazy {
        DaggerAddBonusCardComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
    }

    override fun getComponent(): AddBonusCardComponent = lazyComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before flowRouter below, or the lateinit router throws. It also runs
        // before super.onCreate, so the fields are set if the base class reads them there.
        lazyComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Null only on first creation, so a recreated fragment does not get a second root screen.
        if (savedInstanceState == null) {
            flowRouter.newRootScreen(Screens.cardInfoScreen(true, false))
        }
        // Runs on every onCreate, whether the fragment is new or restored, unlike the root-screen
        // setup above.
        provideResultFromChildToParent("CardInfoFragmentResultKey")
    }

    /**
     * Hands the insets back unchanged in place of the base class handling.
     */
    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = insets

    override fun handleTouchEvent(event: MotionEvent) {
        // requireActivity throws if a touch arrives while the fragment is detached.
        keyboardVisibilityDispatcher.hideKeyboardOnOutsideTouch(requireActivity(), event)
    }

    override val flowRouter: FlowRouter get() = router

    override val navigatorHolder: NavigatorHolder get() = holder
}
