package spay.sdk.view

import android.content.Context
import android.util.AttributeSet

/**
 * The merchant's logo, loaded and replaced the same way as a card logo.
 */
class MerchantLogoCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CardLogoCompositeView(context, attrs)
