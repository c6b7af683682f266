/*
 * Shows a bottom sliding dialog that hosts the registration flow as a child fragment and passes
 * the result back to its parent. newInstance stores the target screen name in the arguments, and
 * onViewCreated passes that name to RegisterFlowFragment. When the child publishes a result under
 * DIALOG_RESULT_KEY, the same name is added to the result bundle and the dialog dismisses. Inset
 * handling keeps the scroll content above the navigation bar or keyboard.
 */
package ru.brarivex.android.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogRegisterBinding
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.provideResultFromChildToParent
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.activity.RegisterFlowFragment
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class RegisterDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate { DialogRegisterBinding.bind(it) }

    override fun layoutResId(): Int? = R.layout.dialog_register

    companion object {
        const val EXTRA_TARGET_SCREEN = "RegisterDialog.extra.screen"
        const val DIALOG_RESULT_KEY = "RegisterDialog.result.key"

        /**
         * With no argument, the dialog is created for Other.
         */
        fun newInstance(targetScreen: TargetScreen = TargetScreen.Other): RegisterDialog {
            return RegisterDialog().also {
                it.arguments = bundleOf(EXTRA_TARGET_SCREEN to targetScreen.screenName)
            }
        }
    }

    enum class TargetScreen(val screenName: String) {
        Cart("cart"),
        Chat("chat"),
        Lottery("lottery"),
        Other("other");

        companion object {
            fun fromScreenName(name: String?): TargetScreen {
                // A null or unknown name falls back to Other, so "settings" gives Other and "chat"
                // gives Chat.
                return values().find { it.screenName == name } ?: Other
            }
        }
    }

    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog from the fragment's own theme.
        return AppCompatDialog(requireContext(), theme)
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Uses whichever bottom inset is larger, so content stays clear of the keyboard while it
        // is open: a 48px bar with a 300px keyboard gives 300, and 48 once the keyboard closes.
        var bottomInset = max(
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        )
        binding.layoutScroll.apply {
            setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, bottomInset)
        }
        binding.containerDialog.apply {
            setMargins(top = Dimens.bottomInsetPlus(insets, 0))
        }

        snapBack()

        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, because after recreation the child fragment manager
        // restores RegisterFlowFragment itself and a second replace would add a duplicate
        // back-stack entry.
        if (savedInstanceState == null) {
            // A missing argument falls back to "other".
            val targetScreen = requireArguments().getString(EXTRA_TARGET_SCREEN) ?: TargetScreen.Other.screenName
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                .addToBackStack("RegisterFlowFragment")
                .replace(R.id.navHostFragment, RegisterFlowFragment.newInstance(targetScreen))
                .commit()
        }

        provideResultFromChildToParent(DIALOG_RESULT_KEY) {
            // Copies the original target screen into the child's result, so the parent knows which
            // screen started registration.
            it.putString(EXTRA_TARGET_SCREEN, requireArguments().getString(EXTRA_TARGET_SCREEN))
            dismiss()
        }

        slideUp()
    }

}
