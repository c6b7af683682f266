/*
 * Builds the price labels and option chips for modifier groups. formatPriceText renders a product
 * price, with the old price struck through when there is a discount. createOptionTextView and
 * createOptionLayout build the text and its clickable container for one option, and
 * updateCounterStyle and applyGroupTopMargin restyle existing views. Discount text goes through
 * two private builders, buildDiscountedPriceText for product prices and buildStrikethroughPrice
 * for options, and both grey and strike the old price.
 */
package ru.brarivex.android.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import ru.brarivex.android.R

object ModifiersUtil {
    /**
     * The discount check comes first, so price 0 with an old price of 100.0 gives "Бесплатно
     * 100.0 ₽" rather than plain "Бесплатно". The Double prints with its fraction.
     */
    fun formatPriceText(context: Context, price: Int, priceBeforeDiscount: Double): CharSequence = when {
        priceBeforeDiscount > price -> buildDiscountedPriceText(context, price, priceBeforeDiscount)
        price <= 0 -> "Бесплатно"
        else -> "$price ₽"
    }

    fun updateCounterStyle(counterView: LinearLayout, textView: TextView, isCounterDisabled: Boolean, isInteractive: Boolean) {
        when {
            // A disabled counter and a non-interactive one share the default look.
            isCounterDisabled || !isInteractive -> {
                counterView.setBackgroundResource(R.drawable.bg_modifier_counter_default)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.base_white))
            }
            else -> {
                counterView.setBackgroundResource(R.drawable.bg_modifier_counter_active)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black_252525))
            }
        }
    }

    fun applyGroupTopMargin(groupTitle: String, context: Context, flexboxLayout: FlexboxLayout) {
        // Converts 30 dp to pixels, for example 90 px at density 3.
        val defaultMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            context.resources.displayMetrics
        ).toInt()
        val params = flexboxLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Only a blank group title replaces the top margin, and a titled group keeps its current
        // one. Reassigning layoutParams on the next line makes the change take effect.
        params.setMargins(params.leftMargin, if (groupTitle.isBlank()) defaultMargin else params.topMargin, params.rightMargin, params.bottomMargin)
        flexboxLayout.layoutParams = params
    }

    fun createOptionTextView(context: Context, title: String, price: Int, priceBeforeDiscount: Double, isSelected: Boolean, isComplement: Boolean): TextView {
        // The sign separates title and price: "+" for a complement and "/" otherwise. The discount
        // branch always uses "/".
        val sign = if (isComplement) "+" else "/"
        val priceSuffix = formatModifierPrice(context, price)
        val modifierText = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.base_white else R.color.black_252525))
            textSize = 14f
        }

        val formattedText = when {
            // Any positive old price takes the strikethrough path, even when it is not above the
            // current price.
            priceBeforeDiscount > 0 -> buildStrikethroughPrice(priceBeforeDiscount, price, title, modifierText, isSelected)
            else -> {
                // A free option gets no sign, so the search below finds none unless the title
                // contains one, and only the empty suffix is appended.
                val modifiedTitle = if (price == 0) title else "$title ${sign}"
                val spannableString = SpannableStringBuilder(modifiedTitle)
                val signIndex = modifiedTitle.indexOf(sign)

                if (signIndex != -1) {
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    // The text before the sign is capped at 70% of the screen width, for example
                    // 756 px on a 1080 px screen, and is cut with an ellipsis beyond that so the
                    // price still fits.
                    val maxTextWidth: Int = (screenWidth * 0.7).toInt()
                    val paint: TextPaint = modifierText.paint

                    val beforeSignText = modifiedTitle.substring(0, signIndex)
                    if (paint.measureText(beforeSignText) > maxTextWidth) {
                        val trimmedText = beforeSignText
                        val ellipsizedText = TextUtils.ellipsize(trimmedText, paint, maxTextWidth.toFloat(), TextUtils.TruncateAt.END)
                        // Only the part before the sign is replaced, so the sign itself stays
                        // after the ellipsis.
                        spannableString.replace(0, signIndex, ellipsizedText)
                    }

                    spannableString.append(" $priceSuffix")
                } else {
                    spannableString.append(priceSuffix)
                }
                spannableString
            }
        }

        modifierText.apply {
            text = formattedText
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        return modifierText
    }

    fun createOptionLayout(context: Context, isSelected: Boolean, isInteractionsEnabled: Boolean, onClick: (() -> Unit)?): LinearLayout {
        return LinearLayout(context).apply {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // These margins and this padding are in pixels and are not converted from dp.
            layoutParams.setMargins(0, 8, 16, 8)
            setPadding(16, 8, 16, 8)
            this.layoutParams = layoutParams
            orientation = LinearLayout.HORIZONTAL
            background = ContextCompat.getDrawable(context, if (isSelected) R.drawable.bg_custom_modifier_button_selected else R.drawable.bg_custom_modifier_button)
            isEnabled = isInteractionsEnabled
            // A non-interactive option stays visible only while it is selected, and the others are
            // removed from the layout.
            visibility = if (isInteractionsEnabled || isSelected) View.VISIBLE else View.GONE
            this.isSelected = isSelected
            isClickable = isInteractionsEnabled
            // The listener is attached only when the option is clickable and onClick is given.
            if (isClickable) {
                onClick?.let {
                    setOnClickListener { onClick() }
                }
            }
        }
    }

    private fun buildDiscountedPriceText(context: Context, price: Int, oldPrice: Double): SpannableString {
        // Two spaces separate the current and old prices, as in "150 ₽  200.0 ₽", and indexOf then
        // finds the old price so that only it is struck and greyed.
        val formattedPrice = if (price <= 0) "Бесплатно  $oldPrice ₽" else "$price ₽  $oldPrice ₽"
        val spannable = SpannableString(formattedPrice)

        val strikeText = "$oldPrice ₽"
        val startIndex = formattedPrice.indexOf(strikeText)
        if (startIndex != -1) {
            val endIndex = startIndex + strikeText.length
            spannable.setSpan(StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_8e8e93)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    private fun formatModifierPrice(context: Context, modifier: Int): String {
        // Zero yields an empty string, so no price is shown.
        return if (modifier != 0) context.getString(R.string.common_price_with_currency, Utility.formatNumber(modifier)) else ""
    }

    private fun buildStrikethroughPrice(priceBeforeDiscount: Double, cleanPrice: Int, title: String, textView: TextView, isSelected: Boolean): CharSequence {
        val context: Context = textView.context
        // The old price is truncated, not rounded, and is not passed through formatNumber, so
        // 199.9 becomes "199".
        val priceBeforeDiscountRoundedString = priceBeforeDiscount.toInt().toString()
        val priceWithDiscountString = Utility.formatNumber(cleanPrice)
        val sign = "/"
        val optionTitleStrongText = "$title $sign"
        val priceBeforeDiscountString = context.getString(R.string.common_price_with_currency, priceBeforeDiscountRoundedString)
        val priceWithDiscountStringBuilder = context.getString(R.string.common_price_with_currency, priceWithDiscountString)
        val priceText = "$optionTitleStrongText $priceBeforeDiscountString"
        val spannable = SpannableStringBuilder(priceText)

        // Spans start one character past the title and sign to skip the space, so they cover only
        // the old price. Their exclusive end keeps the new price appended below outside them.
        spannable.setSpan(StrikethroughSpan(), optionTitleStrongText.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_8e8e93)), optionTitleStrongText.length + 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(" $priceWithDiscountStringBuilder")
        // An old price below 1 truncates to "0". In that case the spans are dropped and a plain
        // title with the new price is returned.
        return if (priceBeforeDiscountRoundedString != "0") {
            // The red colour marks the new price only on unselected options.
            if (!isSelected) {
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.red_FF2625
                    )
                )
                spannable.setSpan(
                    colorSpan,
                    spannable.length - priceWithDiscountStringBuilder.length,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        } else {
            "$optionTitleStrongText $priceWithDiscountStringBuilder"
        }
    }
}
