/*
 * Takes the promo pages and a start index through loadPages. On the first view attach it shows
 * them and jumps to that index without animation. An empty list is replaced by a single
 * NewYearPageBannerModel(0).
 */
package ru.brarivex.android.presenter

import javax.inject.Inject
import kotlin.properties.Delegates
import moxy.InjectViewState
import ru.brarivex.android.model.banner.NewYearPageBannerModel
import ru.brarivex.android.view.PromoPagesView

@InjectViewState
class PromoPagesPresenter @Inject constructor() : BasePresenter<PromoPagesView>() {

    private var promoPages: List<Any> = emptyList()

    override fun onFirstViewAttach() {

        val showed = if (promoPages.isEmpty()) {
            listOf(NewYearPageBannerModel(0))
        } else {
            promoPages
        }

        viewState.showItems(showed)

        viewState.navigateToPageByIndex(startIdx = startIdx, smoothScroll = false)

    }

    /**
     * Delegates.notNull throws if read before it is assigned, so loadPages must run before
     * onFirstViewAttach reads it.
     */
    private var startIdx: Int by Delegates.notNull()

    fun loadPages(promoPages: List<Any>, startIdx: Int) {
        this.promoPages = promoPages
        this.startIdx = startIdx
    }

}
