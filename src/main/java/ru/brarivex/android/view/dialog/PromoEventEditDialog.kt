/*
 * Shows one promo event in a bottom sheet, driven by PromoEventEditViewModel. The event id and a
 * send-result flag come in as arguments. After injection, onViewCreated expands the sheet,
 * attaches adapters and listeners, then starts the view model and observes it. Each
 * PromoEventState emission rebinds texts, shows one of five content blocks and fills it.
 * ScreenState drives loading, error text and exit. User actions go straight to the view model, and
 * outcomes leave as fragment results: CONTRACT_KEY on exit, SHOW_BASKET_KEY when the status flow
 * emits true.
 */
package ru.brarivex.android.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isEmpty
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogPromoEventEditBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.setActive
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.adapter.DiscountProductsAdapter
import ru.brarivex.android.view.adapter.GiftMultiSelectAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.PromoEventEditViewModel
import ru.brarivex.android.viewmodels.states.PromoEventState
import ru.brarivex.android.viewmodels.states.ScreenState

class PromoEventEditDialog : BaseBottomSlidingDialog() {

    companion object {
        private const val EXTRA_EVENT_ID = "PromoEventEditDialog.extra.event_id"
        private const val EXTRA_SEND_RESULT = "PromoEventEditDialog.extra.send_result"
        /**
         * Result key set on the parent fragment manager on exit; its bundle carries the view
         * model's isInProgress under EXTRA_STATE and the event id under EXTRA_EVENT_ID.
         */
        const val CONTRACT_KEY = "PromoEventEditDialog.contract_key"
        const val EXTRA_STATE = "PromoEventEditDialog.extra.state"
        /**
         * Sent through this fragment's own setFragmentResult with an empty bundle, so only the key
         * matters to the listener.
         */
        const val SHOW_BASKET_KEY = "PromoEventEditDialog.result.show_basket"

        /**
         * observeViewModel reads these arguments with requireArguments, which throws if the dialog
         * was built without a Bundle, so instances should come from this factory.
         */
        fun newInstance(id: Int, needSendResult: Boolean): PromoEventEditDialog {
            return PromoEventEditDialog().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_EVENT_ID, id)
                    putBoolean(EXTRA_SEND_RESULT, needSendResult)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding by createViewBindingDelegate(DialogPromoEventEditBinding::bind)
    /**
     * Lazy because viewModelFactory is only injected in onCreate; the first access happens in
     * onViewCreated, after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromoEventEditViewModel::class.java]
    }

    /**
     * Adapters are fields, so they outlive the view and the same instances are reattached if the
     * view is recreated.
     */
    private val giftAdapter = GiftMultiSelectAdapter()
    private val discountAdapter = DiscountProductsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // MainComponent is tried first; the host must provide one of the two components, since
        // viewModel needs the injected factory.
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        // Called before super.onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseBottomDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Adapters and listeners are set before observeViewModel, so the first state emission
        // lands in attached lists.
        setupRecyclerViews()
        setupListeners()
        observeViewModel()
        slideUp()
    }

    private fun setupListeners() {
        giftAdapter.setOnQuantityChanged { id, count ->
            viewModel.updateGiftQuantity(id, count)
        }

        // The checked id is a product id, because applyGiftSingle uses product.id as each radio
        // button's view id.
        binding.singleGiftProductsList.setOnCheckedChangeListener { _, id ->
            viewModel.selectSingleGift(id)
        }

        binding.btnApply.setOnClickListener {
            viewModel.submit()
        }

        binding.btnRefuse.setOnClickListener {
            viewModel.cancel()
        }
    }

    private fun setupRecyclerViews() {
        // Продукты
        with(binding.multiGiftProductsList) {
            adapter = giftAdapter
            isNestedScrollingEnabled = false
        }

        // Список скидок
        with(binding.discountProductsList) {
            adapter = discountAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun observeViewModel() {
        // Runs on every view creation with the arguments from newInstance.
        viewModel.initData(
            requireArguments().getInt(EXTRA_EVENT_ID),
            requireArguments().getBoolean(EXTRA_SEND_RESULT)
        )

        viewModel.getState().observe(viewLifecycleOwner) { screenState ->
            checkScreenState(screenState)
        }

        // Texts and visibility are applied first, then the subtype-specific fill; the apply
        // button's enabled flag is assigned after the branch.
        viewModel.getStateLiveData().observe(viewLifecycleOwner) { dialogState ->
            bindTexts(dialogState)
            updateVisibility(dialogState)

            when (dialogState) {
                is PromoEventState.GiftSimple -> applyGiftSimple(dialogState)

                is PromoEventState.GiftMulti -> applyGiftMulti(dialogState)

                is PromoEventState.GiftSingle -> applyGiftSingle(dialogState)

                is PromoEventState.DiscountOrder -> applyDiscountOrder(dialogState)

                is PromoEventState.DiscountCatalog -> applyDiscountCatalog(dialogState)
            }

            binding.btnApply.isEnabled = dialogState.isCanApply
            snapBack()
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // false results are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statusFlow.collect { result ->
                if (result) showBasket()
            }
        }
    }

    private fun showBasket() {
        setFragmentResult(SHOW_BASKET_KEY, bundleOf())
    }

    private fun bindTexts(state: PromoEventState) {
        // A null or blank server text falls back to the string resource: btnTextApply "  " gives
        // promo_event_btn_apply, while "Take" is used as is.
        val buttonApplyText = state.btnTextApply.takeIf { !it.isNullOrBlank() }
            ?: getString(R.string.promo_event_btn_apply)
        val buttonRefuseText = state.btnTextRefuse.takeIf { !it.isNullOrBlank() }
            ?: getString(R.string.promo_event_btn_refuse)

        with(binding) {
            titleText.text = state.title
            descriptionText.text = state.description
            btnRefuse.text = buttonRefuseText
            btnApply.setText(buttonApplyText)
        }
    }

    private fun updateVisibility(state: PromoEventState) {
        with(binding) {
            // Each flag tests a distinct subtype, so at most one of the five blocks is visible for
            // a given state.
            simpleGiftLayout.isVisible = state is PromoEventState.GiftSimple
            singleGiftProductsList.isVisible = state is PromoEventState.GiftSingle
            multiGiftProductsList.isVisible = state is PromoEventState.GiftMulti
            orderDiscountLayout.isVisible = state is PromoEventState.DiscountOrder
            discountProductsList.isVisible = state is PromoEventState.DiscountCatalog
        }
    }

    private fun applyGiftSimple(state: PromoEventState.GiftSimple) {
        binding.giftNameText.text = state.product.name
        GlideApp.with(binding.giftImage)
            .load(state.product.photo)
            .placeholder(R.drawable.toketpict_275)
            .error(R.drawable.toketpict_275)
            .into(binding.giftImage)
    }

    private fun applyGiftMulti(state: PromoEventState.GiftMulti) {
        // The apply button is active once any gift has a positive count: counts [0, 2, 0] activate
        // it, while all zeros leave it inactive.
        val count = state.products.firstOrNull { it.count > 0 }

        binding.btnApply.setActive(count != null)

        giftAdapter.setProducts(state.products, state.maxQuantity)
    }

    private fun applyGiftSingle(state: PromoEventState.GiftSingle) {
        val count = state.products.firstOrNull { it.count > 0 }
        binding.btnApply.setActive(count != null)

        // Buttons are built only while the group is empty, so later emissions add no duplicates
        // and leave existing buttons unchanged.
        if (binding.singleGiftProductsList.isEmpty()) {
            state.products.forEach { product ->
                val radioButton = RadioButton(context).apply {
                    id = product.id
                    text = product.name
                    // A product with a positive count starts out checked.
                    isChecked = product.count > 0
                    layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )

                    // The single-value setPadding extension applies the same padding to all four
                    // sides.
                    setPadding(
                        resources.getDimension(R.dimen.spacing_8).toInt()
                    )
                    setTextColor(
                        ContextCompat
                            .getColorStateList(context, R.color.promo_radio_button_text)
                    )
                }
                binding.singleGiftProductsList.addView(radioButton)
            }
        }
    }

    private fun applyDiscountOrder(state: PromoEventState.DiscountOrder) {
        binding.orderDiscountText.text = state.discountDescription
    }

    private fun applyDiscountCatalog(state: PromoEventState.DiscountCatalog) {
        discountAdapter.updateProducts(state.products, state.discountDescription)
    }

    private fun checkScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Exit -> {
                // The result is posted before dismiss so the parent's listener receives it while
                // this dialog is still attached.
                parentFragmentManager.setFragmentResult(
                    CONTRACT_KEY,
                    bundleOf(
                        EXTRA_STATE to viewModel.isInProgress,
                        EXTRA_EVENT_ID to requireArguments().getInt(EXTRA_EVENT_ID)
                    )
                )
                dismiss()
            }

            is ScreenState.Error -> state.throwable?.message?.let { showErrorText(it) }

            else -> {
            }
        }
        // This runs for every ScreenState, including Exit and Error, which both count as not
        // loading.
        val isLoading = state is ScreenState.Loading

        binding.btnApply.updateLoading(
            isLoading,
            binding.loadingComponent.root
        )
        binding.btnRefuse.isEnabled = !isLoading
        // While loading, refuse is disabled and back press or an outside tap cannot close the
        // dialog.
        isCancelable = !isLoading
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom system inset becomes the refuse button's bottom margin; the insets are
        // returned unconsumed.
        binding.btnRefuse.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    /**
     * Layout used by the base dialog to inflate the content that the binding delegate binds to.
     */
    override fun layoutResId(): Int? = R.layout.dialog_promo_event_edit
}
