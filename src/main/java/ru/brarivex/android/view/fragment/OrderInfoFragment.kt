/*
 * Shows one order and reacts to it. onViewCreated wires the views, the dialog result listeners and
 * the observers, and then loadOrder asks OrderInfoViewModel for the order named by the fragment
 * arguments. The view model's LiveData drive the screen: getState toggles the loading and error
 * views, orderState fills status, address, payment and product lists, and order sets totals and
 * buttons and starts the courier and tip requests for a live order. Child dialogs report back
 * through fragment results that reload the order, continue a repeat order or show a snackbar.
 * Injection in onCreate must come before the lazy viewModel is first read.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.domain_ext.toCartItemModel
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment
import ru.brarivex.android.screens.order.rateApp.RateAppDialog
import ru.brarivex.android.screens.order.repeatOrder.CartNotEmptyDialog
import ru.brarivex.android.screens.order.repeatOrder.RepeatOrderStopListDialog
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.OrderInfoAdditionalProductsAdapter
import ru.brarivex.android.view.adapter.OrderInfoProductsAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.view.dialog.CancelOrderDialog
import ru.brarivex.android.view.dialog.DonationDialog
import ru.brarivex.android.view.dialog.ListOfMapsDialog
import ru.brarivex.android.view.dialog.TotalizatorDialog
import ru.brarivex.android.viewmodels.OrderInfoViewModel
import ru.brarivex.android.viewmodels.states.OrderState
import ru.brarivex.android.viewmodels.states.ScreenState

/**
 * One order: its status and progress, products, address, payment and totals, with the actions the
 * order allows (cancel, rate, repeat, edit, courier tracking and tips, the bet offer, map apps).
 */
class OrderInfoFragment : BaseFragment(), OrderInfoProductsAdapter.OnClickListener {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first read from the injected factory, so reading it before inject in onCreate
     * fails on the uninitialized lateinit. It is scoped to this fragment, so the same view model
     * outlives the fragment's views.
     */
    internal val viewModel: OrderInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderInfoViewModel::class.java]
    }

    internal val binding by viewBinding(OrderInfoBindingFactory)

    /**
     * True until the courier is known to be on the way; DeliveryCollector clears it.
     */
    internal var isCourierTipsPending = true

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments, and a missing order id reads as 0.
     */
    private val orderId: Int get() = requireArguments().getInt(ARG_ORDER_ID)
    private val onlineId: String? get() = requireArguments().getString(ARG_ONLINE_ID)
    internal val isPastOrder: Boolean get() = requireArguments().getBoolean(ARG_IS_PAST_ORDER)

    /**
     * Lazy because isPastOrder reads the arguments, and newInstance sets them only after the
     * constructor has run.
     */
    private val productsAdapter by lazy { OrderInfoProductsAdapter(isPastOrder, this) }
    /**
     * Built with the fragment, so the same adapter is reattached each time a new view is created.
     */
    private val additionalProductsAdapter = OrderInfoAdditionalProductsAdapter()

    /** The order's bet offer opens once per screen, not again when the screen's view comes back. */
    private var isBetOfferShown = false

    override fun getLayoutId(): Int = R.layout.fragment_order_info

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection goes before super.onCreate so that router and viewModelFactory are set before
        // the base class's onCreate runs.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewToolbar.iconImage.setOnClickListener { router.exit() }
        binding.productsList.layoutManager = LinearLayoutManager(requireContext())
        binding.productsList.adapter = productsAdapter
        binding.additionalProductLayout.recyclerView.adapter = additionalProductsAdapter

        // Error messages from the action view are shown as snackbars on this fragment.
        binding.orderActionView.setupExceptionHandler(object : OrderActionView.ExceptionHandler {
            override fun onErrorMessage(errorMessage: String) {
                CustomSnackBar.showText(this@OrderInfoFragment, errorMessage)
            }
        })
        // The action view shares the order LiveData and gets a callback that shows or hides the
        // separator under it.
        binding.orderActionView.setupDependencies(
            viewModelFactory,
            router,
            viewModel.order,
            EvaluateAppDialogAction(this),
            isPastOrder
        ) { visible -> binding.orderInfoSeparator.root.isVisible = visible }
        binding.orderProgressView.setupDependencies(viewModelFactory, viewModel.order)

        // Both retry buttons reload the same order with the same arguments.
        binding.errorLayout.retryButton.setOnClickListener { loadOrder() }
        binding.retryButton.setOnClickListener { loadOrder() }
        binding.orderNowButton.setOnClickListener { viewModel.loadCart() }
        binding.donationToCourierBtn.setOnClickListener {
            DonationDialog.newInstance(orderId, DonationType.TO_COURIER).show(childFragmentManager, "DonationDialog")
        }
        binding.trackCourier.actionButton.setOnClickListener { router.navigateTo(Screens.courierPositionScreen()) }

        // The cart dialog's choice is passed on only when the result holds the replace flag. A
        // result without that key changes nothing.
        childFragmentManager.setFragmentResultListener(
            CartNotEmptyDialog.REQUEST_KEY,
            viewLifecycleOwner
        ) { _, result ->
            if (result.containsKey(CartNotEmptyDialog.KEY_REPLACE_CART)) {
                viewModel.retryRepeatOrder(result.getBoolean(CartNotEmptyDialog.KEY_REPLACE_CART))
            }
        }
        // A finished cancellation reloads the order so that the status and the buttons reflect it.
        childFragmentManager.setFragmentResultListener("cancel_complete", viewLifecycleOwner) { _, _ -> loadOrder() }
        // The courier's thanks text is shown only when it is present and not blank.
        childFragmentManager.setFragmentResultListener("TipsForCourierDialog.result_key", viewLifecycleOwner) { _, result ->
            result.getString("TipsForCourierDialog.thanks_string")?.takeIf { it.isNotBlank() }?.let { CustomSnackBar.showText(this, it) }
        }
        childFragmentManager.setFragmentResultListener(RateAppDialog.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            // false: a high rating, which goes on to the store
            if (!result.getBoolean(RateAppDialog.RESPONSE_SUCCESS_KEY)) AppRateUtility.rateApp(requireContext())
        }
        // This one listens on the parent manager, not on the child manager used for the dialogs
        // above. A non-null result string is shown as a snackbar.
        parentFragmentManager.setFragmentResultListener(EditOrderFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            result.getString(EditOrderFragment.RESULT_STRING)?.let { CustomSnackBar.showText(this, it) }
        }

        // These observers are bound to viewLifecycleOwner, so they stop with this view and replay
        // the current value to the next one.
        viewModel.getState().observe(viewLifecycleOwner, ::showScreenState)
        viewModel.orderState.observe(viewLifecycleOwner, ::showOrderState)
        viewModel.order.observe(viewLifecycleOwner, ::showOrder)
        // The type a past view already handled comes again with the new view's observer: skip it.
        var isStale = viewModel.repeatOrderDialogType.value != null
        viewModel.repeatOrderDialogType.observe(viewLifecycleOwner) { type ->
            if (isStale) {
                // Example: the previous view opened the cart dialog for CartIsNotEmpty. The new
                // observer first receives that same value, and the flag skips it once. The next
                // type emitted is handled.
                isStale = false
                return@observe
            }
            when (type) {
                // For an empty cart no dialog is shown and the repeat is retried with replace set
                // to true. Null and any other type fall to the else branch and do nothing.
                OrderState.RepeatOrderDialogType.CartIsEmpty -> viewModel.retryRepeatOrder(true)
                OrderState.RepeatOrderDialogType.CartIsNotEmpty ->
                    CartNotEmptyDialog().show(childFragmentManager, "CartNotEmptyDialog")
                is OrderState.RepeatOrderDialogType.StopList ->
                    RepeatOrderStopListDialog.newInstance(type.address, type.productsRemoved.map { it.toCartItemModel() }, type.canGoToCart)
                        .show(childFragmentManager, "RepeatOrderStopListDialog")
                else -> Unit
            }
        }

        // Each collector runs in the view's lifecycle scope. It is cancelled when the view is
        // destroyed and started again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectSnackBarMessages() }
        viewLifecycleOwner.lifecycleScope.launch { collectDonationButton() }
        viewLifecycleOwner.lifecycleScope.launch { collectDeliveryViews() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasYearReview.collect(YearReviewBannerCollector(this@OrderInfoFragment))
        }

        // Settings and the order are requested again each time a view is created.
        viewModel.loadSettings()
        loadOrder()
    }

    private fun loadOrder() {
        // Hiding the error layout first clears an earlier failure before the retry.
        // showScreenState shows it again if this load also fails without an order.
        binding.errorLayout.root.isVisible = false
        viewModel.loadData(isPastOrder, orderId, onlineId)
    }

    private fun showScreenState(state: ScreenState) {
        // The progress indicator is visible only in the Loading state and hidden by any other
        // state.
        binding.pbLoading.root.isVisible = state is ScreenState.Loading
        if (state is ScreenState.Error) {
            showException(state.throwable)
            // Only a load that brought no order leaves the screen empty: offer to retry it.
            if (viewModel.order.value == null) {
                binding.shimmerLayout.root.isVisible = false
                binding.errorLayout.root.isVisible = true
            }
        }
    }

    private fun showOrderState(state: OrderState) {
        val info = state.additionalInfo
        binding.statusText.text = info.orderStateText
        binding.deliveryText.text = info.address
        binding.paymentText.text = info.paymentTitle
        binding.paymentContainer.isVisible = !info.paymentTitle.isNullOrBlank()
        // The listener is replaced on each state. Tapping the address opens the map list only for
        // a pickup order and does nothing otherwise.
        binding.deliveryText.setOnClickListener {
            if (info.isPickup) ListOfMapsDialog.newInstance(info.address).show(childFragmentManager, "ListOfMapsDialog")
        }
        productsAdapter.updateItems(state.productsHolder.list, viewModel.isPastOrder())
        val additional = state.additionalProductsInfo
        // EMPTY_NO_EDIT hides the whole block, CAN_EDIT shows it with the edit button, and any
        // other state shows the list without the button.
        binding.additionalProductLayout.root.isVisible = additional.editState != OrderState.AdditionalProductsInfo.EditState.EMPTY_NO_EDIT
        binding.additionalProductLayout.buttonView.isVisible = additional.editState == OrderState.AdditionalProductsInfo.EditState.CAN_EDIT
        additionalProductsAdapter.submitList(additional.list)
    }

    private fun showOrder(order: Order) {
        binding.shimmerLayout.root.isVisible = false
        binding.scrollView.isVisible = true
        binding.viewOrderNumber.numberText.text = order.code
        binding.priceText.text = order.totalAmountClean.toString()
        binding.totalPriceText.text = order.amount.toString()
        // The bonus row is visible only when the bonus payment is positive.
        binding.bonusesContainer.isVisible = order.paidByBonuses > 0
        binding.bonusesText.text = order.paidByBonuses.toString()
        // canCancelOrder is nullable, and null counts as not cancellable. Past orders never show
        // the button.
        binding.cancelButton.isVisible = order.canCancelOrder == true && !isPastOrder
        binding.cancelButton.setOnClickListener {
            CancelOrderDialog.newInstance(order.id).show(childFragmentManager, "CancelOrderDialog")
        }
        binding.rateButton.isVisible = order.canScore && !order.hasScore
        binding.rateButton.setOnClickListener {
            router.navigateTo(Screens.ratingOrderScreen(order.id))
        }
        binding.additionalProductLayout.buttonView.setOnClickListener {
            router.navigateTo(Screens.editOrderScreen(order.id))
        }
        // Example: a first order emission with a bet offer opens the dialog and sets the flag.
        // Later emissions of the same or an updated order skip it.
        if (!isBetOfferShown) order.betOffer?.let {
            isBetOfferShown = true
            TotalizatorDialog.newInstance(order.id, it).show(childFragmentManager, "TotalizatorDialog")
        }
        // Courier position and tips are requested only for a current order that is neither
        // complete nor cancelled, and again on every such order emission.
        if (!isPastOrder && !order.isComplete && !order.isCancelled) {
            viewModel.requestCourierPosition()
            viewModel.requestDonationForCourier(order.id)
        }
    }

    /**
     * Shows the courier block with the tips button once a donation offer for the courier exists.
     */
    internal fun refreshCourierButton() {
        binding.courierLayout.isVisible = true
    }

    internal fun showEvaluateAppDialog() {
        RateAppDialog.newInstance(orderId).show(childFragmentManager, "RateAppDialog")
    }

    override fun onItemClick(id: Int) {
        // The preview callback is built up front but invoked only for a successful lookup that
        // returns a CatalogItemModel. Any other outcome shows the not-found snackbar.
        val callback = ProductPreviewCallback(id, this)
        viewModel.canShowProduct(id) { successful, product ->
            if (successful && product is CatalogItemModel) {
                callback(true, product)
            } else {
                CustomSnackBar.showTitled(this, getString(R.string.product_not_found))
            }
        }
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_ONLINE_ID = "online_id"
        private const val ARG_IS_PAST_ORDER = "is_past_order"

        /**
         * Packs the three values the argument getters read. onlineId may be null and then reads
         * back as null.
         */
        fun newInstance(orderId: Int, onlineId: String?, isPastOrder: Boolean) =
            OrderInfoFragment().apply {
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_ONLINE_ID to onlineId,
                    ARG_IS_PAST_ORDER to isPastOrder
                )
            }
    }
}
