/*
 * Shows a small banner for the cart or for an active order, driven by two LiveData streams from
 * CartInfoViewModel. The loading stream sets the cart icon and the one-time notification bubble.
 * The cart-state stream picks which section is visible, the background, the shadow, the price text
 * and the click target. Tapping the banner opens the cart flow or the order info screen, or shows
 * RegisterDialog when appCache holds no token. The current order is requested again on every
 * resume.
 */
package ru.brarivex.android.view.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.cache.PresentationCache
import ru.brarivex.android.databinding.FragmentCartInfoBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.changePriceWithAnimation
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.view.dialog.RegisterDialog
import ru.brarivex.android.viewmodels.CartInfoViewModel
import ru.brarivex.android.viewmodels.states.CartState

class CartInfoFragment : BaseFragment() {
    private val binding by createViewBindingDelegate(FragmentCartInfoBinding::bind)
    override fun getLayoutId(): Int = R.layout.fragment_cart_info

    companion object
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var router: FlowRouter


    /**
     * Lazy, so the factory is read only on first use, after injection in onCreate has already set
     * it.
     */
    private val viewModel: CartInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any
        // base-class code runs.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the state observed in observeViewModel is
        // refreshed each time the fragment returns.
        viewModel.tryGettingCurrentOrder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun openCart() {
        // Shares the same token gate as openEditOrder: with no token, both open RegisterDialog
        // targeted at Cart instead of navigating.
        if (appCache.token == null) {
            val registerDialog = RegisterDialog.newInstance(RegisterDialog.TargetScreen.Cart)
            registerDialog.show(parentFragmentManager, RegisterDialog::class.java.simpleName)
        } else {
            router.navigateTo(Screens.cartFlowScreen())
        }
    }

    override fun getBottomInset(insets: WindowInsetsCompat): Int {
        // Adds a fixed 16 dp to whatever bottom inset the base class computes.
        return super.getBottomInset(insets) + ScreenUtils.dpToPx(16)
    }

    private fun showNotificationBubble(hasPromoEvents: Boolean, isCartNotEmpty: Boolean) {
        val cache = PresentationCache(requireContext())
        // The bubble needs all three conditions, and the cache flag is set the moment it is shown,
        // so any later call that sees the flag hides the bubble.
        if (!cache.isNotificationBubbleShown() && hasPromoEvents && isCartNotEmpty) {
            cache.setNotificationBubbleShown(true)
            binding.notificationBubble.visibility = View.VISIBLE
        } else {
            binding.notificationBubble.visibility = View.GONE
        }
        // The listener is attached in both branches, but dismissNotificationBubble returns at once
        // unless the bubble is visible.
        binding.notificationBubble.setOnClickListener {
            dismissNotificationBubble()
        }
    }

    private fun dismissNotificationBubble() {
        if (binding.notificationBubble.visibility != View.VISIBLE) return
        // Fades only from full opacity, so taps during a running fade (alpha between 0 and 1)
        // start no second animation.
        if (binding.notificationBubble.alpha == 1f) {
            try {
                val animator = ValueAnimator.ofFloat(1f, 0f)
                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.notificationBubble.alpha = value
                    // Visibility becomes GONE only when the last animated value is exactly 0; if
                    // building or starting the animator throws, the bubble is hidden at once
                    // instead.
                    if (value == 0f) binding.notificationBubble.visibility = View.GONE
                }
                animator.interpolator = LinearInterpolator()
                val animatorSet = AnimatorSet()
                animatorSet.play(animator)
                animatorSet.duration = 120L
                animatorSet.start()
            } catch (e: Exception) {
                binding.notificationBubble.visibility = View.GONE
            }
        }
        // A bubble that has already faded out is hidden for good
        if (binding.notificationBubble.alpha == 0f) {
            binding.notificationBubble.visibility = View.GONE
        }
    }


    private fun observeViewModel() {
        // Only a true emission recomputes the icon and bubble; false emissions are ignored.
        viewModel.getLoading().observe(viewLifecycleOwner) {
            if (it) {
                val hasPromoEvents = viewModel.hasAdditionalProducts()
                val isCartNotEmpty = viewModel.hasProducts()
                updateCartIcon(hasPromoEvents, isCartNotEmpty)
                showNotificationBubble(hasPromoEvents, isCartNotEmpty)
            }
        }

        viewModel.getCartState().observe(viewLifecycleOwner) { state ->
            renderState(state as CartState)
            when (state) {
                is CartState.CartInfo -> renderCartInfo(state)
                is CartState.OrderInfo -> {
                    renderOrderInfo(state)
                    binding.tvCartPrice.text = getString(R.string.cart_sum, "0")
                }
                else -> {
                    binding.tvCartPrice.text = getString(R.string.cart_sum, "0")
                }
            }
        }
    }

    private fun renderState(state: CartState) {
        // Empty hides the whole banner. A state that is neither CartInfo nor OrderInfo keeps the
        // banner visible with both inner sections hidden.
        binding.layout.visibility = if (state !is CartState.Empty) View.VISIBLE else View.GONE

        binding.cartInfo.visibility = if (state is CartState.CartInfo) View.VISIBLE else View.GONE
        binding.orderInfo.visibility = if (state is CartState.OrderInfo) View.VISIBLE else View.GONE

        if (state is CartState.CartInfo) {
            // Outline shadow colours can only be set on API 28 and above; on older devices the
            // default shadow stays.
            if (Build.VERSION.SDK_INT >= 28) {
                val shadowColor = ContextCompat.getColor(requireContext(), R.color.yellow_30)
                binding.innerLayout.outlineSpotShadowColor = shadowColor
                binding.innerLayout.outlineAmbientShadowColor = shadowColor
            }
            binding.layout.setBackgroundResource(R.drawable.ic_background_cart_info)
        } else if (state is CartState.OrderInfo) {
            if (Build.VERSION.SDK_INT >= 28) {
                binding.innerLayout.outlineSpotShadowColor = Color.BLACK
                binding.innerLayout.outlineAmbientShadowColor = Color.BLACK
            }
            binding.layout.setBackgroundResource(R.drawable.ic_background_active_order_info)
        }
        setupCartClick(state)
    }

    /**
     * The listener is replaced on every state change; for OrderInfo it captures the orderId of
     * that state.
     */
    private fun setupCartClick(state: CartState) {
        if (state is CartState.OrderInfo) {
            binding.layout.setOnClickListener {
                openEditOrder(state.orderId)
            }
        } else {
            binding.layout.setOnClickListener {
                openCart()
            }
        }
    }

    private fun updateCartIcon(hasPromoEvents: Boolean, isCartNotEmpty: Boolean) {
        if (hasPromoEvents && isCartNotEmpty) {
            binding.iconImage.setImageResource(R.drawable.ic_promo_cart)
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_bottom_cart_gray)
        }
    }

    private fun renderCartInfo(cartInfo: CartState.CartInfo) {
        // Negative clean prices are clamped, for example -50 is shown as 0.
        val priceSimple = if (cartInfo.cartPriceClean > 0) cartInfo.cartPriceClean else 0
        binding.tvCartPrice.changePriceWithAnimation(priceSimple, getString(R.string.cart_sum))
        // Example: a minimum of 1000 and a calcTotalAmount of 700 give a diffAmount of 300, so the
        // notice asks for 300 more on up to three lines. When the discount covers the whole
        // pre-discount price, the notice is skipped and the one-line duration notice shows
        // instead.
        val diffAmount = cartInfo.minimumAmount - cartInfo.calcTotalAmount
        val isDiscount = cartInfo.discountAmount >= cartInfo.totalPriceBeforeDiscount
        if (diffAmount > 0 && !isDiscount) {
            binding.textFirst.text = getString(R.string.cart_minimum_order_sum_notice, Utility.formatNumber(diffAmount))
            binding.textFirst.maxLines = 3
        } else {
            binding.textFirst.text = getString(R.string.cart_duration_notice)
            binding.textFirst.maxLines = 1
        }
    }

    private fun renderOrderInfo(orderInfo: CartState.OrderInfo) {
        // A null delivery time hides the view, and its text is set to null too.
        binding.tvOrderDeliveryTime.visibility = if (orderInfo.deliveryTime != null) View.VISIBLE else View.GONE
        binding.tvOrderDeliveryTime.text = orderInfo.deliveryTime
        binding.textFourth.text = orderInfo.orderNum
    }

    private fun openEditOrder(orderId: Int) {
        if (appCache.token == null) {
            val registerDialog = RegisterDialog.newInstance(RegisterDialog.TargetScreen.Cart)
            registerDialog.show(parentFragmentManager, RegisterDialog::class.java.simpleName)
        } else {
            router.navigateTo(Screens.orderInfoScreen(orderId, null, false))
        }
    }
}
