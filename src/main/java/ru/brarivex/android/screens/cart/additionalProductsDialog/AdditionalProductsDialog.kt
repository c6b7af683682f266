/*
 * A bottom sliding dialog that shows additional product groups from AdditionalProductsViewModel,
 * lets the user change per-product quantities and returns the group header ids to its caller as a
 * fragment result. onCreate injects dependencies. onViewCreated then slides the dialog up, starts
 * collecting groupItems, wires the button and the list, and pads the list once the button row is
 * laid out. Every emission of groupItems refreshes the adapter and relabels the button. Confirming
 * notifies the view model, sends the result and closes the dialog.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogAdditionalProductsBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.screens.cart.additionalProductsDialog.models.AdditionalGroupItem
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.SpacesItemDecoration
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class AdditionalProductsDialog : BaseBottomSlidingDialog() {

    companion object {
        fun newInstance() = AdditionalProductsDialog()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding: DialogAdditionalProductsBinding by createViewBindingDelegate(
        viewBindingCreator = DialogAdditionalProductsBinding::bind
    )

    /**
     * Lazy, so the factory is read only on first use; any access before the injection in onCreate
     * would hit an uninitialized lateinit.
     */
    private val viewModel: AdditionalProductsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AdditionalProductsViewModel::class.java]
    }

    private val additionalAdapter: AdditionalProductsAdapter by lazy {
        // Quantity taps go straight to the view model, and the list is redrawn when
        // observeViewModel receives a new value from groupItems.
        AdditionalProductsAdapter(object : AdditionalProductsAdapter.Listener {
            override fun onIncrease(productId: Int) = viewModel.increment(productId)
            override fun onDecrease(productId: Int) = viewModel.decrement(productId)
        })
    }

    override fun layoutResId(): Int? = R.layout.dialog_additional_products

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before anything can touch
        // viewModel.
        requireComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        slideUp()

        observeViewModel()
        setupConfirmButton()
        setupRecyclerView()
        applyListBottomPadding()
        viewModel.trackScreenShown()
    }

    /**
     * The top margin of touchContainer is the top inset plus 24dp, and the bottom margin of the
     * button row is the bottom inset plus 20dp.
     */
    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(binding) {
            touchContainer.setMargins(top = Dimens.topInsetPlus(insets, 24.dpToPxInt()))
            bottomBtnLayout.setMargins(bottom = Dimens.bottomInsetPlus(insets, 20.dpToPxInt()))
        }

        return super.applyBottomInset(view, insets)
    }

    private fun setupRecyclerView() {
        binding.productList.apply {
            adapter = additionalAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(
                SpacesItemDecoration(
                    requireContext(),
                    SpacesItemDecoration.Space(8, 3, 20),
                )
            )
        }
    }

    private fun applyListBottomPadding() {
        // Deferred with post so the button row has been measured; read earlier, its height could
        // still be 0.
        binding.bottomBtnLayout.post {
            updateListPadding()
        }
    }

    private fun updateListPadding() {
        val safeMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        ).toInt()
        val buttonHeight = binding.bottomBtnLayout.height
        // For example, at density 2, 20dp gives 40px, and with a 120px button row the padding is
        // 160px, so the last item can scroll past the button.
        val bottomPadding = safeMargin + buttonHeight

        binding.productList.apply {
            setPadding(0, 0, 0, bottomPadding)
            // Lets items draw into the bottom padding while scrolling instead of being cut off
            // above it.
            clipToPadding = false
        }
    }

    private fun setupConfirmButton() {
        binding.closeButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        // Both calls run before groupItems.value is read for the result.
        viewModel.markChanged()
        viewModel.updateGroups()

        // Only header items go into the array under "RESULT_KEY"; product rows are left out, so an
        // empty list gives an empty array.
        val result = bundleOf("RESULT_KEY" to buildList {
            viewModel.groupItems.value.filterIsInstance<AdditionalGroupItem.AdditionalGroupHeader>()
                .forEach { add(it.id) }
        }.toTypedArray())

        // Delivered to whichever listener is registered for "REQUEST_KEY" in this fragment's
        // parent FragmentManager.
        setFragmentResult("REQUEST_KEY", result)

        close()
    }

    private fun observeViewModel() {
        // Collects in the fragment's lifecycleScope, so each emitted list updates both the adapter
        // and the button text.
        lifecycleScope.launch {
            viewModel.groupItems.collect {
                additionalAdapter.submitList(it)

                val missingQuantitiesSum =
                    it.filterIsInstance<AdditionalGroupItem.AdditionalGroupHeader>()
                        .sumMissingQuantities()

                val hasSelectedProducts = it
                    .filterIsInstance<AdditionalGroupItem.AdditionalGroupProduct>()
                    .hasSelectedProducts()

                // A missing minimum wins even if products are selected. A sum of 3 shows the
                // minimal-count text with 3; otherwise the button reads skip when nothing is
                // selected and to-cart when something is.
                binding.closeButton.text = when {
                    missingQuantitiesSum > 0 -> getString(
                        R.string.additional_products_choose_minimal_count_text,
                        missingQuantitiesSum
                    )
                    !hasSelectedProducts -> getString(R.string.additional_products_skip)
                    else -> getString(R.string.additional_products_to_cart)
                }
            }
        }
    }

    /**
     * Считаем общее количество продуктов, которые нужно добавить, чтобы выполнить условие минимального набора
     */
    private fun List<AdditionalGroupItem.AdditionalGroupHeader>.sumMissingQuantities(): Int {
        return this.sumOf {
            val currentCount = it.currentCount ?: 0
            val freeCount = it.freeCount ?: 0
            // Null counts act as 0 and negative differences clamp to 0; freeCount 5 and
            // currentCount 2 give 3.
            val missingQuantity = (freeCount - currentCount).coerceAtLeast(0)
            missingQuantity

        }
    }

    private fun List<AdditionalGroupItem.AdditionalGroupProduct>.hasSelectedProducts(): Boolean {
        // A null count counts as unselected; any nonzero count, even negative, counts as selected.
        return this.any { (it.count ?: 0) != 0 }
    }
}
