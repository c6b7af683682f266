/*
 * Adapts a PaymentImageListener into a Coil request-builder step that attaches it as the image
 * request's listener.
 */
package app.payment

import coil.request.ImageRequest
import spay.sdk.view.PaymentImageListener

class SetImageListenerAction(
    paymentImageListener: PaymentImageListener
) : ((ImageRequest.Builder) -> Unit) {

    /**
     * Holding it as ImageRequest.Listener lets builder.listener accept it directly.
     */
    private val listener: ImageRequest.Listener = paymentImageListener

    override fun invoke(builder: ImageRequest.Builder) {
        builder.listener(listener)
    }
}
