/*
 * Builds a row of avatar, name and bank logo in code. setClientData fills all three from
 * ClientData: the avatar from a drawable resource, the name resolved to text with the view's
 * context, and the bank logo loaded through LogoBinder.
 */
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.payment.ClientData
import app.payment.asString
import spay.sdk.view.logo.LogoBinder

/**
 * The paying user: avatar, name and the logo of the bank.
 */
class SpayUserDataCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val avatar = AppCompatImageView(context)

    private val name = AppCompatTextView(context)

    private val bankLogo = CardLogoCompositeView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Avatar and bank logo share one 32dp square, for example 32 × 3.0 = 96 px; the name
        // column between them takes the width left over.
        val iconSize = (32 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(iconSize, iconSize))
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(bankLogo, LayoutParams(iconSize, iconSize))
    }

    fun setClientData(clientData: ClientData) {
        avatar.setImageResource(clientData.icon)
        name.text = clientData.name.asString(context)
        // Passes the logo view's own placeholder, loading and fallback views, so a blank URL shows
        // its placeholder and a failed load shows its fallback.
        LogoBinder.bind(bankLogo, clientData.bankLogo, bankLogo.placeholder, bankLogo.loading, bankLogo.fallback)
    }
}
