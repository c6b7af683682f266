/*
 * Shows a bottom sliding dialog that asks the user to confirm editing an order. Confirming posts
 * an empty "ResultEdit" fragment result and then closes the dialog. Cancelling only closes it, so
 * a listener on that key hears about confirmation and nothing else. Dependencies, including the
 * FlowRouter, are injected from MainComponent before the base onCreate.
 */
package ru.brarivex.android.screens.order.editOrder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogConfirmEditOrderBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class ConfirmEditOrderDialog : BaseBottomSlidingDialog() {

    companion object

    /**
     * This is a lateinit property filled during onCreate, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router: FlowRouter

    override fun layoutResId(): Int? = R.layout.dialog_confirm_edit_order

    private val binding: DialogConfirmEditOrderBinding by viewBinding(DialogConfirmEditOrderBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()

        slideUp()
    }

    /**
     * The second button confirms and the first cancels, so swapping them in the layout swaps the
     * meaning.
     */
    private fun bindClickListeners() = with(binding) {
        secondButton.setOnClickListener(::onConfirmEditClicked)
        firstButton.setOnClickListener(::onCancelClicked)
    }

    private fun onConfirmEditClicked(view: View) {
        // The result is set before close(), and the empty bundle means the key alone carries the
        // confirmation.
        setFragmentResult("ResultEdit", bundleOf())
        close()
    }

    private fun onCancelClicked(view: View) {
        close()
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The content is padded by the system bottom inset, and the insets are returned unconsumed
        // for other views.
        binding.contentLayout.updatePadding(
            bottom = Dimens.getSystemInsets(insets).bottom
        )

        return insets
    }
}
