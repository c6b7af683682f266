/*
 * Callback that shows the soft keyboard for the fragment's code field.
 */
package app.payment

import android.content.Context

class ShowCodeKeyboardAction(
    private val context: Context,
    private val fragment: SlotCodeFragment
) : (Boolean?) -> Unit {

    override fun invoke(shouldShow: Boolean?) {
        // Null and false both do nothing; this never hides the keyboard.
        if (shouldShow == true) {
            KeyboardUtils.showKeyboard(context, fragment.viewBinding.spaySlotpTietCode)
        }
    }
}
