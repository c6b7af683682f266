/*
 * Shows a bottom sliding dialog that lists payment methods from SelectPaymentTypeViewModel and
 * reports taps on items back to it. onCreate injects the factory from whichever host component is
 * available before calling super. onViewCreated then wires the list, subscribes to three LiveData
 * streams and slides the dialog up. The end icon of an item toggles a tooltip view added straight
 * to the dialog's root. Every dismissal posts an empty result under RESULT_KEY to the parent
 * fragment manager.
 */
package ru.brarivex.android.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogSelectPaymentTypeBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.view.adapter.PaymentOrderListAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.SelectPaymentTypeViewModel
import ru.brarivex.android.viewmodels.states.PaymentModel
import ru.brarivex.android.viewmodels.states.ScreenState

class SelectPaymentTypeDialog : BaseBottomSlidingDialog() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by createViewBindingDelegate {
        DialogSelectPaymentTypeBinding.bind(it)
    }

    /**
     * Lazy, so the provider is built on first use, after onCreate has injected viewModelFactory;
     * reaching it earlier would throw for the uninitialized lateinit.
     */
    private val viewModel: SelectPaymentTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectPaymentTypeViewModel::class.java]
    }

    /**
     * Stays true until the tooltip is closed through the end icon; after that the end icon does
     * nothing.
     */
    private var isTooltipShown = true
    private var tooltipView: View? = null

    private val paymentListAdapter by lazy {
        PaymentOrderListAdapter(object : PaymentOrderListAdapter.PaymentTypeClickListener {
            override fun onEndIconClick(endIconView: View) {
                // A first tap on the end icon shows the tooltip, and a second tap removes it and
                // stops later ones.
                if (isTooltipShown) {
                    if (tooltipView != null) {
                        removeTooltip()
                    } else {
                        showTooltip(endIconView)
                    }
                }
            }

            override fun onItemClick(item: PaymentModel.PaymentMethod) {
                viewModel.onMethodSelected(item)
            }
        })
    }

    override fun layoutResId(): Int = R.layout.dialog_select_payment_type

    /**
     * Only the scroll's bottom padding and the container's top padding are changed, by combining
     * the insets with space20 and space40; the other sides keep their current values, and the
     * insets are returned as they came in.
     */
    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(Dimens) {
            binding.layoutScroll.setPadding(
                binding.layoutScroll.paddingLeft,
                binding.layoutScroll.paddingTop,
                binding.layoutScroll.paddingRight,
                bottomInsetPlus(insets, space20.toInt())
            )

            binding.containerDialog.setPadding(
                binding.containerDialog.paddingLeft,
                topInsetPlus(insets, space40.toInt()),
                binding.containerDialog.paddingRight,
                binding.containerDialog.paddingBottom
            )
        }

        return insets
    }

    /**
     * If the host matches neither component, nothing is injected and the first use of viewModel
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(
                this
            )
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(
                this
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The bundle is empty, so listeners learn only that the dialog has closed.
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf()
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaymentList()
        observeViewModel()

        slideUp()
    }

    private fun observeViewModel() {
        viewModel.getPaymentState().observe(viewLifecycleOwner) {
            updateLists(it)
        }
        viewModel.getState().observe(viewLifecycleOwner) {
            checkScreenState(it)
        }
        viewModel.getSelectedFlag().observe(viewLifecycleOwner) {
            // While the flag is false, back presses and outside taps do not close the dialog.
            isCancelable = it
        }
    }

    private fun checkScreenState(state: ScreenState) {
        with(binding) {
            // The shimmer shows only for Loading and is hidden for every other state.
            loadingShimmerView.isVisible = state is ScreenState.Loading
        }

        when (state) {
            is ScreenState.Exit -> dismiss()
            is ScreenState.Error -> {
                // An error with a message shows that message; an error with no throwable or no
                // message hides the error text.
                state.throwable?.message?.let {
                    showErrorText(it)
                } ?: hideError()
            }
            else -> {}
        }
    }

    private fun updateLists(info: PaymentModel) {
        paymentListAdapter.updateItems(info.paymentMethodList, info.selectedPaymentMethod)
        snapBack()
    }

    private fun setupPaymentList() {
        with(binding) {
            // Scrolling is left to layoutScroll, so the list moves with the rest of the content.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = paymentListAdapter
            // The divider is added only if the drawable resolves.
            AppCompatResources.getDrawable(containerDialog.context, R.drawable.divider_20)?.let {
                val horizontalDivider = HorizontalRecyclerDivider(it)
                recyclerView.addItemDecoration(horizontalDivider)
            }
        }
    }


    private fun showTooltip(tooltipRoot: View) {
        val location = IntArray(2)
        tooltipRoot.getLocationInWindow(location)

        // Window coordinates: x is the icon's horizontal centre and y is its top edge.
        val x = location[0] + tooltipRoot.width / 2
        val y = location[1]

        val mInflater =
            LayoutInflater.from(context)
        val mLayout = mInflater.inflate(
            R.layout.tooltip_payment_type,
            null
        )
        tooltipView = mLayout

        // Tapping the tooltip removes it but leaves isTooltipShown true, so the end icon can show
        // it again.
        mLayout.rootView.setOnClickListener {
            binding.root.removeView(it)
            tooltipView = null
        }


        val windowParams = WindowManager.LayoutParams().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION
        }

        binding.root.addView(mLayout, windowParams)

        // Position the tooltip above the clicked icon once its size is known
        mLayout.post {
            val measuredWidth = mLayout.width
            val measuredHeight = mLayout.height

            val arrow = mLayout.findViewById<ImageView>(R.id.arrow)!!
            val arrowWidth = arrow.width

            // For example, with x 500, tooltip width 300, arrow margin start 16 and arrow width
            // 20, deltaX is 500 - 300 + 16 + 10 = 226.
            val deltaX = x.toFloat() - measuredWidth + ((arrow.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                MarginLayoutParamsCompat.getMarginStart(it)
            } ?: 0) + (arrowWidth / 2)

            // This puts the tooltip's bottom edge 10dp above the icon's top.
            val deltaY = y.toFloat() - measuredHeight - 10.dpToPxInt()



            mLayout.x = deltaX
            mLayout.y = deltaY

            mLayout.isVisible = true
        }

    }


    /**
     * Unlike a tap on the tooltip itself, this also turns off further tooltips.
     */
    private fun removeTooltip() {
        binding.root.removeView(tooltipView)
        tooltipView = null
        isTooltipShown = false
    }

    companion object {
        const val RESULT_KEY = "SelectPaymentTypeDialog.result_key"
    }
}
