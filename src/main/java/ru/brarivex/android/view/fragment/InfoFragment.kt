/*
 * Shows the info screen and turns presenter callbacks into view changes and navigation. Dagger
 * injects the presenter in onCreate, and Moxy picks up that same instance through
 * presenterInstance and the generated binder. Clicks on layout items are passed to presenter
 * methods, and the InfoView methods here change visibility or navigate. In-app screens open on the
 * flow router, the chat flow opens on the app router, and other apps open through intents sent via
 * launchIntentSafely.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentInfoBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.InfoPresenter
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.view.InfoView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding

class InfoFragment : BaseFragment(), InfoView {

    /**
     * Filled by Dagger in onCreate. The same instance is given to Moxy through presenterInstance,
     * so both annotations refer to one object.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: InfoPresenter

    /**
     * App-level router. In this class it is used only to open the chat flow. The flow router below
     * opens every other in-app screen.
     */
    lateinit var appRouter: Router

    lateinit var router: FlowRouter

    private val binding by viewBinding(FragmentInfoBinding::bind)

    override fun getLayoutId() = R.layout.fragment_info

    /**
     * Read by the binder's providePresenter, so Moxy uses the injected presenter instead of
     * creating its own.
     */
    val presenterInstance: InfoPresenter
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate. The presenter is lateinit, and reading it
        // before inject throws UninitializedPropertyAccessException.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(R.string.info_menu_title)

        // The end icon leaves this flow by calling exit on the flow router.
        binding.toolbar.endIcon.setOnClickListener { router.exit() }

        setClickListeners()
        setPaintFlagsUnderline()
    }

    override fun navigateToChat() {
        // Logs the move from this screen to MessagesFragment by canonical class name, then opens
        // the chat flow on the app router.
        analyticsUtility.sendScreenTransition(InfoFragment::class.java.canonicalName, MessagesFragment::class.java.canonicalName)

        appRouter.navigateTo(Screens.chatFlowScreen())
    }

    override fun showLoading(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.loading.root.visibility =
            if (value) View.VISIBLE else View.GONE
    }

    override fun showSelfConditionsView() {
        // The self conditions item and its divider are shown together, so the divider does not
        // appear without its item.
        binding.textThird.visibility = View.VISIBLE
        binding.dividerSecond.visibility = View.VISIBLE
    }

    override fun showRatingOrder() {
        binding.textSecond.visibility = View.VISIBLE
        binding.dividerFirst.visibility = View.VISIBLE
    }

    override fun hideTerms() {
        // The terms item gets GONE. Its click listener stays attached but cannot be reached while
        // the item is hidden.
        binding.textFourth.visibility = View.GONE
    }

    override fun navigateToSelfConditions() {
        router.navigateTo(Screens.selfConditionsScreen())
    }

    override fun navigateToDeliveryConditions() {
        router.navigateTo(Screens.deliveryConditionsScreen())
    }

    override fun navigateToMapTerms() {
        val uri = Uri.parse("https://yandex.ru/legal/maps_termsofuse/")

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY keeps the opened activity off the history stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK starts it in a separate task on every call.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }

        launchIntentSafely(intent)
    }

    override fun navigateToMarketApp() {
        AppRateUtility.openAppInMarket(requireContext())
    }

    override fun navigateToFeedback() {
        router.navigateTo(Screens.feedbackScreen())
    }

    /**
     * The order id is passed unchanged to the rating screen.
     */
    override fun navigateToRatingOrder(orderId: Int) {
        router.navigateTo(Screens.ratingOrderScreen(orderId))
    }

    override fun navigateToCallApp() {
        // ACTION_DIAL only puts the number into the dialer, and the user still starts the call. No
        // call permission is needed for this.
        val uri = Uri.parse("tel:+70000000000")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        launchIntentSafely(intent)
    }

    /**
     * Each click is forwarded to exactly one presenter method. What happens next is decided by the
     * presenter.
     */
    private fun setClickListeners() {
        binding.textFourth.setOnClickListener {
            presenter.showError()
        }

        binding.textFirst.setOnClickListener {
            presenter.showEmptyState()
        }

        binding.textSecond.setOnClickListener {
            presenter.showRestaurants()
        }

        binding.actionButtonSecond.setOnClickListener {
            presenter.showPendingState()
        }

        binding.titleText.setOnClickListener {
            presenter.showLoading()
        }

        binding.actionButtonFirst.setOnClickListener {
            presenter.hideLoading()
        }

        binding.textThird.setOnClickListener {
            presenter.showRetry()
        }
    }

    private fun setPaintFlagsUnderline() {
        // The underline flag is added to the existing paint flags of textFourth.
        binding.textFourth.paintFlags = binding.textFourth.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Starting another app can fail, for example when no installed app handles the intent. Any
     * throwable is caught so it cannot crash the fragment, and is shown as an error.
     */
    private fun launchIntentSafely(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            showException(e)
        }
    }

    companion object
}
