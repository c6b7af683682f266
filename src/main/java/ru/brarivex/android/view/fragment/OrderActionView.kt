/*
 * Shows one order-related prompt card: rate the order, rate the app, update the app, enable
 * notifications, a lateness notice or a refund notice. After setupDependencies wires in a view
 * model, router and order LiveData, each delivered order goes through changeStateByOrder, which
 * picks a LaunchStrategy. The currentStrategy setter applies the priority rule, redraws the title,
 * description, icons, action widgets and click handling, and reports whether anything is shown
 * through separatorCallback. The view model's hasNewVersion stream can push UPDATE_APP or
 * re-evaluate the last stored order. Nothing is shown until setupDependencies has run.
 */
package ru.brarivex.android.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.github.terrakok.cicerone.Router

import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.databinding.ComponentOrderActionBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.AppRateUtility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getStringFormatted
import ru.brarivex.android.util.ext.openOtherAppByUri
import ru.brarivex.android.viewmodels.OrderActionViewModel

class OrderActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var order: Order? = null
    private var router: Router? = null
    private var viewModel: OrderActionViewModel? = null
    private var exceptionHandler: ExceptionHandler? = null
    private var evaluateAppCallback: (() -> Unit)? = null
    private var separatorCallback: ((Boolean) -> Unit)? = null
    /**
     * The first read of binding inflates the layout straight into this FrameLayout and starts it
     * hidden, so the card stays invisible until a strategy other than UNDEFINED is applied.
     */
    private val bindingLazy: Lazy<ComponentOrderActionBinding> = lazy {

        ComponentOrderActionBinding.inflate(LayoutInflater.from(context), this, true).apply {
            root.visibility = View.GONE
        }
    }

    /**
     * Defaults to true until setupDependencies supplies isPastOrder, so an order evaluated earlier
     * is treated as a past order.
     */
    private var pastOrder = true
    val binding: ComponentOrderActionBinding by bindingLazy

    // A strategy with a lower priority value is kept, unless the new one is UNDEFINED.
    private var currentStrategy = LaunchStrategy.UNDEFINED
        set(value) {
            // For example, with NOTIFICATION (1) showing, EVALUATE_ORDER (5) is rejected because 1
            // < 5, while LATENESS replaces REFUND because both are 2 and 2 < 2 is false. UNDEFINED
            // (Byte.MAX_VALUE) is always accepted, and is itself replaced by anything.
            if (!field.hasHigherPriority(value) || value == LaunchStrategy.UNDEFINED) {
                field = value
                refreshState()
                // The separator callback receives true exactly when the card has content to show.
                val hasInfo = field != LaunchStrategy.UNDEFINED
                separatorCallback?.invoke(hasInfo)
            }
        }

    private fun updateTitle() {
        val title = when (currentStrategy) {
            LaunchStrategy.EVALUATE_ORDER -> R.string.component_rate_order_title
            LaunchStrategy.EVALUATE_APP -> R.string.component_rate_app_title
            LaunchStrategy.UPDATE_APP -> R.string.component_update_app_title
            LaunchStrategy.NOTIFICATION -> R.string.component_notifications_disabled_title
            LaunchStrategy.LATENESS -> R.string.component_late_order_title
            // REFUND has no title; -1 marks that case and hides tvTitle instead of setting text.
            LaunchStrategy.REFUND -> -1
            LaunchStrategy.UNDEFINED -> error("LaunchStrategy is UNDEFINED")
        }
        if (title != -1) binding.tvTitle.text = getStringFormatted(title)
        binding.tvTitle.isVisible = (title != -1)
    }

    private fun refreshState() {
        // The root and this view are hidden together, and the update methods run only for a
        // defined strategy, so their UNDEFINED error branches are not reached from here.
        val isInvisible = currentStrategy == LaunchStrategy.UNDEFINED
        binding.root.isGone = isInvisible
        this.isGone = isInvisible
        if (!isInvisible) {
            updateTitle()
            updateDescription()
            updateIcon()
            updateActionViews()
            setupClickListener()
        }
    }

    private fun changeStateByOrder(order: Order) {
        this.order = order
        val pastOrder = pastOrder
        // Branch order sets precedence. A past order can only become EVALUATE_ORDER, REFUND or
        // UNDEFINED. A current order is checked for lateness first, then disabled notifications
        // for non-"delivery" types, then a pending score, app rating and refund.
        val newState = when {
            pastOrder && (order.canScore && !order.hasScore) -> LaunchStrategy.EVALUATE_ORDER
            pastOrder && isRefundable(order) -> LaunchStrategy.REFUND
            pastOrder -> LaunchStrategy.UNDEFINED
            isLateOrder(order) -> LaunchStrategy.LATENESS
            (order.deliveryType != "delivery") && isNotificationsDisabled() -> LaunchStrategy.NOTIFICATION
            (order.canScore && !order.hasScore) -> LaunchStrategy.EVALUATE_ORDER
            // With no view model yet, this comparison is false, so app rating is skipped.
            viewModel?.shouldShowAppRate() == true -> LaunchStrategy.EVALUATE_APP
            isRefundable(order) -> LaunchStrategy.REFUND
            else -> LaunchStrategy.UNDEFINED
        }
        currentStrategy = newState
        // This redraws the current strategy even when the setter rejected newState as lower
        // priority, so the shown card reflects the latest order fields.
        refreshState()
    }

    // Less than five minutes until delivery and a conditions link is present.
    private fun isLateOrder(order: Order): Boolean {
        // A missing date counts as 0 ms. A missing deliveryDate with a real currentDate therefore
        // gives a negative difference, which passes the lateness check.
        val deliveryTime = order.deliveryDate?.time ?: 0L
        val currentTime = order.currentDate?.time ?: 0L
        // The threshold is 5 × 60 × 1000 = 300,000 ms. Delivery at 10:03 with current time 10:00
        // gives 180,000 ms, which counts as late, as does any already-passed delivery time.
        return (deliveryTime - currentTime) < 5.times(60).times(1_000)
                && !(order.deliveryInfo?.conditionsLink.isNullOrBlank())
    }

    private fun isRefundable(order: Order): Boolean {
        // Only cancelled orders whose payment type is neither "cash" nor "cashless" are
        // refundable; a null paymentType also passes the not-in test.
        return order.isCancelled && order.paymentType !in arrayOf("cash", "cashless")
    }

    private fun clickDelay() {
        order?.deliveryInfo?.conditionsLink?.let {
            // If the link cannot be opened, the error text goes to the exception handler; when no
            // handler is set, it is dropped.
            openOtherAppByUri(it) { errorMessage ->
                exceptionHandler?.onErrorMessage(errorMessage)
            }
        }
    }

    private fun clickEvaluateApp() {
        evaluateAppCallback?.invoke()
    }

    private fun clickEvaluateOrder() {
        order?.let { router?.navigateTo(Screens.ratingOrderScreen(it.id)) }
    }

    private fun clickNotification() {
        // The per-app notification settings screen needs API 26. On older versions, tapping the
        // card does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val settingsIntent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(settingsIntent)
        }
    }

    private fun clickUpdateApp() {
        AppRateUtility.openGooglePlayRateApp(context)
    }

    private fun updateActionViews() {
        val binding = binding
        when (currentStrategy) {
            LaunchStrategy.EVALUATE_APP,
            LaunchStrategy.EVALUATE_ORDER -> {
                binding.endIcon.visibility = View.GONE
                binding.switchNotification.visibility = View.GONE
                binding.btnScore.visibility = View.VISIBLE
            }

            LaunchStrategy.UPDATE_APP -> {
                binding.switchNotification.visibility = View.GONE
                binding.btnScore.visibility = View.GONE
                binding.endIcon.visibility = View.VISIBLE
                binding.endIcon.setImageResource(R.drawable.icon_component_order_action_arrow)
            }

            LaunchStrategy.NOTIFICATION -> {
                binding.endIcon.visibility = View.GONE
                binding.btnScore.visibility = View.GONE
                binding.switchNotification.visibility = View.VISIBLE
            }

            LaunchStrategy.LATENESS -> {
                binding.switchNotification.visibility = View.GONE
                binding.btnScore.visibility = View.GONE
                binding.endIcon.visibility = View.VISIBLE
                binding.endIcon.setImageResource(R.drawable.icon_component_order_action_info)
            }

            LaunchStrategy.REFUND -> {
                binding.endIcon.visibility = View.GONE
                binding.switchNotification.visibility = View.GONE
                binding.btnScore.visibility = View.GONE
            }

            LaunchStrategy.UNDEFINED -> error("LaunchStrategy is UNDEFINED")
        }
    }

    private fun setupClickListener() {
        val action = when (currentStrategy) {
            LaunchStrategy.EVALUATE_ORDER -> ::clickEvaluateOrder
            LaunchStrategy.EVALUATE_APP -> ::clickEvaluateApp
            LaunchStrategy.UPDATE_APP -> ::clickUpdateApp
            LaunchStrategy.NOTIFICATION -> ::clickNotification
            LaunchStrategy.LATENESS -> ::clickDelay
            // REFUND has no action; the root still receives a listener, but invoking it does
            // nothing.
            LaunchStrategy.REFUND -> null
            LaunchStrategy.UNDEFINED -> error("LaunchStrategy is UNDEFINED")
        }
        // Reassigning the listener on each refresh replaces the previous strategy's action.
        binding.root.setOnClickListener {
            action?.invoke()
        }
    }

    private fun updateDescription() {
        val description = when (currentStrategy) {
            LaunchStrategy.EVALUATE_ORDER -> R.string.component_rate_order_description
            LaunchStrategy.EVALUATE_APP -> R.string.component_rate_app_description
            LaunchStrategy.UPDATE_APP -> R.string.component_update_app_description
            LaunchStrategy.NOTIFICATION -> R.string.component_notifications_disabled_description
            LaunchStrategy.LATENESS -> R.string.component_order_delay_description
            LaunchStrategy.REFUND -> R.string.component_order_refunded_description
            LaunchStrategy.UNDEFINED -> error("LaunchStrategy is UNDEFINED")
        }.let { getStringFormatted(it) }
        binding.subtitleText.text = description
    }

    private fun updateIcon() {
        val iconRes = when (currentStrategy) {
            LaunchStrategy.EVALUATE_ORDER,
            LaunchStrategy.EVALUATE_APP -> R.drawable.icon_component_rate
            LaunchStrategy.UPDATE_APP -> R.drawable.icon_component_order_update_app
            LaunchStrategy.NOTIFICATION -> R.drawable.icon_component_notification
            LaunchStrategy.LATENESS -> R.drawable.icon_component_order_action_clock
            LaunchStrategy.REFUND -> R.drawable.icon_component_order_action_warning
            LaunchStrategy.UNDEFINED -> error("LaunchStrategy is UNDEFINED")
        }
        binding.rightIcon.setImageResource(iconRes)
    }

    private fun isNotificationsDisabled(): Boolean {
        // This throws ClassCastException unless the application is a BrarivexApplication.
        val brarivexApplication = context.applicationContext as BrarivexApplication
        return brarivexApplication.areNotificationsEnabled().not()
    }

    private enum class LaunchStrategy(
        private val priority: Byte
    ) {

        /**
         * A smaller number means stronger precedence in the setter: NOTIFICATION holds against
         * everything else, and EVALUATE_ORDER yields to all other defined strategies.
         */
        EVALUATE_ORDER(5),
        EVALUATE_APP(4),
        UPDATE_APP(3),
        NOTIFICATION(1),
        LATENESS(2),
        REFUND(2),
        /**
         * Byte.MAX_VALUE makes UNDEFINED lose every comparison, so any defined strategy can
         * replace it.
         */
        UNDEFINED(Byte.MAX_VALUE);

        fun hasHigherPriority(other: LaunchStrategy): Boolean {
            return this.priority < other.priority
        }
    }

    fun reset() {
        // UNDEFINED always passes the setter, so this hides the card and reports false to the
        // separator callback regardless of the current strategy.
        currentStrategy = LaunchStrategy.UNDEFINED
    }

    fun setupExceptionHandler(handler: ExceptionHandler) {
        this.exceptionHandler = handler
    }

    fun setupDependencies(
        viewModelFactory: ViewModelFactory,
        router: Router,
        orderLiveData: LiveData<Order>,
        evaluateAppCallback: () -> Unit,
        isPastOrder: Boolean,
        separatorCallback: (Boolean) -> Unit
    ) {
        // Both owners are looked up through the view tree, so this throws IllegalStateException
        // when the view is not attached under owners that registered them.
        val viewModelStorage = findViewTreeViewModelStoreOwner()
            ?: error("ViewModelStorage for OrderProgressStateView not found")
        val lifecycleOwner = findViewTreeLifecycleOwner()
            ?: error("LifecycleOwner for OrderProgressStateView is null")
        // ViewModelProvider returns the existing OrderActionViewModel held by this store owner,
        // creating one through the factory only the first time.
        val viewModel = ViewModelProvider(viewModelStorage, viewModelFactory)
            .get(OrderActionViewModel::class.java)
        this.viewModel = viewModel

        this.router = router
        this.evaluateAppCallback = evaluateAppCallback
        // Set before observing: a started owner delivers a held order at once.
        this.pastOrder = isPastOrder
        this.separatorCallback = separatorCallback
        // Observers are bound to the lifecycle owner, so updates stop when it is destroyed. Each
        // call to this method adds another pair of observers.
        orderLiveData.observe(lifecycleOwner) { changeStateByOrder(it) }
        viewModel.hasNewVersion.observe(lifecycleOwner) { hasNewVersion ->
            if (hasNewVersion) {
                // The new strategy still goes through the priority rule, so an update prompt does
                // not replace NOTIFICATION or LATENESS.
                currentStrategy = LaunchStrategy.UPDATE_APP
            } else {
                // When no update is available, the last stored order is re-evaluated from scratch.
                // Before any order arrives, nothing changes.
                this.order?.let { changeStateByOrder(it) }
            }
        }
    }

    interface ExceptionHandler {
        fun onErrorMessage(errorMessage: String)
    }
}
