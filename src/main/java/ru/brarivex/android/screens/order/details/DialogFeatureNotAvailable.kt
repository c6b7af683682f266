/*
 * Shows a bottom sliding dialog telling the user that a feature is not available. Dependencies are
 * injected from MainComponent before the base onCreate, and the panel slides up once its view
 * exists. The action button dismisses the dialog. Every dismissal posts an empty "result_closed"
 * fragment result.
 */
package ru.brarivex.android.screens.order.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogFeatureNotAvailableBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.viewBinding

class DialogFeatureNotAvailable : BaseBottomSlidingDialog() {

    companion object {}

    /** Разметка. */
    override fun layoutResId(): Int? = R.layout.dialog_feature_not_available

    /** ViewBinding фрагмента.  */
    private val binding: DialogFeatureNotAvailableBinding by viewBinding(DialogFeatureNotAvailableBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation logic runs.
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        slideUp()

        binding.actionButton.setOnClickListener(::onCloseClicked)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The result is posted here rather than in the click handler, so it fires however the
        // dialog is dismissed, not only from the button; the bundle is empty because the key alone
        // signals closing.
        setFragmentResult("result_closed", bundleOf())
    }

    /** Обработчик нажатия кнопки: закрывает диалог */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the content by the system bottom inset so the button stays clear of the system bar;
        // the insets are returned unconsumed so other views still receive them.
        binding.contentLayout.updatePadding(
            bottom = Dimens.getSystemInsets(insets).bottom
        )

        return insets
    }
}
