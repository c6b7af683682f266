/*
 * Builds the BNPL button in code as a horizontal row: a square logo on the left, then a column of
 * title over subtitle that takes all the remaining width. bindButton fills only the texts from
 * BnplButtonData; the logo is public so its image can be bound separately, and clear empties the
 * texts but leaves the logo as it is.
 */
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import spay.sdk.domain.model.BnplButtonData

/**
 * The pay-in-parts button: a logo beside a title and a subtitle.
 */
class BnplButtonCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val logo = CardLogoCompositeView(context)

    private val title = AppCompatTextView(context)

    private val subtitle = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        // Turns 40dp into pixels, for example 40 × 2.0 density = 80 px; any fraction is dropped by
        // toInt.
        val logoSize = (40 * resources.displayMetrics.density).toInt()
        addView(logo, LayoutParams(logoSize, logoSize))
        // Zero width with weight 1 makes the text column fill whatever space the logo leaves.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bindButton(data: BnplButtonData) {
        setBnplTitle(data.header)
        setBnplNewSubTitle(data.content)
    }

    fun setBnplTitle(text: String) {
        title.text = text
    }

    fun setBnplNewSubTitle(text: String) {
        subtitle.text = text
    }

    fun clear() {
        title.text = null
        subtitle.text = null
    }
}
