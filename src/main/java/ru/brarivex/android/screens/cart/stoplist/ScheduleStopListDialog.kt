/*
 * Full-screen bottom sliding dialog that lists cart products under a schedule text and reports the
 * user's choice back through the fragment result API. newInstance packs the products and the
 * schedule string into arguments, and onViewCreated reads them back, converts each CartItemModel
 * to a CartItem and hands the list to StopListItemsAdapter. The first button posts TIME, the
 * second DELETE and close posts NONE, all under REQUEST_KEY with the action stored at RESULT_KEY.
 * The fragment listening on REQUEST_KEY decides what to do with the choice.
 */
package ru.brarivex.android.screens.cart.stoplist

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogStopListScheduleBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class ScheduleStopListDialog : BaseBottomSlidingDialog() {

    /**
     * Created with an empty list; the real items arrive through updateItems once the arguments are
     * read in onViewCreated.
     */
    private val adapter = StopListItemsAdapter(emptyList())

    private val binding by createViewBindingDelegate(DialogStopListScheduleBinding::bind)

    /**
     * Hides the list when there are no items, for example when the products argument is missing,
     * then diffs the new items into the adapter.
     */
    private fun updateItems(items: List<CartItem>) {
        binding.recycler.isVisible = items.isNotEmpty()
        adapter.submitItems(items)
    }

    private fun onDeleteClicked() {
        // The result is posted before dismissal so the listener registered under REQUEST_KEY
        // receives DELETE.
        setFragmentResult(
            REQUEST_KEY, bundleOf(RESULT_KEY to ResultAction.DELETE)
        )
        dismiss()
    }

    private fun onTimeClicked() {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to ResultAction.TIME))
        dismiss()
    }

    override fun layoutResId(): Int? = R.layout.dialog_stop_list_schedule

    override fun close() {
        // Reports NONE so the listener still gets a result when the dialog is closed without a
        // button choice.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to ResultAction.NONE))
        super.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects from whichever host component is found, with MainComponent checked first; with
        // neither present, injection is skipped. This runs before super.onCreate.
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(
                this
            )
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(
                this
            )
            else -> Unit
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // These window settings are applied here, once the dialog is showing: the window fills the
        // screen, draws behind the system bars and does not dim the content behind it.
        val window = dialog!!.window
        window?.run {
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setDimAmount(0f)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // The list sits inside layoutScroll, so scrolling is left to that container.
        binding.recycler.isNestedScrollingEnabled = false

        slideUp()

        // Pads the scroll content by the navigation bar height so the bottom of the content stays
        // above that bar.
        binding.layoutScroll.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        binding.subtitleView.text = requireArguments().getString(EXTRA_SCHEDULE)

        // A missing array yields an empty list, which hides the recycler; null entries are
        // dropped.
        val items = requireArguments().getParcelableArrayListCompat(
            EXTRA_PRODUCTS, CartItemModel::class.java
        )?.filterNotNull()?.map { it.toCartItem() } ?: emptyList()
        updateItems(items)

        binding.secondButton.setOnClickListener { onDeleteClicked() }
        binding.firstButton.setOnClickListener { onTimeClicked() }
    }

    /**
     * NONE means the dialog closed without either button being chosen.
     */
    enum class ResultAction {
        DELETE, TIME, NONE,
    }

    companion object {
        const val REQUEST_KEY = "StopListDialogRequestKey"
        const val RESULT_KEY = "StopListDialogResult"

        private const val EXTRA_PRODUCTS = "StopListDialog.extra.products"
        private const val EXTRA_SCHEDULE = "StopListDialog.extra.schedule"

        /**
         * products may be null, in which case a null array is stored under EXTRA_PRODUCTS.
         */
        fun newInstance(products: List<CartItemModel>?, schedule: String): ScheduleStopListDialog {
            return ScheduleStopListDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArray(EXTRA_PRODUCTS, products?.toTypedArray())
                    putString(EXTRA_SCHEDULE, schedule)
                }
            }
        }
    }

}
