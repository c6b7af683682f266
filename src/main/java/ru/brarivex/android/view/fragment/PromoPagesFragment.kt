/*
 * Shows a full-screen dialog where promo pages swipe past in a pager with a cube transition,
 * starting at a chosen page. Moxy obtains the presenter through createPresenter, which loads the
 * pages from the arguments; the presenter then drives the view through showItems and
 * navigateToPageByIndex. Page fragments call back through the listener methods to move forward,
 * move back or close, and stepping past either end closes the dialog. Results that page fragments
 * set on the child fragment manager are re-sent under the same key to this dialog's own result
 * listeners.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentPromoPagesBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.banner.util.BasePromoPage
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.presenter.PromoPagesPresenter
import ru.brarivex.android.screens.promo.BasePromoPageFragment
import ru.brarivex.android.util.ext.animateToPage
import ru.brarivex.android.util.ext.getCurrentFragment
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.view.PromoPagesView
import ru.brarivex.android.view.adapter.PromoPagesAdapter
import ru.brarivex.android.view.base.BaseFullScreenDialog
import ru.brarivex.android.view.base.viewBinding

class PromoPagesFragment : BaseFullScreenDialog(), PromoPagesView,
    PromoPageFragment.BannersListener,
    PromoPageFragment.FavoriteDishListener {

    companion object {
        private const val ARG_PAGES = "promo_pages"
        private const val ARG_START_IDX = "start_idx"

        /**
         * Stores the pages as an array together with the start index, for createPresenter to read
         * back later.
         */
        fun newInstance(promoPages: List<BasePromoPage>, startIdx: Int): PromoPagesFragment {
            return PromoPagesFragment().apply {
                arguments = bundleOf(
                    ARG_PAGES to promoPages.toTypedArray(),
                    ARG_START_IDX to startIdx
                )
            }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: PromoPagesPresenter

    lateinit var router: FlowRouter

    override fun layoutResId(): Int = R.layout.fragment_promo_pages

    private val binding by viewBinding(FragmentPromoPagesBinding::bind)

    /**
     * Asks the pager for the fragment at its current item; the result is null when there is none
     * or it is not a BasePromoPageFragment.
     */
    private val promoPageFragment: BasePromoPageFragment?
        get() {
            val fragment = binding.vpBanners.getCurrentFragment(childFragmentManager)
            return fragment as? BasePromoPageFragment
        }

    @ProvidePresenter
    fun createPresenter(): PromoPagesPresenter {
        val bundle = requireArguments()
        // A missing page list becomes an empty list and null entries are dropped; a missing start
        // index falls back to 0.
        val pages = bundle.getParcelableArrayListCompat(ARG_PAGES, PromoPageModel::class.java)
        val startIndex = bundle.getInt(ARG_START_IDX, 0)
        // Hands the same injected instance back to Moxy after loading it, so the presenter exists
        // only once.
        presenter.loadPages(pages?.filterNotNull() ?: listOf(), startIndex)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresenter returns the injected field, so injection has to run before
        // super.onCreate; reading the lateinit presenter before it is set would throw.
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts fully opaque; setBackgroundAlpha can lower this later.
        binding.root.background.alpha = 255
        binding.vpBanners.setPageTransformer(CubeTransformer())
        binding.vpBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The callback can fire while the view is gone, and promoPageFragment reads the
                // binding, so this guard keeps the binding from being touched then.
                if (this@PromoPagesFragment.view != null) {
                    val page = promoPageFragment
                    if (page is PromoPageFragment) {
                        page.rewindStories()
                    }
                }
            }
        })
        // Both listeners are tied to this fragment's lifecycle and pass each child result on
        // unchanged, keeping its key.
        childFragmentManager.setFragmentResultListener(
            "ru.brarivex.android.request.REQUEST_KEY_PROMO_PAGE",
            this
        ) { resultKey, bundle -> forwardPromoPageResult(resultKey, bundle) }
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY",
            this
        ) { resultKey, bundle -> forwardResult(resultKey, bundle) }
        // Touches are not consumed, so the pager still receives them
        binding.vpBanners.getChildAt(0).setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // When a finger lifts from the pager, stories on the current page are paused, but
                // only for PromoPageFragment pages.
                promoPageFragment?.takeIf { it is PromoPageFragment }?.let { page ->
                    (page as PromoPageFragment).pauseStories()
                }
            }
            false
        }
    }

    private fun scrollToPage(index: Int, duration: Long = 400) {
        binding.vpBanners.animateToPage(index, duration)
    }

    override fun showItems(pages: List<Any>) {
        // Items that are not BasePromoPage are silently dropped.
        val pagesAdapter = PromoPagesAdapter(this, pages.filterIsInstance<BasePromoPage>())

        binding.vpBanners.adapter = pagesAdapter
    }

    override fun navigateToPageByIndex(startIndex: Int, animation: Boolean) {
        binding.vpBanners.setCurrentItem(startIndex, animation)
    }

    override fun onPromoClosed() {
        close()
    }

    override fun onDishSelected(item: CatalogItemModel) {
        // Closing first emits result_closed; the chosen item is sent afterwards under its own key.
        close()
        setFragmentResult(
            "user_review_result_tag",
            bundleOf("dish_id_result" to item)
        )
    }

    override fun onNextPage() {
        val nextIndex = binding.vpBanners.currentItem + 1
        // With 3 pages and the current item at 2, nextIndex is 3, which equals itemCount, so the
        // dialog closes. The adapter must already be set by showItems.
        if (nextIndex == binding.vpBanners.adapter!!.itemCount) {
            close()
        } else {
            scrollToPage(nextIndex)
        }
    }

    override fun close() {
        // setFragmentResult needs the parent fragment manager, so the close result is skipped when
        // the fragment is detached, but dismiss still runs.
        if (this.isAdded) {
            setFragmentResult("result_closed", bundleOf())
        }
        dismiss()
    }

    override fun onPreviousPage() {
        val previousItemIndex = binding.vpBanners.currentItem - 1
        // On the first page, index -1 closes the dialog instead of scrolling.
        if (previousItemIndex < 0) {
            close()
        } else {
            scrollToPage(previousItemIndex)
        }
    }

    fun setBackgroundAlpha(alpha: Float) {
        // An alpha of 0.5 gives (255 * 0.5).toInt() = 127.
        binding.root.background.alpha = (255 * alpha).toInt()
    }

    private fun forwardPromoPageResult(resultKey: String, bundle: Bundle) {
        setFragmentResult(resultKey, bundle)
    }

    private fun forwardResult(resultKey: String, bundle: Bundle) {
        setFragmentResult(resultKey, bundle)
    }
}
