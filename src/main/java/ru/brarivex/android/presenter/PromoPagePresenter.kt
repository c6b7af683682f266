/*
 * Runs one promo page made of several banners. It keeps the index of the banner on screen and a
 * list of load statuses in the same order as the banners. Each time a banner is shown, it is
 * rendered with its status and marked as visited through the use case. Moving past either end of
 * the page leaves the index at the edge and asks the view to open the neighbouring promo page.
 * promoPageModel must be assigned before the first view attach, because initPage reads it then.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.banners.SetBannerAsVisitedUseCase
import ru.brarivex.android.model.banner.BannerContentStatus
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.PromoPageView

@InjectViewState
class PromoPagePresenter(
        private val setBannerAsVisitedUseCase: SetBannerAsVisitedUseCase,
        private val analyticsUtility: AnalyticsUtility
) : BasePresenter<PromoPageView>() {

    lateinit var promoPageModel: PromoPageModel
    private var bannerIndex: Int = 0
    /**
     * Index-aligned with promoPageModel.banners; currentBannerStatus looks it up by bannerIndex,
     * so both lists must keep the same order and length.
     */
    private val bannerStatuses = ArrayList<BannerContentStatus>()

    private val currentBanner: BannerModel
        get() = promoPageModel.banners[bannerIndex]

    private val currentBannerStatus: BannerContentStatus
        get() = bannerStatuses[bannerIndex]

    private fun markVisitedBanner(banner: BannerModel) {

        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                handleVisited(t)
            }

            override fun onError(e: Throwable) {
                // DO NOTHING
            }

            private fun handleVisited(t: Boolean) {

            }

        }

        setBannerAsVisitedUseCase.execute(observer, SetBannerAsVisitedUseCase.Params(promoPageModel.id, banner.id))
    }

    private fun showNextBanner() {

        // With 3 banners at index 2, the increment gives 3, which is >= size, so the index drops
        // back to 2 and the view moves to the next promo.
        bannerIndex++
        if (bannerIndex >= promoPageModel.banners.size) {
            bannerIndex--
            viewState.navigateToNextPromo()
        } else {
            showCurrentBanner()
        }
    }

    private fun showPreviousBanner() {

        // The decrement is undone before leaving, so returning to this page later still shows
        // index 0 rather than -1.
        bannerIndex--
        if (bannerIndex < 0) {
            bannerIndex++
            viewState.navigateToPrevPromo()
        } else {
            showCurrentBanner()
        }
    }

    private fun showCurrentBanner() {
        viewState.renderBanner(currentBanner, bannerIndex, currentBannerStatus.status)
        markVisitedBanner(currentBanner)
    }

    private fun initPage() {
        promoPageModel.banners.forEach {
            // A banner with no image starts as SUCCESS because there is nothing to load; all
            // others stay LOADING until the view reports back through updateBannerStatus.
            bannerStatuses.add(BannerContentStatus(it.id, if (it.imageUrl.isNullOrBlank()) {
                BannerContentStatus.Status.SUCCESS
            } else {
                BannerContentStatus.Status.LOADING
            }))
        }

        viewState.renderHeader(promoPageModel, promoPageModel.banners)

        viewState.prefetchImages(promoPageModel.banners)
        showCurrentBanner()
    }

    fun updateBannerStatus(bannerId: Int, status: BannerContentStatus.Status) {

        // bannerId must belong to one of this page's banners, or the !! throws. The status object
        // is changed in place, and only the banner on screen is re-rendered so it picks up the new
        // status.
        bannerStatuses.firstOrNull { it.id == bannerId }!!.apply { this.status = status }

        if (currentBanner.id == bannerId) {
            showCurrentBanner()
        }
    }

    fun closePage() {
        viewState.close()
    }

    fun goToPrevious() {
        showPreviousBanner()
    }

    fun goToNext() {
        showNextBanner()
    }

    fun openCurrentBanner() {

        analyticsUtility.sendOrderOpened(currentBanner.id)

        viewState.navigateToAction(currentBanner)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initPage()
    }

    /**
     * pos is used as given for both the banner list and the status list, so it must lie in 0 until
     * banners.size.
     */
    fun setPosition(pos: Int) {
        bannerIndex = pos
        showCurrentBanner()
    }

    /**
     * Retry moves on to the next promo instead of reloading this one.
     */
    fun retry() {
        viewState.navigateToNextPromo()
    }

    fun skipToNext() {
        showNextBanner()
    }
}
