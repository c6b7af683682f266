/*
 * Shows one promo page as a sequence of story-style banners. A Moxy presenter drives the page
 * through the PromoPageView callbacks, while the fragment owns the view binding, a
 * StoriesProgressView timer and a StoriesView player. Touches on the stories view become previous
 * or next requests on a tap, or shrink the card and fade the parent's background during a downward
 * drag; a long enough drag animates the card out and reports it to the parent's BannersListener.
 * The page model comes in through newInstance arguments, and binding exists only between
 * onViewCreated and onDestroyView, so the binding!! calls throw outside that window.
 */
package ru.brarivex.android.view.fragment

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.terrakok.cicerone.Router
import dev.chrisbanes.insetter.applyInsetter
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.GlideApp
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentPromoPageBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.banner.BannerContentStatus
import ru.brarivex.android.model.banner.BannerModel
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.presenter.PromoPagePresenter
import ru.brarivex.android.promo.StoriesView
import ru.brarivex.android.screens.promo.BasePromoPageFragment
import ru.brarivex.android.util.debugAssert
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.view.PromoPageView
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.view.component.stories.StoriesProgressView

class PromoPageFragment : BasePromoPageFragment(), PromoPageView {

    lateinit var flowRouter: FlowRouter

    /**
     * Not assigned anywhere in this class; navigateToAction reads it for BONUS_CARD, LOTTERY and
     * LANDING, and a read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appRouter: Router

    /**
     * Created in onViewCreated and set back to null in onDestroyView, so the fragment does not
     * hold on to views after they are destroyed.
     */
    private var binding: FragmentPromoPageBinding? = null

    /**
     * Filled by Dagger in onCreate; Moxy then receives this same instance through
     * loadPageArgument.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PromoPagePresenter

    /**
     * Passes the insets on unchanged, because onViewCreated already pads the root for the status
     * and navigation bars with applyInsetter.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    override fun getLayoutId(): Int = R.layout.fragment_promo_page

    /**
     * Creates one progress segment per banner, each 10000 ms long, so three banners give a
     * 30-second cycle.
     */
    override fun renderHeader(promoPageModel: PromoPageModel, bannerModels: List<BannerModel>) {
        binding!!.storiesProgressView.setStoriesCount(bannerModels.size)
        binding!!.storiesProgressView.setStoryDuration(10000)
    }

    /**
     * Hands the banner, its index and its image load status to StoriesView, which decides what to
     * draw.
     */
    override fun renderBanner(model: BannerModel, position: Int, status: BannerContentStatus.Status) {
        binding!!.storiesView.bind(model, position, status)
    }

    interface FavoriteDishListener {
        fun onDishSelected(item: CatalogItemModel)
    }
    
    /**
     * Injection comes before super.onCreate because loadPageArgument returns the injected
     * presenter field and may be called while the superclass sets up presenters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // Stays null unless the parent fragment implements BannersListener, and then close, next
        // and previous requests do nothing.
        bannersListener = parentFragment as? BannersListener
    }

    /**
     * Stops the progress timer and releases the player while the views still exist, then drops the
     * binding.
     */
    override fun onDestroyView() {
        binding!!.storiesProgressView.destroy()
        binding!!.storiesView.stopAndRelease()
        binding = null
        super.onDestroyView()
    }

    /**
     * Moxy calls this to get the presenter, and the page model is attached before it is returned;
     * the !! throws if the fragment was built without newInstance.
     */
    @ProvidePresenter
    fun loadPageArgument(): PromoPagePresenter {
        val model = requireArguments().getParcelableCompat(
            ARG_PAGE,
            PromoPageModel::class.java
        )!!
        presenter.promoPageModel = model
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPromoPageBinding.bind(view)
        binding!!.storiesProgressView.setStoriesListener(object : StoriesProgressView.StoriesListener {
            // Runs when a segment's time runs out: the presenter moves to the next banner and the
            // player's progress starts again from the beginning.
            override fun onNext() {
                presenter.skipToNext()
                binding!!.storiesView.resetProgress()
            }

            override fun onPrevious() {}
            // Runs after the last segment ends and hands control back to the presenter through
            // retry.
            override fun onComplete() {
                presenter.retry()
            }
        })
        val root = binding!!.root
        root.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding()
            }
        }
        // Links the player to the progress bar so that both advance together.
        binding!!.storiesView.setProgressView(binding!!.storiesProgressView)
        setupTouchListeners()
    }

    private fun setupTouchListeners() {
        binding!!.storiesView.setListener(object : StoriesView.Listener {
            override fun onContentClicked() {
                presenter.closePage()
            }

            override fun onAboutClicked() {
                presenter.openCurrentBanner()
            }
        })
        // Taps on the left/right half switch banners, a downward swipe shrinks and dismisses the card
        binding!!.storiesView.setOnTouchListener(object : View.OnTouchListener {
            // Position and time of the last ACTION_DOWN, used to decide on ACTION_UP whether the
            // gesture was a tap; -1 and null mean no press has been recorded.
            private var downTime: Long? = null
            private var downX: Float = -1F
            private var downY: Float = -1F

            // A tap may move at most 50 px on each axis.
            private val tapSlop: Int = 50
            // Raw screen Y where the current drag began; -1 means no drag is in progress.
            private var startRawY = -1

            // Screen height turns drag distance into a scale factor; a drag must exceed the 16 dp
            // threshold before it affects the card.
            private val screenHeight = ScreenUtils.screenHeight(requireContext())
            private val swipeThreshold = ScreenUtils.dpToPx(16)

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = Date().time
                        downX = event.x
                        downY = event.y
                        // Holding a finger down freezes both the timer and the player, and the
                        // parent may still intercept the gesture at this point.
                        binding!!.storiesProgressView.pause()
                        binding!!.root.parent?.requestDisallowInterceptTouchEvent(false)
                        binding!!.storiesView.pausePlayer()
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        binding!!.storiesProgressView.pause()
                        binding!!.storiesView.pausePlayer()

                        // The first move event fixes the drag origin in screen coordinates, so the
                        // card's own scaling and translation do not shift it.
                        if (startRawY < 0)
                            startRawY = event.rawY.toInt()

                        var resY = event.rawY - startRawY
                        // Upward drags and drags shorter than the threshold count as zero, so
                        // small jitter leaves the card at full size.
                        if (resY < swipeThreshold) {
                            resY = 0F
                        }

                        // Example: a 500 px drag on a 2000 px screen gives alpha 0.75, so the card
                        // scales to 75% and moves down 1600 * 0.25 / 2 = 200 px for a 1600 px
                        // card; with the default centre pivot, its bottom edge stays where it was.
                        val alpha = 1 - resY / screenHeight

                        System.out.println(resY.toString() + ", " + alpha)
                        (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(alpha)

                        val offset =
                            (binding!!.card.height * (1 - alpha)) / 2
                        binding!!.card.translationY = offset
                        binding!!.card.scaleY = alpha
                        binding!!.card.scaleX = alpha

                        // Once the drag passes the threshold, the parent is asked not to
                        // intercept, so the vertical gesture stays with this view.
                        binding!!.root.parent?.requestDisallowInterceptTouchEvent(resY >= swipeThreshold)
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        debugAssert(downX >= 0 && downY >= 0 && downTime != null)

                        val upX = event.x
                        val upY = event.y
                        // A tap means the finger ends within 50 px of the press on both axes and
                        // is lifted within 1000 ms; for example, a press at x=800 on a 1080 px
                        // wide screen falls right of 540 and goes to the next banner.
                        var isQuickTap = (downX - tapSlop) <= upX && (upX <= downX + tapSlop)
                        isQuickTap =
                            isQuickTap && (downY - tapSlop <= upY && upY <= downY + tapSlop)
                        isQuickTap =
                            isQuickTap && (Date().time - (downTime ?: 0L)) < 1000

                        // A hold or drag that is not a tap just resumes playback; a tap resolves
                        // to next or previous instead.
                        if (!isQuickTap) {
                            binding!!.storiesView.resume()
                            binding!!.storiesProgressView.resume()
                        } else if (downX > resources.displayMetrics.widthPixels / 2) {
                            presenter.goToNext()
                        } else {
                            presenter.goToPrevious()
                        }

                        // Here resY is the raw release position, not a distance; a release more
                        // than the threshold below the drag origin dismisses the card and keeps
                        // the drag state.
                        val resY = event.rawY
                        if (startRawY != -1 && resY - startRawY > swipeThreshold) {
                            animateCardOut()

                            return true
                        }
                        // Otherwise the drag is cleared, the background is made fully opaque
                        // again, and the card springs back.
                        startRawY = -1

                        (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(1f)
                        animateCardIn()
                        return true
                    }

                    // A cancelled gesture, such as one the parent takes over, resumes playback and
                    // restores the card the same way a short release does.
                    MotionEvent.ACTION_CANCEL -> {
                        binding!!.storiesView.resume()
                        binding!!.storiesProgressView.resume()
                        startRawY = -1
                        (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(1f)
                        animateCardIn()
                        return true
                    }

                    else -> return true
                }
            }
        })
    }

    /**
     * Freezes the timer and the player from outside the fragment; it throws if the view has
     * already been destroyed.
     */
    public fun pauseStories() {
        binding!!.storiesProgressView.pause()
        binding!!.storiesView.pausePlayer()
    }

    public fun rewindStories() {
        // Asks the presenter to go back to the first banner.
        presenter.setPosition(0)
    }
    
    /**
     * Each banner with an image URL is marked LOADING, then preloaded at screen size; the Glide
     * listener then reports FAILED or SUCCESS. Banners without a URL get no status change from
     * this method.
     */
    override fun prefetchImages(bannerModels: List<BannerModel>) {
        for (banner in bannerModels) {
            if (banner.imageUrl != null) {
                presenter.updateBannerStatus(banner.id, BannerContentStatus.Status.LOADING)
                GlideApp.with(requireContext())
                    .load(banner.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            presenter.updateBannerStatus(banner.id, BannerContentStatus.Status.FAILED)
                            // Returning false lets Glide carry on with its usual failure handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            presenter.updateBannerStatus(banner.id, BannerContentStatus.Status.SUCCESS)
                            return false
                        }

                    })
                    .preload(requireContext().let { context -> ScreenUtils.getScreenWidth(context) }, requireContext().let { context -> ScreenUtils.screenHeight(context) })
            }
        }
    }

    /**
     * Does nothing once the view is gone; otherwise it returns the card to full size and no offset
     * over 250 ms.
     */
    private fun animateCardIn() {
        val card = binding?.card ?: return

        card.layoutAnimationListener

        card.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(250)
            .setListener(null)
            .start()
    }

    /**
     * Shrinks the card to nothing while moving it down half its height over 250 ms, and reports
     * the close only when the animation ends.
     */
    fun animateCardOut() {
        val card = binding?.card ?: return

        card.layoutAnimationListener

        card.animate()
            .scaleX(0f)
            .scaleY(0f)
            .translationY(card.height.toFloat() / 2)
            .setDuration(250)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    bannersListener?.onPromoClosed()
                }

                // A cancelled animation does not report a close.
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            .start()
    }

    override fun close() {
        // A close requested by the presenter uses the same exit animation as a swipe.
        animateCardOut()
    }

    override fun navigateToNextPromo() {
        bannersListener?.onNextPage()
    }

    override fun navigateToPrevPromo() {
        bannersListener?.onPreviousPage()
    }

    override fun showConnectionError(show: Boolean) {
        this@PromoPageFragment.binding!!.storiesView.setFailedVisible(show)
    }

    override fun showLoading(show: Boolean) {
        this@PromoPageFragment.binding!!.storiesView.setLoadingVisible(show)
    }

    /**
     * PAGE opens the banner URL when it is not blank. CATEGORY and PRODUCT post the action type
     * and id as a fragment result under the promo request key and then close the promo.
     * BONUS_CARD, LOTTERY and LANDING replace the root screen with the main tabs without calling
     * onPromoClosed.
     */
    override fun navigateToAction(banner: BannerModel) {
        if (banner.destinationType == BannerModel.Destinations.UNDEFINED) {
            return
        }
        when (banner.destinationType) {
            BannerModel.Destinations.PAGE -> {
                if (banner.url.isNullOrBlank()) {
                    return
                } else {
                    openUri(banner.url!!, null)
                }
            }
            BannerModel.Destinations.CATEGORY -> {
                setFragmentResult(
                    "ru.brarivex.android.request.REQUEST_KEY_PROMO_PAGE", bundleOf(
                        "ru.brarivex.android.bundle.ACTION_TYPE" to MainActivity.ParamsForNavigation.SHOW_CATEGORY.pushAction,
                        "ru.brarivex.android.bundle.CATEGORY" to banner.categoryId
                    )
                )
                bannersListener?.onPromoClosed()
                return
            }
            BannerModel.Destinations.PRODUCT -> {
                setFragmentResult(
                    "ru.brarivex.android.request.REQUEST_KEY_PROMO_PAGE", bundleOf(
                        "ru.brarivex.android.bundle.ACTION_TYPE" to MainActivity.ParamsForNavigation.SHOW_PRODUCT.pushAction,
                        "ru.brarivex.android.bundle.PRODUCT" to banner.productId
                    )
                )
                bannersListener?.onPromoClosed()
                return
            }
            BannerModel.Destinations.BONUS_CARD -> {
                appRouter.newRootScreen(
                    Screens.mainTabsScreen(MainActivity.ParamsForNavigation.LOYALTY_CARD)
                )
            }
            BannerModel.Destinations.LOTTERY -> {
                appRouter.newRootScreen(
                    Screens.mainTabsScreen(MainActivity.ParamsForNavigation.LOTTERY)
                )
            }
            BannerModel.Destinations.LANDING -> {
                appRouter.newRootScreen(
                    Screens.mainTabsScreen(MainActivity.ParamsForNavigation.LANDING, landingUrl = banner.landingPageUrl, landingId = banner.landingPageId)
                )
            }
            else -> {
                return
            }
        }
    }

    /**
     * Set once in onCreate from the parent fragment.
     */
    private var bannersListener: BannersListener? = null

    interface BannersListener {
        fun onPromoClosed()
        fun onNextPage()
        fun onPreviousPage()
    }

    companion object {
        private const val ARG_PAGE = "arg_page"
        /**
         * Stores the page under ARG_PAGE, the key that loadPageArgument reads it back from.
         */
        fun newInstance(page: PromoPageModel): PromoPageFragment {
            val fragment = PromoPageFragment()
            val args = Bundle()
            args.putParcelable(ARG_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }
}
