/*
 * Shows an order's progress as a row of four stage icons with a title and an optional caption, and
 * a shimmer placeholder while loading. setupDependencies sets up the data path. The order LiveData
 * feeds the view model's publishState. Its state LiveData drives updateState, which sets the text
 * and icons. Its screen-state LiveData drives checkScreenState, which switches between loading and
 * content. Both bindings are lazy, so each layout is inflated into this FrameLayout the first time
 * it is used, and later updates reuse those views.
 */
package ru.brarivex.android.view.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ComponentOrderProgressStateBinding
import ru.brarivex.android.databinding.ShimmerOrderStateBinding
import ru.brarivex.android.databinding.ViewOrderStateBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getStringFormatted
import ru.brarivex.android.viewmodels.OrderProgressStateViewModel
import ru.brarivex.android.viewmodels.states.OrderProgressState
import ru.brarivex.android.viewmodels.states.ScreenState

class OrderProgressStateView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, set, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached on first access. It starts hidden, so content appears only after
     * checkScreenState sees a state that is not Loading.
     */
    private val contentBinding: ComponentOrderProgressStateBinding by lazy {
        ComponentOrderProgressStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply { root.visibility = GONE }
    }

    /**
     * Starts visible, but because it is lazy it is only inflated when checkScreenState first
     * touches it.
     */
    private val loadingBinding : ShimmerOrderStateBinding  by lazy {
        ShimmerOrderStateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply { root.visibility = VISIBLE }
    }

    /**
     * Any state other than Loading shows the content and hides the shimmer. After this runs,
     * exactly one of the two is visible.
     */
    private fun checkScreenState(state: ScreenState) {
        val isLoadingState = state is ScreenState.Loading
        contentBinding.root.visibility = if (!isLoadingState) VISIBLE else GONE
        loadingBinding.root.visibility = if (!isLoadingState) GONE else VISIBLE
    }

    private fun updateState(state: OrderProgressState) {
        setupStrings(state)
        updateStatePics(state)
    }

    /**
     * true means the stage is reached and gives the light icon on a transparent circle. false
     * gives the dark icon on a grey circle.
     */
    private fun applyItemIcons(binding: ViewOrderStateBinding, darkIcon: Int, lightIcon: Int, state: Boolean) {
        val icon = if (state) {
            lightIcon
        } else {
            darkIcon
        }
        val background = if (state) {
            R.drawable.bg_circle_transparent
        } else {
            R.drawable.bg_circle_grey
        }
        binding.root.setBackgroundResource(background)
        binding.iconView.setImageResource(icon)
    }

    private fun updateStatePics(state: OrderProgressState) {
        val binding = contentBinding
        // A cancelled or UNDEFINED order hides the whole icon row and returns before any icon is
        // set.
        if (state.isCancelled || state.orderStage == Order.OrderStage.UNDEFINED) {
            binding.statePics.visibility = GONE
            return
        } else {
            binding.statePics.visibility = VISIBLE
        }
        // Relies on the declaration order of OrderStage. For example, with ordinal 2 the waiting,
        // cook and in-way icons are lit and done stays dark. Waiting is always lit.
        val stage = state.orderStage.ordinal
        applyItemIcons(binding.itemWaiting, R.drawable.ic_ui_order_status_waiting_dark, R.drawable.ic_ui_order_status_waiting_light, true)
        applyItemIcons(binding.itemCook, R.drawable.ic_ui_order_status_in_progress_dark, R.drawable.ic_ui_order_status_in_progress_light, stage >= 1)
        applyItemIcons(
            binding.itemInWay,
            if (state.isRestaurantOrSelf) R.drawable.ic_menu_order_delivery_dark else R.drawable.ic_menu_delivery_dark,
            if (state.isRestaurantOrSelf) R.drawable.ic_menu_order_delivery_light else R.drawable.ic_menu_delivery_light,
            stage >= 2
        )
        applyItemIcons(binding.itemDone, R.drawable.ic_ui_order_status_ready_dark, R.drawable.ic_ui_order_status_ready_light, stage >= 3)
    }

    private fun setupStrings(state: OrderProgressState) {
        val binding = contentBinding
        // A cancelled order shows the getStringFormatted text for this fixed number instead of the
        // title.
        binding.valueText.text = if (state.isCancelled) getStringFormatted(2131886903) else state.title
        // set caption if need
        val captionVisible = if (state.isCancelled) {
            false
        } else if (state.isRestaurantOrSelf) {
            state.orderStage.ordinal < 2
        } else {
            state.orderStage.ordinal < 3
        }
        // A null description hides the caption even when the stage would allow it.
        if (captionVisible && state.statusDescription != null) {
            binding.tvDescription.isVisible = true
            binding.tvDescription.text = state.statusDescription
        } else {
            binding.tvDescription.isVisible = false
        }
    }

    fun setupDependencies(
        viewModelFactory: ViewModelFactory,
        orderLiveData: LiveData<Order>
    ) {
        // Must be called once the view is attached to a tree that provides both owners, otherwise
        // checkNotNull throws IllegalStateException.
        val vmOwner = checkNotNull(findViewTreeViewModelStoreOwner()) {
            "ViewModelStorage for OrderProgressStateView not found"
        }
        val owner = checkNotNull(findViewTreeLifecycleOwner()) {
            "LifecycleOwner for OrderProgressStateView is null"
        }

        // create ViewModel
        val viewModel = ViewModelProvider(vmOwner, viewModelFactory)[OrderProgressStateViewModel::class.java]
        // publish live data
        orderLiveData.observe(owner, viewModel::publishState)
        // subscribe live data
        viewModel.stateLiveData.observe(owner, ::updateState)
        viewModel.getState().observe(owner, ::checkScreenState)
    }
}
