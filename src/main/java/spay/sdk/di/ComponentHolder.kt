package spay.sdk.di

import app.payment.MainSubcomponent
import spay.sdk.SdkComponent
import spay.sdk.api.PaymentTokenResult

/**
 * Holds the SDK's current component graph and the merchant's token callback between screens.
 * Each field is null until the SDK sets it up.
 */
object ComponentHolder {
    @JvmStatic
    @Volatile
    var component: SdkComponent? = null

    @JvmStatic
    @Volatile
    var mainSubcomponent: MainSubcomponent? = null

    @JvmStatic
    @Volatile
    var subcomponent: MainSubcomponent? = null

    @JvmStatic
    @Volatile
    var callback: ((PaymentTokenResult) -> Unit)? = null
}
