package spay.sdk.view

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Reports whether a payment image (card or merchant logo) has loaded.
 */
open class PaymentImageListener(
    private val onLoaded: (Boolean) -> Unit,
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onLoaded(true)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        onLoaded(false)
    }
}
