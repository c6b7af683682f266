/*
 * Lists what a promo page presenter can ask its screen to do, on top of the loading and error
 * calls inherited from the two base views. Each @StateStrategyType sets how PromoPageView$$State
 * queues the matching command. Header and banner rendering, close and the connection-error flag
 * are kept and replayed to a reattached view, while image prefetching and the three navigation
 * calls are delivered once.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.model.banner.BannerContentStatus
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface PromoPageView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderHeader(pageModel: PromoPageModel, bannerModels: List<BannerModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun prefetchImages(bannerModels: List<BannerModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToAction(bannerModel: BannerModel)

    /**
     * position is passed through untouched; nothing in the state class checks its range.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderBanner(bannerModel: BannerModel, position: Int, status: BannerContentStatus.Status)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToPrevPromo()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToNextPromo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConnectionError(value: Boolean)

}
