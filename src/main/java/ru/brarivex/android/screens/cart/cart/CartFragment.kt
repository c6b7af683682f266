/*
 * Runs the cart screen by passing events between its views and a CartViewModel. onCreate injects
 * the fragment from CartComponent. onViewCreated then attaches lazily built adapters and wires
 * taps, swipes, promo code entry and the extras sheet's result to view model calls, and registers
 * observers. Data comes back on LiveData streams: list contents with their visibility, the
 * formatted total, a PromoCodeState for the code field, one-off CartAction values that open
 * dialogs, navigate or show a snackbar, and a ScreenState for the loading overlay and errors.
 * Every adapter reads viewModel, and viewModel reads the injected factory, so none of them may be
 * touched before injection.
 */
package ru.brarivex.android.screens.cart.cart

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.model.CartResultInfo
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsDialog
import ru.brarivex.android.screens.cart.PromotionsAdapter
import ru.brarivex.android.screens.cart.cart.models.CartAction
import ru.brarivex.android.screens.cart.cart.models.ItemWithCount
import ru.brarivex.android.screens.cart.cart.models.PromoCodeState
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.cart.promocodeCancel.PromocodeCancelDialog
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.adapter.CartAdditionalGroupsAdapter
import ru.brarivex.android.view.adapter.CartProductAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.dialog.EcoDialog
import ru.brarivex.android.view.dialog.OrderDetailsDialog
import ru.brarivex.android.view.dialog.PromoEventEditDialog
import ru.brarivex.android.view.util.attachDeleteSwipe
import ru.brarivex.android.viewmodels.states.ScreenState

/**
 * The cart: its lines, additional products, offers to add, promotions and the promo code, with
 * the total and the checkout button that opens the order details.
 */
class CartFragment : BaseFragment() {

    /**
     * Set by inject in onCreate and read only by the lazy viewModel below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Closes the screen from the toolbar's end icon and opens the donation screen when the view
     * model asks for it.
     */
    @Inject
    lateinit var router: FlowRouter

    /**
     * Bound with FragmentCartBinding::bind on the fragment's view, so it is read only from
     * onViewCreated on and inside observers tied to viewLifecycleOwner.
     */
    private val binding: FragmentCartBinding by createViewBindingDelegate(FragmentCartBinding::bind)

    /**
     * Lazy, so viewModelFactory must be injected before the first read.
     */
    private val viewModel: CartViewModel by lazy {
        // Kept in this fragment's ViewModelStore, so the same CartViewModel and its loaded cart
        // outlive a configuration change and serve every read in this class.
        ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
    }

    /**
     * Built on first read in onViewCreated. The delete tutorial flag is passed once, at
     * construction, so a later change in the view model's answer does not reach an adapter that
     * already exists.
     */
    private val productsAdapter: CartProductAdapter by lazy {
        CartProductAdapter(viewModel.shouldShowDeleteTutorial(), object : CartProductAdapter.ItemListeners {
            // A line counts as a donation only when isDonation is exactly true; a null flag falls
            // through to the editor like any other product.
            override fun onItemClick(cartItem: CartItem) {
                // The donation line opens the fund's page, the view model's donation details.
                if (cartItem.isDonation == true) return viewModel.showDonationDetails()
                // The editor opens by cart line id and is shown through childFragmentManager, so
                // it belongs to this fragment and goes away with it; the recommended products
                // below reuse the same tag.
                CartItemDialog
                    .newInstanceWithModifierIds(cartItem.id, null, false, IntArray(0), true)
                    .show(childFragmentManager, "CartItemDialog")
            }

            // Plus adds one more of the same line through the view model's re-add path.
            override fun onIncreaseClick(cartItem: CartItem) = viewModel.reAddCartItem(cartItem)

            // Minus removes one unit through the same call that, with removeAll, drops the whole
            // line.
            override fun onDecreaseClick(cartItem: CartItem) = viewModel.removeCartItem(cartItem)

            // The delete button and the swipe set up in onViewCreated both end in a whole-line
            // removal with removeAll = true.
            override fun deleteItemListener(cartItem: CartItem) = viewModel.removeCartItem(cartItem, removeAll = true)
        })
    }

    /**
     * Additional products are addressed by product id, not by cart line, and move one step up or
     * down per tap.
     */
    private val additionalGroupsAdapter by lazy {
        CartAdditionalGroupsAdapter(object : CartAdditionalGroupsAdapter.Listener {
            override fun onProductAdded(productId: Int) = viewModel.increaseAdditionalCount(productId)

            override fun onProductRemoved(productId: Int) = viewModel.decreaseAdditionalCount(productId)
        })
    }

    /**
     * The offered items are catalog items with a count, not cart lines, so each action passes the
     * catalog item to the view model.
     */
    private val recommendedAdapter by lazy {
        RecommendedProductsAdapter(object : RecommendedProductsAdapter.Listener {
            // The view model first turns the catalog item into a model, and the editor opens on
            // that model, unlike cart lines, which open by id.
            override fun onItemClick(item: ItemWithCount) {
                CartItemDialog
                    .newInstanceForItem(viewModel.getCatalogItemModel(item.catalogItem))
                    .show(childFragmentManager, "CartItemDialog")
            }

            // Taking an offered item out of the cart also goes by its catalog item.
            override fun onRemoveClick(item: ItemWithCount) = viewModel.removeCatalogItem(item.catalogItem)

            // Items without modifiers go straight into the cart.
            override fun onOptionsClick(item: ItemWithCount) = viewModel.addToCart(item.catalogItem)
        })
    }

    /**
     * Feeds the strip of automatic promotions; a tap opens the promo editor without asking it to
     * send a result back.
     */
    private val promotionsAdapter by lazy {
        PromotionsAdapter(true) { eventId -> openPromoEventEdit(eventId, false) }
    }

    /** The applied promo codes, shown as rows of [FragmentCartBinding.extraLayout]. */
    private val promoCodesAdapter by lazy {
        // Never attached to a RecyclerView: renderPromoCodes uses it only to create and bind row
        // views by hand.
        PromotionsAdapter(false) { eventId -> openPromoEventEdit(eventId, false) }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_cart

    /**
     * Injection runs before super.onCreate, so the injected fields are set before the base class's
     * creation code runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The lazy view model needs the factory, so injection comes first.
        getComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's end icon leaves through the router rather than through the fragment back
        // stack.
        binding.toolbar.endIcon.setOnClickListener { router.exit() }

        // Both vertical lists turn nested scrolling off, so they move with the enclosing layout
        // instead of scrolling on their own; the horizontal list of offers keeps it.
        with(binding.recyclerFirst) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = productsAdapter
            // A row swiped fully open is deleted whole, as its "Удалить" deletes it.
            attachDeleteSwipe { position -> viewModel.removeCartItemAt(position, removeAll = true) }
        }
        with(binding.recyclerSecond) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = additionalGroupsAdapter
        }
        with(binding.recyclerThird) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendedAdapter
        }
        binding.indicatorRecycler.adapter = promotionsAdapter

        // The text is trimmed and null is treated as empty. For example, "  SALE " is sent as
        // "SALE", and a field holding only spaces sends nothing.
        binding.button.setOnClickListener {
            val code = binding.editText.text?.toString()?.trim().orEmpty()
            if (code.isNotEmpty()) viewModel.applyPromoCode(code)
        }
        // The footer asks for a fresh cart. What follows, such as the order details or the extras
        // sheet, arrives later as a CartAction, not as a result of this call.
        binding.footerLayout.setOnClickListener { viewModel.refreshCart() }
        // The packaging options block opens their editor.
        binding.ecoOptions.contentLayout.setOnClickListener { EcoDialog().show(childFragmentManager, "EcoDialog") }
        // The extras sheet, once confirmed, hands the checkout on without showing itself again.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY", viewLifecycleOwner) { _, _ ->
            viewModel.refreshCart(showAdditionalDialog = false)
        }

        // Observers are registered after the adapters are attached, so the first values delivered
        // find the lists ready.
        observeViewModel()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops with the view and is registered
     * again when the view is recreated, with none left over from the old view.
     */
    private fun observeViewModel() {
        // An empty cart hides the whole content container, not only the first list.
        viewModel.cartItemsLive.observe(viewLifecycleOwner) { items ->
            productsAdapter.submitList(items)
            binding.contentContainer.isVisible = items.isNotEmpty()
        }
        // Each list below is hidden while its data is empty and shown again with the next
        // non-empty value.
        viewModel.additionalGroupsLive.observe(viewLifecycleOwner) { groups ->
            additionalGroupsAdapter.submitList(groups)
            binding.recyclerSecond.isVisible = groups.isNotEmpty()
        }
        viewModel.promoProductsLive.observe(viewLifecycleOwner) { products ->
            recommendedAdapter.submitList(products)
            binding.recyclerThird.isVisible = products.isNotEmpty()
        }
        viewModel.automaticPromotionsLive.observe(viewLifecycleOwner) { promotions ->
            promotionsAdapter.setItems(promotions)
            binding.indicatorRecycler.isVisible = promotions.isNotEmpty()
        }
        viewModel.manualPromotionsLive.observe(viewLifecycleOwner, ::renderPromoCodes)
        // Only whether options exist matters here: the packaging block shows when there is at
        // least one, and the options themselves are edited in EcoDialog.
        viewModel.ecoOptionsLive.observe(viewLifecycleOwner) { options ->
            binding.ecoOptions.root.isVisible = options.isNotEmpty()
        }
        viewModel.cartResultInfoLive.observe(viewLifecycleOwner, ::renderTotal)
        viewModel.promoCodeStateLive.observe(viewLifecycleOwner, ::handlePromoCodeState)
        viewModel.cartActionsLive.observe(viewLifecycleOwner, ::handleAction)
        // Screen state comes from getState() rather than a property, and drives the loading
        // overlay and the error snackbar.
        viewModel.getState().observe(viewLifecycleOwner, ::handleScreenState)
    }

    private fun renderTotal(info: CartResultInfo) {
        // The total price is formatted by Utility.formatNumber and placed into the cart_sum
        // string.
        binding.totalText.text = getString(R.string.cart_sum, Utility.formatNumber(info.totalPrice))
    }

    /**
     * Rebuilds the rows for applied codes by hand on each emission: it filters the codes, gives
     * the filtered list to the adapter, clears the container, then creates and binds one holder
     * per position. With four codes of which two are ACTIVE, exactly two rows are added and the
     * container is shown; with none active, it is emptied and hidden. The holders are not
     * recycled, so each emission inflates fresh rows.
     */
    private fun renderPromoCodes(codes: List<PromoEventModel>) {
        // Only an active code is applied; one refused or given up for another stays in the cart's events, inactive.
        val promotions = codes.filter { it.status == PromoEvent.Status.ACTIVE }
        // The items are set before binding so that position indexes the filtered list, not the raw
        // codes.
        promoCodesAdapter.setItems(promotions)
        // Clearing first keeps rows from piling up across emissions.
        binding.extraLayout.removeAllViews()
        promotions.indices.forEach { position ->
            val holder = promoCodesAdapter.createViewHolder(binding.extraLayout, 0)
            promoCodesAdapter.bindViewHolder(holder, position)
            binding.extraLayout.addView(holder.itemView)
        }
        binding.extraLayout.isVisible = promotions.isNotEmpty()
    }

    private fun handlePromoCodeState(state: PromoCodeState) {
        // The apply button is disabled only while a code request is Loading, so no second code can
        // be sent in the meantime; every other state enables it.
        binding.button.isEnabled = state != PromoCodeState.Loading
        // States other than the three named below change only the button.
        when (state) {
            PromoCodeState.Reset -> binding.editText.text?.clear()
            is PromoCodeState.OpenEditor -> openPromoEventEdit(state.eventId, false)
            // A code that does not go with one already applied: the user keeps one of the two.
            is PromoCodeState.ConfirmApply -> PromocodeCancelDialog
                .newInstance(state.promo, state.oppositeEvent)
                .show(childFragmentManager, "PromocodeCancelDialog")
            else -> Unit
        }
    }

    /**
     * Maps each one-off action to a single dialog, navigation or snackbar; Default is the idle
     * value and does nothing.
     */
    private fun handleAction(action: CartAction) {
        when (action) {
            CartAction.Default -> Unit
            CartAction.ShowOrderDetails ->
                OrderDetailsDialog().show(childFragmentManager, "OrderDetailsDialog")
            is CartAction.ShowAdditionalProductsDialog ->
                AdditionalProductsDialog.newInstance().show(childFragmentManager, "AdditionalProductsDialog")
            is CartAction.ShowDonationFragment -> router.navigateTo(Screens.donationScreen(action.details))
            is CartAction.ShowPromoCodeError -> CustomSnackBar.showTitled(this, action.errorMessage, Snackbar.LENGTH_LONG)
            is CartAction.ShowPromoEventEdit -> openPromoEventEdit(action.eventId, action.needSendResult)
            is CartAction.ShowPromoCodeForceSelectionDialog -> openPromoEventEdit(action.promoId, true)
        }
    }

    /**
     * Every route to the promo editor ends here, under one tag. needSendResult is true only for a
     * forced selection, or when a ShowPromoEventEdit action asks for it.
     */
    private fun openPromoEventEdit(eventId: Int, needSendResult: Boolean) {
        PromoEventEditDialog
            .newInstance(eventId, needSendResult)
            .show(childFragmentManager, "PromoEventEditDialog")
    }

    /**
     * The overlay shows only for Loading, so any other state hides it. For an error, the
     * throwable's own message is used unless it is null or blank; a throwable whose message is "",
     * or no throwable at all, gives the unexpected_error text.
     */
    private fun handleScreenState(state: ScreenState) {
        val isLoading = state is ScreenState.Loading
        binding.loadingView.root.isVisible = isLoading
        if (state is ScreenState.Error) {
            val message = state.throwable?.message.takeIf { !it.isNullOrBlank() }
                ?: getString(R.string.unexpected_error)
            CustomSnackBar.showTitled(this, message, Snackbar.LENGTH_LONG)
        }
    }
}
