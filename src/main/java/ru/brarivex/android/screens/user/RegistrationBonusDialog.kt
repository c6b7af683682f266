/*
 * Shows a bottom sliding dialog that tells the user about registration bonuses. Both counts are
 * passed as Int fragment arguments through newInstance. onViewCreated wires the confirm button to
 * close the dialog, fills the header and the styled title from those arguments, then slides the
 * dialog up. Each count becomes a Russian phrase with the noun form its number needs before it is
 * inserted into a string resource.
 */
package ru.brarivex.android.screens.user

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogRegistrationBonusBinding
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.CustomTypefaceSpan

class RegistrationBonusDialog : BaseBottomSlidingDialog() {

    val binding by createViewBindingDelegate(DialogRegistrationBonusBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_registration_bonus

    /**
     * Moves the content above the bottom system inset so it is not drawn under system bars. The
     * insets are returned unchanged.
     */
    override fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.contentLayout.setMargins(
            bottom = Dimens.getSystemInsets(insets).bottom,
        )
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        showBonuses()
        slideUp()
    }

    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener { onCloseClick() }
    }

    private fun showBonuses() {
        // requireArguments throws if the dialog was not given arguments, as newInstance does.
        // getInt yields 0 for a missing key, which formats to an empty phrase.
        val bonusesReceived = formatBonusWord(requireArguments().getInt(BONUSES_RECEIVED))
        val bonusAmount = formatBonusWord(requireArguments().getInt(BONUS_AMOUNT))

        binding.headerText.text = resources.getString(
            R.string.registration_bonus_header,
            bonusesReceived,
        )
        binding.titleText.text = buildBonusMessage(bonusAmount)
    }

    /**
     * Chooses the noun ending from the last digits. For example, 0 gives "", 11 and 112 give
     * "бонусов", 21 gives "21 бонус", 23 gives "23 бонуса", and 25 gives "25 бонусов".
     */
    private fun formatBonusWord(amount: Int): String {
        return when {
            amount == 0 -> ""
            // Catches 11–19 in the last two digits, e.g. 112 % 100 / 10 = 1. These need the plural
            // form even when they end in 1–4, so this check must come before the last-digit rules.
            amount % 100 / 10 == 1 -> String.format("%d бонусов", amount)
            amount % 10 == 1 -> String.format("%d бонус", amount)
            amount % 10 in 2..4 -> String.format("%d бонуса", amount)
            else -> String.format("%d бонусов", amount)
        }
    }

    private fun buildBonusMessage(bonusAmount: String): SpannableString {
        return SpannableString(resources.getString(R.string.registration_bonus_text, bonusAmount)).apply {
            // The fixed offset 6 must match where the string resource inserts the bonus phrase.
            // For example, "21 бонус" (8 chars) is coloured red over indexes 6 up to 14,
            // exclusive.
            setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.red, null)), 6,
                bonusAmount.length + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // context is null once the fragment is detached, giving a null typeface. The bold span
            // then covers the whole text, overlapping the red span.
            val typeface: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.roboto_bold) }
            setSpan(
                CustomTypefaceSpan(typeface),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun onCloseClick() {
        close()
    }


    companion object {

        /**
         * Build the dialog through this method so that showBonuses finds both counts. They are
         * stored as arguments, which the fragment keeps when it is recreated.
         */
        fun newInstance(
            bonusesReceived: Int,
            bonusAmount: Int,
        ): RegistrationBonusDialog {
            val dialog = RegistrationBonusDialog()
            dialog.arguments = Bundle().apply {
                this.putInt(BONUSES_RECEIVED, bonusesReceived)
                this.putInt(BONUS_AMOUNT, bonusAmount)
            }
            return dialog
        }

        const val BONUSES_RECEIVED = "arg_bonuses_received"
        const val BONUS_AMOUNT = "arg_bonus_amount"
    }
}
