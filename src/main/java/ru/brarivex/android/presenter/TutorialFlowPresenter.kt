package ru.brarivex.android.presenter

import moxy.InjectViewState
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.view.TutorialFlowView
import ru.brarivex.android.view.adapter.TutorialPagerAdapter

@InjectViewState
class TutorialFlowPresenter(private val analyticsUtility: AnalyticsUtility) : BasePresenter<TutorialFlowView>() {

    fun trackPage(position: Int) {
        // The position must be a key of the page titles, and that entry must be non-null, or this
        // throws.
        TutorialPagerAdapter.getPageTitles()[position]!!.let {
            analyticsUtility.sendPageView(it)
        }
    }

}
