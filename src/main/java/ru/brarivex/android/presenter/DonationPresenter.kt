package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.brarivex.android.domain.interactor.cart.SendDonationUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.view.DonationView

/** Basic presenter for the [DonationView].
 *
 * @property sendDonationUseCase [SendDonationUseCase] to send donation from user.
 */
@InjectViewState
class DonationPresenter(private val sendDonationUseCase: SendDonationUseCase) : MvpPresenter<DonationView>() {
    /**
     * Donation amount
     */
    var donationAmount = 0

    /** Sends donation.
     */
    fun sendDonation() {
        // show loading
        viewState.showLoading(true)

        // donationAmount is read when the request starts, so later changes do not affect a request
        // already sent.
        sendDonationUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // hide loading
                viewState.showLoading(false)
                // The view closes only after the donation succeeds; on failure it stays open.
                viewState.close()
            }

            override fun onError(e: Throwable) {
                // hide loading
                viewState.showLoading(false)
                viewState.hideError()
            }
        }, donationAmount)
    }
}
