/*
 * Drives the bonus card screen. On the first view attach it loads the user's bonus card info and
 * switches loading, content and connection-error visibility on the view state. It then renders the
 * card or shows an error. A separate action fetches a wallet card token and asks the view to open
 * a save link built from that token. Both requests run through use cases with
 * DisposableSingleObserver callbacks. The only state kept between calls is the last loaded user.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.user.GetUserBonusCardInfoUseCase
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase
import ru.brarivex.android.domain.model.BonusCardInfo
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.view.BonusCardView
import timber.log.Timber

@InjectViewState
class BonusCardPresenter(
    private val walletCardTokenUseCase: GetWalletCardTokenUseCase,
    private val bonusCardInfoUseCase: GetUserBonusCardInfoUseCase
) : BasePresenter<BonusCardView>() {

    /**
     * Overwritten on each successful load with the user from the response.
     */
    private var user: User? = null

    fun loadBonusCardInfo() {
        // Puts the screen into a pure loading state before the request, so a retry after a failure
        // hides the error panel first.
        viewState.showLoading(true)
        viewState.showContent(false)
        viewState.setConnectionErrorVisible(false)
        bonusCardInfoUseCase.execute(observer = object : DisposableSingleObserver<BonusCardInfo>() {
            override fun onSuccess(bonusCardInfo: BonusCardInfo) {
                user = bonusCardInfo.user
                val card = user?.card
                if (card != null) {
                    viewState.showLoading(false)
                    viewState.setConnectionErrorVisible(false)
                    viewState.showContent(true)
                    viewState.renderCard(card, bonusCardInfo.bonusProgram)
                } else {
                    // A user without a card is handled like a connection failure: the retry panel
                    // is shown, but no exception message.
                    viewState.showLoading(false)
                    viewState.setConnectionErrorVisible(true)
                    viewState.hideError()
                }
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.setConnectionErrorVisible(true)
                viewState.showException(e)
                Timber.d(e)
            }
        }, params = null)
    }

    fun showCardDetails() {
        viewState.showBonusProgramInfo()
    }

    fun openGooglePaySave() {
        // Only the spinner is switched here, so the content and error panels stay as they were.
        viewState.showLoading(true)

        walletCardTokenUseCase.execute(
            observer = object : DisposableSingleObserver<String>() {
                override fun onSuccess(tocken: String) {
                    viewState.showLoading(false)
                    // The token becomes the last path segment of the save URL, and the view opens
                    // that URL in another app.
                    val url = "https://pay.google.com/gp/v/save/$tocken"
                    viewState.openOtherApp(url)
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.showException(e)
                }
            }, params = null
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading starts on its own the first time a view attaches, with no call needed from the
        // view.
        loadBonusCardInfo()
    }
}
