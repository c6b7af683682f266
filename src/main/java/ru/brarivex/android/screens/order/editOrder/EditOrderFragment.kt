/*
 * Shows the products of one order, identified by the order id in the arguments, in a list whose
 * plus and minus taps go to the view model, along with a countdown and a save button. The view
 * model reports how the edit ended through screenResults. handleResult stores that result, posts
 * it under REQUEST_KEY with a success flag and a text, and then leaves through the router. If the
 * fragment stops before any result is stored, onStop posts a no-changes result instead. While the
 * state is not Loading, the list gets bottom padding so that the button does not cover its last
 * items.
 */
package ru.brarivex.android.screens.order.editOrder

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentEditOrderBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.screens.cart.additionalProductsDialog.AdditionalProductsAdapter
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.SpacesItemDecoration
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.formatDuration
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.viewmodels.states.ScreenState

class EditOrderFragment : BaseFragment() {

    companion object {
        private const val ARG_ORDER_ID = "arg_order_id"
        const val REQUEST_KEY = "EditOrderFragmentTag.request_key"
        private const val RESULT_IS_SUCCESS = "EditOrderFragmentTag.result_is_success"
        const val RESULT_STRING = "EditOrderFragmentTag.result_string"
        /**
         * The order id goes into the arguments so that it survives re-creation; loadOrder reads it
         * back with getInt, which yields 0 if the key is absent.
         */
        fun newInstance(orderId: Int) = EditOrderFragment().apply {
            arguments = bundleOf(ARG_ORDER_ID to orderId)
        }
    }

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so that the factory is first used in onViewCreated, after onCreate has injected it;
     * reading viewModel earlier would hit an uninitialised lateinit field.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditOrderViewModel::class.java]
    }

    override fun getLayoutId(): Int? = R.layout.fragment_edit_order

    private val binding by viewBinding(FragmentEditOrderBinding::bind)

    private val productsAdapter = AdditionalProductsAdapter(
        listener = object : AdditionalProductsAdapter.Listener {
            // These callbacks reach viewModel only when an item is tapped, so building the adapter
            // at construction does not touch the lazy view model.
            override fun onIncrease(productId: Int) { viewModel.increaseQuantity(productId) }
            override fun onDecrease(productId: Int) { viewModel.decreaseQuantity(productId) }
        },
        isFromCart = false,
    )

    /**
     * Null means no result has been handled yet; onStop uses this to decide whether to post the
     * fallback result.
     */
    private var screenResult: EditOrderViewModel.ScreenResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that router and viewModelFactory are set before
        // any later lifecycle code reads them.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        // onStop can run more than once, for example on every trip to the background; each time
        // screenResult is still null, the no-changes bundle is posted again under the same key.
        super.onStop()
        // No result was delivered yet: report the order as unchanged
        if (screenResult == null) {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_IS_SUCCESS to false,
                    RESULT_STRING to getString(R.string.edit_order_no_changes),
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadOrder()
        observeViewModel()
        setupView()
        setupClickListeners()
    }

    private fun loadOrder() {
        val orderId = requireArguments().getInt(ARG_ORDER_ID)
        viewModel.loadProducts(orderId)
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productGroups.collect { groups ->
                if (groups != null) {
                    // A null list is skipped, so the adapter keeps showing its previous items.
                    productsAdapter.submitList(groups)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.timerState.collect { secondsLeft ->
                binding.dateText.text = secondsLeft?.formatDuration()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenResults.collect { result ->
                handleResult(result)
            }
        }

        viewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state is ScreenState.Loading) {
                binding.loadingIndicator.root.visibility = View.VISIBLE
                binding.bottomButtonLayout.visibility = View.GONE
            } else {
                binding.loadingIndicator.root.visibility = View.GONE
                binding.bottomButtonLayout.visibility = View.VISIBLE
                // Every non-loading state registers a fresh one-shot layout listener, because the
                // button's height is only known after it has been laid out as visible.
                scheduleBottomPadding()
            }
        }
    }

    private fun handleResult(result: EditOrderViewModel.ScreenResult?) {
        // The result is stored before the null check, so a null emission resets screenResult and
        // re-arms the onStop fallback.
        screenResult = result
        if (result == null) return
        when (result) {
            is EditOrderViewModel.ScreenResult.NoChanges -> {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_IS_SUCCESS to false,
                        RESULT_STRING to result.text,
                    ),
                )
            }
            is EditOrderViewModel.ScreenResult.ChangesSaved -> {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_IS_SUCCESS to true,
                        RESULT_STRING to result.text,
                    ),
                )
            }
            is EditOrderViewModel.ScreenResult.SaveError -> {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_IS_SUCCESS to false,
                        RESULT_STRING to result.text,
                    ),
                )
            }
            is EditOrderViewModel.ScreenResult.Timeout -> {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_IS_SUCCESS to false,
                        RESULT_STRING to result.text,
                    ),
                )
            }
        }
        // All four result kinds reach this line, so the screen always closes right after its
        // bundle has been posted.
        router.exit()
    }

    // Keeps the list's last items above the bottom button
    private fun scheduleBottomPadding() {
        val card = binding.bottomButtonLayout
        val list = binding.rvAdditionalProducts
        // Always true when called from the state observer, which makes the button visible just
        // before calling this; the guard matters only for other callers.
        if (card.visibility != View.VISIBLE) return
        card.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so that it runs once, not on every later
                // layout pass.
                card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyListPadding(card, list)
            }
        })
    }

    private fun applyListPadding(card: CardView, list: RecyclerView) {
        // Read inside onGlobalLayout, so the card has a measured height. For example, a 112 px
        // card on a density-2 screen gets 20 dp = 40 px extra, giving 152 px of bottom padding.
        val cardHeight = card.height
        // If the fragment has no context by the time layout fires, no padding is applied.
        context?.let { ctx ->
            val extraPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, ctx.resources.displayMetrics
            ).toInt()
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight,
                cardHeight + extraPx)
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.startIcon.setOnClickListener {
            // The back icon goes through the view model rather than exiting directly, so it takes
            // the same handleResult path as every other result.
            viewModel.postResult(
                EditOrderViewModel.ScreenResult.NoChanges(getString(R.string.edit_order_no_changes))
            )
        }
        // Saving is left to the view model; its outcome comes back through screenResults, not from
        // this call.
        binding.bottomButtonLayout.setOnClickListener { viewModel.saveOrder() }
    }

    private fun setupView() {
        binding.root.applyInsetter {
            type(false, false, true, false, false, false, false, false) {
                padding(false, true, false, false, false, false, false)
            }

            type(false, true, false, false, false, false, false, false) {
                padding(false, false, false, true, false, false, false)
            }
        }

        binding.toolbar.title.text = resources.getString(R.string.edit_order_title)

        binding.rvAdditionalProducts.apply {
            adapter = productsAdapter
            isNestedScrollingEnabled = true
            val top = Dimens.space40
            // Only the top padding is replaced; the bottom padding set here is later overwritten
            // by applyListPadding.
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
            addItemDecoration(
                SpacesItemDecoration(
                    requireContext(),
                    SpacesItemDecoration.Space(8, 3, 20),
                ),
            )
        }
    }
}
