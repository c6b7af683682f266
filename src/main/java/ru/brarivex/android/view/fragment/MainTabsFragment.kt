/*
 * Hosts a flow of screens beside a start drawer that shows the user's card, current orders and
 * menu. In onCreate it builds and injects MainComponent, and it registers result and lifecycle
 * listeners. The first onViewCreated of each instance picks the flow's root from the activity
 * intent, the fragment arguments or the view model. After that, LiveData from MainTabsViewModel
 * keeps the drawer up to date. Most menu taps check appCache.token: with a token they navigate,
 * and without one they show a RegisterDialog, whose result comes back through
 * handleRegisterDialogResult. The arguments come from newInstance and use Int.MIN_VALUE to mark an
 * id that is absent.
 */
package ru.brarivex.android.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.terrakok.cicerone.NavigatorHolder
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.MainActivity.ParamsForNavigation
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.di.component.DaggerMainComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.di.modules.FlowNavigationModule
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.screens.mainTab.MainTabsState
import ru.brarivex.android.screens.order.details.DialogFeatureNotAvailable
import ru.brarivex.android.screens.user.RegistrationBonusDialog
import ru.brarivex.android.services.push.WebSocketService
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.navigation.NavigationViewManager
import ru.brarivex.android.view.adapter.OrdersCurrentBurgerAdapter
import ru.brarivex.android.view.base.BaseFlowFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.view.util.decorators.RecyclerSpaceDecorator
import ru.brarivex.android.viewmodels.MainTabsViewModel
import ru.brarivex.android.viewmodels.states.MainTabsState.BonusCardInfo
import ru.brarivex.android.viewmodels.states.MainTabsState.UserInfo
import ru.brarivex.android.viewmodels.states.ScreenState

/**
 * Implements HasComponent by returning the component built in initComponent. Implements
 * NavigationViewManager through openNavigation and closeNavigation, which act on the start drawer.
 */
class MainTabsFragment : BaseFlowFragment(), HasComponent<MainComponent>, NavigationViewManager {

    /**
     * Set by component!!.inject in onCreate and exposed as flowRouter. Navigation inside the flow
     * goes through it, while chat, cart and card registration use appRouter.
     */
    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var holder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var utility: AnalyticsUtility

    /**
     * Null until initComponent runs in onCreate, so getComponent throws NullPointerException if it
     * is called earlier.
     */
    private var component: MainComponent? = null

    /**
     * Lazy because viewModelFactory is only injected in onCreate. The first access is in
     * requestData, after inject. Because the owner is this fragment, the view model outlives view
     * recreation.
     */
    private val viewModel by lazy { return@lazy ViewModelProvider(this, viewModelFactory).get(MainTabsViewModel::class.java) }

    private val binding by createViewBindingDelegate(FragmentNavigationBinding::bind)

    /**
     * A plain field that is not saved in the instance state. resolveNavigation therefore runs once
     * per fragment instance, and a new view from the back stack keeps its flow screen. An instance
     * recreated after process death resolves again.
     */
    private var isNavigationResolved = false

    /**
     * Gives Int.MIN_VALUE when the arguments or the key are missing, which is the same value
     * newInstance stores for a null id.
     */
    val categoryId: Int
        get() = arguments?.getInt(".extra.NAVIGATION.CATEGORY_ID", Int.MIN_VALUE) ?: Int.MIN_VALUE

    val productId: Int
        get() = arguments?.getInt(".extra.NAVIGATION.PRODUCT_ID", Int.MIN_VALUE) ?: Int.MIN_VALUE

    /**
     * A fragment field, so every new view attaches the same adapter to its new RecyclerView.
     * Tapping an order pushes that order's info screen onto the flow and closes the drawer.
     */
    private val currentAdapter by lazy {
        OrdersCurrentBurgerAdapter {
            flowRouter.navigateTo(Screens.orderInfoScreen(it.id, null, false))
            binding.drawerLayout.closeDrawer(GravityCompat.START, true)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_navigation

    override val flowRouter: FlowRouter
        get() = router

    override val navigatorHolder: NavigatorHolder
        get() = holder

    /**
     * An open drawer consumes back and closes itself. Otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Reloads the user so the drawer shows fresh data, then unlocks the start drawer. The menu
     * handlers lock it closed after navigating. This method does not open the drawer.
     */
    override fun openNavigation() {
        viewModel.loadUser()
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START
        )
    }

    /**
     * Closes with animation but leaves the lock mode unchanged.
     */
    override fun closeNavigation() {
        binding.drawerLayout.closeDrawer(
            GravityCompat.START, true
        )
    }

    override fun getComponent(): MainComponent {
        return component!!
    }

    /**
     * initComponent and inject run before super.onCreate, so the injected fields are already set
     * while the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initComponent()
        component!!.inject(this)
        super.onCreate(savedInstanceState)
        // The dialog's result names the screen it was opened for. handleRegisterDialogResult then
        // continues to that screen, or does nothing.
        childManager.setFragmentResultListener("RegisterDialog.result.key", this) { _, bundle ->
            handleRegisterDialogResult(bundle)
        }
        // Loads the user before any view exists. LiveData keeps the latest value and hands it over
        // once observeViewModel attaches in onViewCreated.
        requestData()
        // The catalog takes "result_closed" on this same manager (one listener per key), so the
        // VPN check follows the closing dialogs themselves.
        childManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The callbacks were registered with recursive = false, so only fragments added
            // directly to childManager trigger the VPN check.
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is PromoPagesFragment || f is DialogFeatureNotAvailable) viewModel.loadVpnStatus()
            }
        }, false)
        // A child can post this key to hide the loading shimmer, whatever state
        // onNavigateWithState left it in.
        childManager.setFragmentResultListener(
            "HIDE_SHIMMER_RESULT_TAG",
            this
        ) { _, _ ->
            binding.shimmerLayout.root.setVisibility(View.GONE)
        }
        // The ktx extension listens on parentFragmentManager. The snackbar is attached to the
        // parent fragment when there is one, and to this fragment otherwise.
        setFragmentResultListener("CardInfoFragmentResultKey") { _, _ ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            CustomSnackBar.showText(parentFragment ?: this, getString(R.string.add_bonus_card))
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the action so that the push or deep-link navigation is not read again from the
        // arguments.
        arguments?.putString(".extra.NAVIGATION.ACTION", null)
    }

    override fun onResume() {
        super.onResume()
        // The notification setting can change in system settings while the app is in the
        // background, so the banner is checked again on every resume.
        updateInfoBanner()
    }

    /**
     * A recreated view keeps its restored flow screen, but the drawer would also get back the lock
     * its entry set when the screen was left; it is unlocked as on a fresh view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
    }

    /**
     * Click listeners and observers are set on every new view. Navigation is resolved only on the
     * first view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
        if (!isNavigationResolved) {
            isNavigationResolved = true
            resolveNavigation()
        }
        // Each new view starts with the shimmer hidden. onNavigateWithState and the
        // HIDE_SHIMMER_RESULT_TAG listener change it later.
        binding.shimmerLayout.root.isVisible = false
        binding.rcViewBurger.apply {
            layoutManager = LinearLayoutManager(activity)
            setNestedScrollingEnabled(false)
            adapter = currentAdapter
            addItemDecoration(RecyclerSpaceDecorator(20f))
        }
        // Pads the drawer content at the top by the status bar inset and at the bottom by the
        // navigation bar inset. The booleans follow the order left, top, right, bottom.
        binding.drawerView.applyInsetter {
            type(statusBars = true) { padding(false, true) }
            type(navigationBars = true) { padding(false, false, false, true) }
        }
        setupVersion()
        // The shimmer only needs the top inset.
        binding.shimmerLayout.root.applyInsetter {
            type(statusBars = true) { padding(false, true) }
        }
    }

    /**
     * Builds a new component for every onCreate. It needs applicationComponent and
     * activityComponent, so it can only run once the fragment is attached. FlowNavigationModule
     * receives this fragment.
     */
    private fun initComponent() {
        component = DaggerMainComponent.builder()
            .applicationComponent(applicationComponent)
            .activityComponent(activityComponent)
            .flowNavigationModule(FlowNavigationModule(this))
            .build()
    }

    private fun requestData() {
        viewModel.loadUser()
    }

    /**
     * Most drawer items follow one pattern. With a non-blank token, the drawer closes and the
     * target screen opens. Without one, an error text is shown, the drawer closes and a
     * RegisterDialog appears. Both branches then lock the drawer closed until openNavigation
     * unlocks it. handleRegisterDialogResult only continues for the Chat, Lottery and Cart
     * targets, so after registering from an Other item the user stays where they were.
     */
    private fun setupClickListeners() {
        binding.btnUserOrders.setOnClickListener {
            // A null token and a blank token both count as logged out.
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.ordersScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        // This text shows the user's name or phone (see renderUserName), and tapping it opens the
        // profile.
        binding.emptyStateText.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.profileScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        // Chat goes through appRouter, outside this fragment's flow router.
        binding.chatLayout.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                appRouter.navigateTo(Screens.chatFlowScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                // The Chat target lets handleRegisterDialogResult open the chat once registration
                // succeeds.
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Chat).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        binding.btnReferral.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.referralScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        binding.btnBingoTickets.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.bingoTicketsScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        binding.btnLottery.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.lotteryTicketsScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                // The Lottery target makes handleRegisterDialogResult push the lottery screen
                // after registration.
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Lottery)
                    .show(childFragmentManager,"RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        // setOnClickListener keeps only the last listener. When renderUserQr sees an authorized
        // user without a card code, setupCardRegistration replaces this listener.
        binding.cardRegistrationBtn.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.bonusCardScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        // cardInfo and cardRegistrationBtn lead to the same bonus card screen here.
        binding.cardInfo.setOnClickListener {
            if (appCache.token?.isNotBlank() == true) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                flowRouter.navigateTo(Screens.bonusCardScreen())
            } else {
                showErrorText(getString(R.string.register_code_err_msg))
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START, true)
                }
                RegisterDialog.newInstance(RegisterDialog.TargetScreen.Other).show(childFragmentManager, "RegisterDialog")
            }
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }

        // There is no token check and the drawer state is left alone. The analytics event is sent
        // before the view model call.
        binding.certificatesButton.setOnClickListener {
            utility.sendCustomEvent("certificate_button_click")
            viewModel.openCertificates()
        }

        // Needs no token, yet it locks the drawer like the items that do.
        binding.infoButton.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START, true)
            }
            flowRouter.navigateTo(Screens.infoScreen())
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                GravityCompat.START
            )
        }
        // Analytics first, then the view model, the same as the certificates and careers buttons.
        binding.franchiseButton.setOnClickListener {
            utility.sendCustomEvent("franchise_button_click")
            viewModel.openMainSite()
        }
        binding.careersButton.setOnClickListener {
            utility.sendCustomEvent("vacancies_button_click")
            viewModel.openCareers()
        }
    }

    /**
     * The version shown is the literal passed to the format string. It is not read from the
     * package.
     */
    private fun setupVersion() {
        val versionMessage = getString(R.string.version_string, "1.57.1")
        binding.versionText.setText(versionMessage)

        // Tracks the click through the view model, then opens the market_link string with
        // openOtherApp.
        binding.partnerAppButton.setOnClickListener {
            viewModel.trackGoulashClick()
            openOtherApp(getString(R.string.market_link))
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again on the next view. LiveData then redelivers the latest values, which re-renders
     * the drawer.
     */
    private fun observeViewModel() {
        viewModel.userInfo.observe(
            viewLifecycleOwner,
        ) { userInfo ->
            renderUserInfo(userInfo)
            // This runs on every userInfo delivery, so the bonus dialog check repeats each time.
            showRegistrationBonus(userInfo.bonusCard)
        }
        viewModel.getState().observe(
            viewLifecycleOwner,
        ) { updateScreenState(it) }
        viewModel.urlEvent.observe(
            viewLifecycleOwner,
        ) { executeAction(it) }
        viewModel.currentOrders.observe(
            viewLifecycleOwner,
        ) { renderCurrentOrders(it) }
        viewModel.unreadCount.observe(
            viewLifecycleOwner,
        ) { setupUnreadMessageCount(it) }
        viewModel.userFlags.observe(viewLifecycleOwner) { setupUnratedOrdersCount(it) }

        // The collection is tied to the view's lifecycle scope and is cancelled with the view. It
        // uses launch without repeatOnLifecycle, so it keeps collecting while the fragment is
        // stopped. Only a true value shows the snackbar.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.vpnStatusFlow.collect { isVpnActive ->
                if (isVpnActive) {
                    val errorMsg = resources.getString(R.string.vpn_in_use)
                    CustomSnackBar.showTextVariant(this@MainTabsFragment, errorMsg)
                }
            }
        }
    }

    /**
     * The cases are checked in order. If the intent extras contain a non-empty "action", the
     * fragment arguments are used and not the intent. Any other non-null extras go to
     * navigateWithIntentData. With no extras, a cold start defers to the view model's cart data.
     * Otherwise the arguments decide. Example: extras {"action":"x"} go to navigateFromArguments,
     * and extras without "action" go to navigateWithIntentData.
     */
    private fun resolveNavigation() {
        val deepLinkIntent = activity?.intent

        val deepLinkAction = deepLinkIntent?.extras?.getString("action")
        val isDeepLink = !deepLinkAction.isNullOrEmpty()

        when {
            isDeepLink -> navigateFromArguments()
            deepLinkIntent?.extras != null -> navigateWithIntentData(deepLinkIntent)
            appCache.isColdStart -> viewModel.navigateWithCartData { onNavigateWithState(it) }
            else -> navigateFromArguments()
        }
    }


    /**
     * The action comes from the intent, but the order id comes from the fragment arguments.
     * requireArguments throws IllegalStateException when there are none. An action that
     * findByPushAction does not map to one of the three cases falls back to the view model.
     */
    private fun navigateWithIntentData(intent: Intent) {
        when (ParamsForNavigation.findByPushAction(intent.getStringExtra(".extra.NAVIGATION.ACTION"))) {
            ParamsForNavigation.SCORE_ORDER -> {
                // newRootChain replaces the flow stack, so back goes from rating to orders and
                // then to the catalog.
                flowRouter.newRootChain(
                    Screens.catalogScreen(showBanners = false),
                    Screens.ordersScreen(),
                    Screens.ratingOrderScreen(requireArguments().getInt(".extra.NAVIGATION.ORDER_ID"))
                )
            }
            ParamsForNavigation.SHOW_ORDER -> {
                navigateToOrder(requireArguments().getInt(".extra.NAVIGATION.ORDER_ID"))
            }
            // The flow's root is reset to the catalog before chat opens through appRouter, so
            // leaving chat shows the catalog.
            ParamsForNavigation.SHOW_CHAT -> {
                flowRouter.newRootScreen(Screens.catalogScreen(showBanners = false))
                appRouter.navigateTo(Screens.chatFlowScreen())
            }
            else -> {
                viewModel.navigateWithCartData { onNavigateWithState(it) }
            }
        }
    }

    /**
     * Runs after a successful RegisterDialog and continues to the screen the dialog was opened
     * for.
     */
    private fun handleRegisterDialogResult(bundle: Bundle) {
        val targetScreen = RegisterDialog.TargetScreen.fromScreenName(
            bundle.getString("RegisterDialog.extra.screen")
        )
        when (targetScreen) {
            RegisterDialog.TargetScreen.Cart -> {
                // The cart flow opens only when the last fragment in childManager has no
                // "CartFragment" in its own child manager. If childManager holds no fragments,
                // nothing happens.
                val currentFragment = childManager.fragments.lastOrNull()
                if (currentFragment != null &&
                    currentFragment.childFragmentManager.findFragmentByTag("CartFragment") == null
                ) {
                    appRouter.navigateTo(Screens.cartFlowScreen())
                }
            }
            RegisterDialog.TargetScreen.Chat -> {
                appRouter.navigateTo(Screens.chatFlowScreen())
            }
            // Lottery is pushed on the flow router, while Chat and Cart use appRouter.
            RegisterDialog.TargetScreen.Lottery -> {
                flowRouter.navigateTo(Screens.lotteryTicketsScreen())
            }
            else -> {
                // Do nothing
            }
        }
    }


    /**
     * ShowUpdate, SelectCity and SelectType leave the shimmer as it is. ShowOrder and Catalog hide
     * it after navigating. Any other state shows it, for example while the view model is still
     * deciding.
     */
    private fun onNavigateWithState(state: MainTabsState) {
        when (state) {
            MainTabsState.ShowUpdate -> showUpdateDialog()
            MainTabsState.SelectCity -> navigateToMainCatalog()
            MainTabsState.SelectType -> navigateToLaunch()
            is MainTabsState.ShowOrder -> {
                navigateToOrder(state.orderId)
                setShimmerVisible(false)
            }
            is MainTabsState.Catalog -> {
                navigateToCatalog(state.showBanners)
                setShimmerVisible(false)
            }

            else -> setShimmerVisible(true)
        }
    }

    /**
     * A logged-out user has their current orders cleared in the view model first. The steps are
     * visibility, then card and QR, then name, then the notification banner.
     */
    private fun renderUserInfo(userInfo: UserInfo) {
        val isAuth = userInfo.isAuth
        if (!isAuth) {
            viewModel.clearCurrentOrders()
        }
        updateUserVisibility(userInfo)
        renderUserQr(userInfo)
        renderUserName(userInfo)
        updateInfoBanner()
    }

    /**
     * The plural text is split on spaces. The first word goes to the count and the second to the
     * description, and any later words are dropped. The text must contain at least one space, or
     * texts[1] throws IndexOutOfBoundsException.
     */
    private fun renderBonusCard(bonusCard: BonusCardInfo) {
        val texts = Utility.getQuantityText(
            requireActivity(),
            R.plurals.bonuses,
            bonusCard.bonuses,
            bonusCard.bonuses,
        ).split(" ")
        binding.bonusesCount.text = texts[0]
        binding.descriptionView.text = texts[1]
        binding.cardStatus.text = bonusCard.status
    }

    /**
     * isResumed limits the service start to when the fragment is in the foreground. Every
     * non-empty delivery while resumed calls startService again.
     */
    private fun renderCurrentOrders(orders: List<Order>) {
        binding.rcViewBurger.isVisible = orders.isNotEmpty()
        if (orders.isNotEmpty() && isResumed) {
            startWebSocketService()
        }
        currentAdapter.submitList(orders)
    }

    private fun startWebSocketService() {
        Intent(activity, WebSocketService::class.java).also { intent ->
            requireContext().startService(intent)
        }
    }

    /**
     * There are three cases. If the card code is non-null, the card numbers and the QR image are
     * shown, with a placeholder. If there is no code but the user is authorized, card registration
     * is offered. Otherwise the login action is set.
     */
    private fun renderUserQr(userInfo: UserInfo) {
        if (userInfo.bonusCard.code != null) {
            renderBonusCard(userInfo.bonusCard)
            Utility.loadImage(binding.qrCodeImage, userInfo.qrCode, R.drawable.qr_placeholder)
        } else if (userInfo.isAuth) {
            setupCardRegistration()
        } else {
            setupLoginButton()
        }
    }

    /**
     * Set only when a logged-out user is rendered. The dialog uses its default target screen.
     */
    private fun setupLoginButton() {
        binding.actionButton.setOnClickListener {
            RegisterDialog.newInstance().show(childFragmentManager, "RegisterDialog")
        }
    }

    /**
     * Replaces the listener from setupClickListeners. It opens add card through appRouter and
     * neither closes nor locks the drawer.
     */
    private fun setupCardRegistration() {
        binding.cardRegistrationBtn.setOnClickListener { appRouter.navigateTo(Screens.addBonusCardScreen()) }
    }

    /**
     * The badge is hidden for zero or negative counts, but its text is still set.
     */
    private fun setupUnratedOrdersCount(ordersCount: Int) {
        binding.tvUnratedOrdersCount.isVisible = ordersCount > 0
        binding.tvUnratedOrdersCount.text = ordersCount.toString()
    }

    private fun setupUnreadMessageCount(messageCount: Int) {
        binding.tvUnreadMessageCount.isVisible = messageCount > 0
        binding.tvUnreadMessageCount.text = messageCount.toString()
    }

    /**
     * The user name is used when it is not blank. Otherwise the formatted phone is used, and if
     * there is no phone the text becomes null, which leaves the view empty.
     */
    private fun renderUserName(user: UserInfo?) {
        val name = user?.userName?.takeIf(String::isNotBlank) ?: user?.phone?.let { formatPhone(it) }
        binding.emptyStateText.text = name
    }

    /**
     * The stored phone is treated as the national part. "+7" is prepended and the platform formats
     * it with the rules for the "ru" region.
     */
    private fun formatPhone(phone: String): String {
        return PhoneNumberUtils.formatNumber("+7" + phone, "ru")
    }

    /**
     * Example: an authorized user without a card sees cardRegistrationBtn and bonusCardTitle and
     * not cardInfo. Referral, bingo and lottery depend only on their own flags, not on isAuth.
     * Here a blank card code counts as having no card.
     */
    private fun updateUserVisibility(state: UserInfo) {
        val isAuth = state.isAuth
        val hasBonusCard = !(state.bonusCard.code.isNullOrBlank())
        val hasReferral = state.hasReferral
        val hasBingo = state.hasBingo
        val hasLottery = state.hasLottery
        val isNotificationsEnabled = isNotificationsEnabled(requireContext())
        binding.loginLayout.isVisible = !isAuth
        binding.userInfoLayout.isGone = !isAuth
        binding.cardRegistrationBtn.isVisible = isAuth && !hasBonusCard
        binding.bonusCardTitle.isVisible = isAuth && !hasBonusCard
        binding.cardInfo.isVisible = isAuth && hasBonusCard
        binding.bonusesCount.isVisible = isAuth
        binding.cardStatus.isVisible = isAuth
        binding.qrCodeImage.isVisible = isAuth
        binding.infoBanner.isGone = isNotificationsEnabled
        binding.btnUserOrders.isVisible = isAuth
        binding.separatorUserOrders.isVisible = isAuth
        binding.btnReferral.isVisible = hasReferral
        binding.separatorReferral.isVisible = hasReferral
        binding.btnBingoTickets.isVisible = hasBingo
        binding.separatorBingoTickets.isVisible = hasBingo
        binding.btnLottery.isVisible = hasLottery
        binding.separatorLottery.isVisible = hasLottery
    }

    private fun setShimmerVisible(show: Boolean) {
        binding.shimmerLayout.root.isVisible = show
    }

    /**
     * Reads the app-wide notification setting from NotificationManagerCompat.
     */
    private fun isNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Makes the delivery selection screen the new root, with its reveal animation and the
     * "launch_fragment" screen name.
     */
    private fun navigateToLaunch() {
        flowRouter.newRootScreen(Screens.selectDeliveryScreen(revealAnim = true, "launch_fragment"))
    }

    /**
     * The online id comes from the arguments, and requireArguments throws if there are none. The
     * stack is catalog, then orders, then order info, so back steps through the orders list.
     */
    private fun navigateToOrder(orderId: Int) {
        val order = if (orderId == Int.MIN_VALUE) Int.MIN_VALUE else orderId
        val onlineId = requireArguments().getString(".extra.ONLINE_ID")
        flowRouter.newRootChain(
            Screens.catalogScreen(showBanners = false),
            Screens.ordersScreen(),
            Screens.orderInfoScreen(order, onlineId, false)
        )
    }

    /**
     * Maps a push or deep link action onto a new flow stack. Each case puts the catalog at the
     * root, and some push a target on top of it. Chat and cart open through appRouter above the
     * catalog.
     */
    private fun navigateWithParams(
        navigate: ParamsForNavigation?,
        orderId: Int,
        categoryId: Int,
        productId: Int,
        onlineId: String?,
    ) {
        when (navigate) {
            ParamsForNavigation.SCORE_ORDER -> {
                val order = if (orderId == Int.MIN_VALUE) Int.MIN_VALUE else orderId
                // SCORE_ORDER passes the category and product ids into the catalog root, which
                // SHOW_ORDER does not.
                flowRouter.newRootChain(
                    Screens.catalogScreen(categoryId, productId, false),
                    Screens.ordersScreen(),
                    Screens.ratingOrderScreen(order)
                )
            }
            ParamsForNavigation.SHOW_ORDER -> {
                val order = if (orderId == Int.MIN_VALUE) Int.MIN_VALUE else orderId
                flowRouter.newRootChain(
                    Screens.catalogScreen(showBanners = false),
                    Screens.ordersScreen(),
                    Screens.orderInfoScreen(order, onlineId, false)
                )
            }
            ParamsForNavigation.SHOW_CHAT -> {
                flowRouter.newRootScreen(Screens.catalogScreen(showBanners = false))
                appRouter.navigateTo(Screens.chatFlowScreen())
            }
            ParamsForNavigation.SHOW_CATEGORY -> {
                // Only the category id is passed here. The other catalog parameters keep their
                // defaults.
                flowRouter.newRootChain(Screens.catalogScreen(categoryId))
            }
            ParamsForNavigation.SHOW_PRODUCT -> {
                flowRouter.newRootChain(Screens.catalogScreen(productId = productId))
            }
            ParamsForNavigation.SHOW_CART -> {
                flowRouter.newRootChain(Screens.catalogScreen(showBanners = false))
                appRouter.navigateTo(Screens.cartFlowScreen())
            }
            ParamsForNavigation.LOYALTY_CARD -> {
                flowRouter.newRootChain(
                    Screens.catalogScreen(showBanners = false),
                    Screens.bonusCardScreen()
                )
            }
            ParamsForNavigation.LOTTERY -> {
                // Only a null token counts as logged out here. The catalog becomes the root first,
                // and the Lottery target makes handleRegisterDialogResult push the lottery screen
                // after registration.
                if (appCache.token == null){
                    flowRouter.newRootChain(Screens.catalogScreen(showBanners = false))
                    RegisterDialog.newInstance(RegisterDialog.TargetScreen.Lottery)
                        .show(childFragmentManager,"RegisterDialog")
                } else {
                    flowRouter.newRootChain(
                        Screens.catalogScreen(showBanners = false),
                        Screens.lotteryTicketsScreen()
                    )
                }
            }
            ParamsForNavigation.LANDING -> {
                // Falls back to "" only when the key is missing or holds null. The landing id is
                // Int.MIN_VALUE if newInstance received null.
                val url = requireArguments().getString(".extra.LANDING_URL", "")
                flowRouter.newRootChain(
                    Screens.catalogScreen(showBanners = false),
                    Screens.landingScreen(
                        url,
                        requireArguments().getInt(".extra.LANDING_ID")
                    )
                )
            }
            else -> {
                // A null or unmapped action lands here. Banners show only on a cold start.
                flowRouter.newRootScreen(Screens.catalogScreen(showBanners = appCache.isColdStart))
            }
        }
    }

    private fun updateInfoBanner() {
        val isNotificationsEnabled = isNotificationsEnabled(requireContext())
        binding.infoBanner.isGone = isNotificationsEnabled
    }

    /**
     * Uses the categoryId and productId properties, so it is Int.MIN_VALUE when they were not
     * given.
     */
    private fun navigateToCatalog(showBanners: Boolean) {
        flowRouter.newRootScreen(Screens.catalogScreen(categoryId, productId, showBanners))
    }

    /**
     * The COLD_START argument, which newInstance fills from canShowBanners, picks the city flow's
     * first screen.
     */
    private fun navigateToMainCatalog() {
        flowRouter.newRootScreen(
            Screens.cityFlowScreen(
                revealAnim = true,
                initScreen = if (requireArguments().getBoolean(".extra.COLD_START", false))
                        "launch_fragment"
                    else
                        "MAIN_CATALOG",
            )
        )
    }

    /**
     * With no arguments, the catalog opens with the property ids, which are both Int.MIN_VALUE in
     * that case. Without the key, the action read is null, and navigateWithParams sends it to its
     * else branch.
     */
    private fun navigateFromArguments() {
        arguments?.let {
            navigateWithParams(
                navigate = ParamsForNavigation.findByPushAction(
                    it.getString(".extra.NAVIGATION.ACTION", null)
                ),
                orderId = it.getInt(".extra.NAVIGATION.ORDER_ID"),
                categoryId = it.getInt(".extra.NAVIGATION.CATEGORY_ID"),
                productId= it.getInt(".extra.NAVIGATION.PRODUCT_ID"),
                onlineId = it.getString(".extra.ONLINE_ID"),
            )
        } ?: flowRouter.newRootScreen(Screens.catalogScreen(categoryId, productId))
    }

    /**
     * Both buttons finish the activity, and the positive button opens the store first.
     */
    private fun showUpdateDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.update_version_message))
            .setNegativeButton(R.string.cancel) { _, _ ->
                requireActivity().finish()
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                AppRateUtility.openStore(requireContext())
                requireActivity().finish()
            }
            .create()
        // AlertDialog buttons only exist once the dialog is shown, so the colour is set in the
        // show listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.material_gray
                )
            )
        }
        dialog.show()
    }

    /**
     * Returns early if bonuses is the Int.MIN_VALUE marker, or if received is null or 0.0. The
     * dialog is shown only when hasRegistrationBonus is set. The amount is truncated by toInt, so
     * 50.7 is shown as 50. It is shown on parentFragmentManager under the tag "RegisterDialog".
     */
    private fun showRegistrationBonus(bonus: BonusCardInfo) {
        val bonusesReceived = bonus.bonusesReceived
        if (bonus.bonuses == Int.MIN_VALUE) return
        if (bonusesReceived == null || bonusesReceived == 0.0) return
        if (bonus.hasRegistrationBonus) {
            RegistrationBonusDialog.newInstance(bonusesReceived.toInt(), bonus.bonuses)
                .show(parentFragmentManager,"RegisterDialog")
        }
    }

    /**
     * A blank URL is ignored. Any exception from parsing or startActivity, for example
     * ActivityNotFoundException when no app handles the URI, is shown through showException.
     * The drawer call runs only after startActivity returns.
     */
    private fun executeAction(url: String) {
        try {
            if (url.isNotBlank()) {
                val uri = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        } catch (e: Exception) {
            showException(e)
        }
    }

    /**
     * Only the Error state acts here, by calling hideError. Every other state is ignored.
     */
    private fun updateScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Error -> {
                hideError()
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Each null id is stored as Int.MIN_VALUE, which the readers treat as absent. Strings are
         * stored as they are, null included. canShowBanners is stored under the COLD_START key,
         * which navigateToMainCatalog reads.
         */
        fun newInstance(
            navigation: String?,
            orderId: Int?,
            categoryId: Int?,
            productId: Int?,
            canShowBanners: Boolean,
            onlineId: String?,
            landingUrl: String?,
            landingId: Int?,
        ): MainTabsFragment {
            val bundle = Bundle()
            // findByPushAction reads this value later, and onPause clears it.
            bundle.putString(".extra.NAVIGATION.ACTION", navigation)
            bundle.putInt(".extra.NAVIGATION.ORDER_ID", orderId ?: Int.MIN_VALUE)
            bundle.putInt(".extra.NAVIGATION.CATEGORY_ID", categoryId ?: Int.MIN_VALUE)
            bundle.putInt(".extra.NAVIGATION.PRODUCT_ID", productId ?: Int.MIN_VALUE)
            bundle.putBoolean(".extra.COLD_START", canShowBanners)
            bundle.putString(".extra.ONLINE_ID", onlineId)
            bundle.putString(".extra.LANDING_URL", landingUrl)
            bundle.putInt(".extra.LANDING_ID", landingId ?: Int.MIN_VALUE)
            return MainTabsFragment().apply { arguments = bundle }
        }
    }
}
