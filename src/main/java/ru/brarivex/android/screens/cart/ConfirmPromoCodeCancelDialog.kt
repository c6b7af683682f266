/*
 * A bottom sliding dialog that asks the user to confirm cancelling a promo code. It injects from
 * the cart component, slides in once its view exists, and wires two buttons. The first button only
 * closes the dialog. The second publishes a fragment result under the request key, with true
 * stored under the result key, and then closes. A caller learns of the confirmation only through
 * that result, and closing with the first button sends nothing.
 */
package ru.brarivex.android.screens.cart

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult

import androidx.core.view.updatePadding

import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogConfirmPromoCodeCancelBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class ConfirmPromoCodeCancelDialog : BaseBottomSlidingDialog() {

    private val binding: DialogConfirmPromoCodeCancelBinding by createViewBindingDelegate(
        DialogConfirmPromoCodeCancelBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are set before the base
        // class's creation logic runs.
        requireComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The slide-up starts only after the base view setup has finished.
        slideUp()
        setupClickListeners()
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the content by the navigation bar height so the buttons stay above it (set directly:
        // an insetter installed here would ask for insets again on every pass, without end).
        binding.contentLayout.updatePadding(bottom = Dimens.getSystemInsets(insets).bottom)
        return super.applyBottomInset(v, insets)
    }

    /**
     * The binding delegate binds to the view inflated from this layout, so the layout and the
     * binding class must stay paired.
     */
    override fun layoutResId(): Int? = R.layout.dialog_confirm_promo_code_cancel

    private fun setupClickListeners() {
        binding.firstButton.setOnClickListener { onCancelClicked(it) }
        binding.secondButton.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        close()
    }

    private fun onConfirmClicked(view: View) {
        // The result is set before close, so a listener registered for the request key receives
        // true as the dialog goes away.
        setFragmentResult(
            CONFIRM_PROMO_CODE_CANCEL_DIALOG_REQUEST,
            bundleOf(CONFIRM_PROMO_CODE_CANCEL_DIALOG_RESULT to true)
        )
        close()
    }

    /**
     * These keys are shared with whoever listens for the result; when a result is sent, the value
     * stored under the result key is always true.
     */
    companion object {
        const val CONFIRM_PROMO_CODE_CANCEL_DIALOG_REQUEST =
            "ConfirmPromoCodeCancelDialogRequest"
        const val CONFIRM_PROMO_CODE_CANCEL_DIALOG_RESULT =
            "ConfirmPromoCodeCancelDialogResult"
    }

}
