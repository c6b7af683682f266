/*
 * Asks, in a bottom sliding dialog, whether to keep the current cart or replace it, and reports
 * the answer as a fragment result under REQUEST_KEY. Either button puts a Boolean under
 * KEY_REPLACE_CART and then closes the dialog. Every dismissal also sends a bundle with KEY_RESULT
 * set to RESULT_CANCEL under that same request key. A listener therefore tells a choice from a
 * cancel by which key the bundle holds.
 */
package ru.brarivex.android.screens.order.repeatOrder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCartNotEmptyBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class CartNotEmptyDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate(DialogCartNotEmptyBinding::bind)

    private fun setupClickListeners() {
        binding.apply {
            // Edit means keep and reports false, while clear reports true.
            editButton.setOnClickListener(::onKeepCartClick)
            clearButton.setOnClickListener(::onReplaceCartClick)
        }
    }

    private fun onKeepCartClick(view: View) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_REPLACE_CART to false))
        close()
    }

    private fun onReplaceCartClick(view: View) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_REPLACE_CART to true))
        close()
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Lifts the content by the bottom value from Dimens.getSystemInsets and returns the insets
        // unchanged.
        binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are ready by the time the
        // base dialog's creation logic runs.
        requireComponent(MainComponent::class.java).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        setFragmentResult(REQUEST_KEY, bundleOf(KEY_RESULT to RESULT_CANCEL))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        slideUp()
    }

    override fun layoutResId(): Int? = R.layout.dialog_cart_not_empty

    companion object {
        // Public
        const val REQUEST_KEY = "CartNotEmptyDialogResult"
        const val KEY_RESULT = "ResultCancel"
        const val RESULT_CANCEL = "cancel"
        const val KEY_REPLACE_CART = "ResultReplaceCart"
    }
}
