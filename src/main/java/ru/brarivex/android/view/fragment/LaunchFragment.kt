/*
 * Runs the launch screen, which loops through car images while its view exists. It replaces the
 * whole back stack with whatever screen the presenter picks. Dagger injects the presenter before
 * super.onCreate, and Moxy reaches it through presenterInstance. Tutorial, city and delivery type
 * screens open on the flow router, and the catalog and order screens open on the app router. Every
 * screen opens via newRootScreen, so Back cannot return to the launch screen. An update dialog
 * ends the activity whichever button is pressed.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentLaunchBinding
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.presenter.LaunchPresenter
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.view.LaunchView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.view.util.attachSystemBarAppearance

class LaunchFragment : BaseFragment(), LaunchView {

    @Inject
    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    /**
     * App-level router, used here for the main tabs screen. The flow router below opens the other
     * screens.
     */
    lateinit var appRouter: Router
    lateinit var router: FlowRouter

    override fun getLayoutId() = R.layout.fragment_launch

    val binding by viewBinding(FragmentLaunchBinding::bind)

    /**
     * Index of the next image to show. It lives on the fragment rather than the view, so a
     * recreated view continues the cycle where it stopped.
     */
    private var imageIndex = 0

    private val imageResIds = listOf(
        R.drawable.car_1,
        R.drawable.car_2,
        R.drawable.car_3,
        R.drawable.car_4,
        R.drawable.car_5,
        R.drawable.car_6
    )

    val presenterInstance: LaunchPresenter
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(LaunchComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        attachSystemBarAppearance()
    }

    /**
     * Returns the insets unchanged and without consuming them, overriding the base class handling
     * for this screen.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startImageSwitcher()
    }

    // Cycles through the launch images every 750 ms while the scope is active
    private fun startImageSwitcher() {
        // The view lifecycle scope cancels this loop when the view is destroyed. Cancellation
        // takes effect at delay or at the isActive check, so the binding is not touched after the
        // view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                binding.logo.setImageResource(imageResIds[imageIndex])
                // Wraps around to the start: with six images, index 5 becomes (5 + 1) % 6 = 0.
                imageIndex = (imageIndex + 1) % imageResIds.size
                delay(750)
            }
        }
    }

    override fun navigateToTutorial() {
        router.newRootScreen(Screens.tutorialFlowScreen(true))
    }

    override fun navigateToCatalog() {
        // Banners are allowed on this path. The order path below leaves that argument at its
        // default.
        appRouter.newRootScreen(Screens.mainTabsScreen(canShowBanners = true))
    }

    override fun navigateToOrder(orderId: Int) {
        // Opens the same main tabs screen as the catalog path. It passes the SHOW_ORDER parameter
        // and the order id instead of the banner flag.
        appRouter.newRootScreen(
            Screens.mainTabsScreen(
                navigation = MainActivity.ParamsForNavigation.SHOW_ORDER,
                orderId = orderId
            )
        )
    }

    override fun navigateToSelectCity() {
        router.newRootScreen(Screens.cityFlowScreen(true))
    }

    override fun navigateToSelectType() {
        router.newRootScreen(Screens.selectDeliveryScreen(true, "MAIN_CATALOG"))
    }

    override fun showUpdateDialog() {
        // Both buttons finish the activity. The positive button first opens the store page.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.update_app_dialog_message))
            .setNegativeButton(
                R.string.cancel_action_title
            ) { _, _ ->
                requireActivity().finish()
            }
            .setPositiveButton(
                R.string.update_app_dialog_action_title
            ) { _, _ ->
                AppRateUtility.openAppInMarket(requireContext())
                requireActivity().finish()
            }
            .create()

        // Dialog buttons exist only once the dialog is shown, and getButton returns null before
        // show(). The negative button's color is therefore set in the show listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_color))
        }

        dialog.show()
    }

    companion object
}
