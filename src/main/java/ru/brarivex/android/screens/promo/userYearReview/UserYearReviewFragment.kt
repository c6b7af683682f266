/*
 * Runs a story-style year-review promo inside a parent promo pager: a pager of banners, a progress
 * bar that times each banner, and a touch overlay for tapping and dragging. The view model feeds
 * four flows: the review pair (data plus banner types), the user, the current index and the
 * favorite catalog item. The review pair builds the adapter and starts the progress bar, and the
 * index flow moves the pager. Each page change reports its index back, sets the action button and
 * close icon for that banner type, and on the last banner marks the review shown and posts a
 * fragment result. The parent gets next-page, close and dish-selected events only if it implements
 * the matching listener.
 */
package ru.brarivex.android.screens.promo.userYearReview

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentUserYearReviewBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.screens.promo.BasePromoPageFragment
import ru.brarivex.android.screens.promo.UserYearReviewViewModel
import ru.brarivex.android.screens.promo.userYearReview.util.NewYearBannerType
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.debugAssert
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.view.component.stories.StoriesProgressView
import ru.brarivex.android.view.fragment.PromoPageFragment
import ru.brarivex.android.view.fragment.PromoPagesFragment
import java.util.Date
import javax.inject.Inject

/**
 * A single year-review page hosted by a promo pager parent, which it drives through listener casts
 * and PromoPagesFragment background alpha.
 */
class UserYearReviewFragment : BasePromoPageFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var flowRouter: FlowRouter

    private val binding by viewBinding(FragmentUserYearReviewBinding::bind)
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UserYearReviewViewModel::class.java]
    }

    /**
     * True except between launching a share chooser and the next onResume; while false, onPause
     * leaves the banner position alone.
     */
    private var active = true
    /**
     * Null when the parent does not implement the interface; every call uses a safe call, so the
     * event is then dropped.
     */
    private var bannersListener: PromoPageFragment.BannersListener? = null
    private var favoriteDishListener: PromoPageFragment.FavoriteDishListener? = null
    private var pagesAdapter: UserYearReviewPagesAdapter? = null
    /**
     * Read only when the adapter is built, so referral and register date reach the adapter only if
     * the user arrived before the review pair.
     */
    private var user: User? = null
    /**
     * Null until the review pair arrives; onPause and onPageSelected use it as the sign that the
     * banners and progress segments exist.
     */
    private var bannerTypes: List<NewYearBannerType>? = null
    /**
     * Checked only when the favorite-dish banner is selected, so a dish arriving later shows the
     * button only after that banner is selected again.
     */
    private var favoriteDish: CatalogItemModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's onCreate runs.
        getComponent(MainComponent::class.java).inject(this)

        super.onCreate(savedInstanceState)

        // Safe casts: a parent that lacks an interface leaves that listener null instead of
        // throwing.
        bannersListener = parentFragment as? PromoPageFragment.BannersListener
        favoriteDishListener = parentFragment as? PromoPageFragment.FavoriteDishListener
    }

    /**
     * Restores full scale and zero offset over 250 ms; setListener(null) removes the listener left
     * by animateBannersOut, so finishing this animation does not report the promo closed.
     */
    private fun animateBannersIn() {
        binding.vpYearReviewBanners.apply {
            layoutAnimationListener
            animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationY(0.0f)
                .setDuration(250L)
                .setListener(null)
                .start()
        }
    }

    /**
     * Shrinks the pager to nothing while moving it down half its height; the parent hears
     * onPromoClosed only when the animation ends.
     */
    private fun animateBannersOut() {
        binding.vpYearReviewBanners.apply {
            layoutAnimationListener
            animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .translationY(height.toFloat() / 2)
                .setDuration(250L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        bannersListener?.onPromoClosed()
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                .start()
        }
    }

    /**
     * With 5 banners, index 4 is last: 4 < 4 fails, so the parent is asked for its next page. With
     * no adapter the bound is -1, so any index hands over to the parent.
     */
    private fun showNextBanner() {
        val currentIndex = binding.vpYearReviewBanners.currentItem
        if (currentIndex < (binding.vpYearReviewBanners.adapter?.itemCount ?: 0) - 1) {
            viewModel.setCurrentIndex(currentIndex + 1)
            binding.storiesProgressView.showStory(currentIndex + 1)
        } else {
            bannersListener?.onNextPage()
        }
    }

    /**
     * On the first banner nothing happens; there is no wrap to the end.
     */
    private fun showPreviousBanner() {
        val currentIndex = binding.vpYearReviewBanners.currentItem
        if (currentIndex > 0) {
            viewModel.setCurrentIndex(currentIndex - 1)
            binding.storiesProgressView.showStory(currentIndex - 1)
        }
    }

    // A tap on the right or left half switches banners, a drag down shrinks and closes them
    private fun setupTouchListener() {
        binding.touchOverlay.setOnTouchListener(object : View.OnTouchListener {
            // -1 and null mark values not yet set by ACTION_DOWN; tapSlop is in pixels.
            var downX = -1f
            var downY = -1f
            var downTime: Long? = null
            val tapSlop = 50
            // -1 means no drag has started in this gesture; set on the first ACTION_MOVE.
            var startY = -1
            val screenWidth: Int = ScreenUtils.getScreenWidth(requireContext())
            val swipeThreshold: Int = ScreenUtils.dpToPx(16)

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = Date().time
                        downX = event.x
                        downY = event.y
                        // Holding a finger down freezes the banner timer.
                        binding.storiesProgressView.pause()
                        // Lets the parent intercept until a downward drag passes the threshold.
                        binding.root.parent?.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        binding.storiesProgressView.pause()
                        if (startY < 0) {
                            // rawY is in screen coordinates, so the scaling applied below does not
                            // change the measured drag.
                            startY = event.rawY.toInt()
                        }
                        // Example: screenWidth 1080 and a 540 px drag give base 0.5 (half size,
                        // alpha 0.5). Drags shorter than the threshold, and upward drags, count as
                        // 0, so base stays 1.
                        var offsetBase = event.rawY - startY
                        if (offsetBase < swipeThreshold) offsetBase = 0f
                        val base = (1.0f - offsetBase / screenWidth).coerceAtLeast(0f)
                        println("$offsetBase, $base")
                        (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(base)
                        // Scaling about the default centered pivot pulls each edge in by
                        // height*(1-base)/2; moving down by the same amount keeps the bottom edge
                        // fixed.
                        binding.vpYearReviewBanners.translationY = (binding.vpYearReviewBanners.height * (1.0f - base)) / 2
                        binding.vpYearReviewBanners.scaleX = base
                        binding.vpYearReviewBanners.scaleY = base

                        // Past the threshold the parent may not intercept, so the drag stays with
                        // this overlay.
                        binding.root.parent?.requestDisallowInterceptTouchEvent(offsetBase >= swipeThreshold)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // An ACTION_UP is expected to follow an ACTION_DOWN that set these values.
                        debugAssert(downX >= 0 && downY >= 0 && downTime != null)
                        // A tap stays within 50 px of the down point on both axes and lasts under
                        // 1000 ms, e.g. down at (300,400) and up at (330,420) after 200 ms.
                        val wasTap = event.x in downX - tapSlop..downX + tapSlop &&
                            event.y in downY - tapSlop..downY + tapSlop &&
                            Date().time - (downTime ?: 0) < 1000
                        // A non-tap resumes the timer. A tap goes by where the finger went down,
                        // not where it lifted: the right half of the display advances, the left
                        // half goes back.
                        if (!wasTap) {
                            binding.storiesProgressView.resume()
                        }
                        else if (downX > resources.displayMetrics.widthPixels / 2) {
                            showNextBanner()
                        }
                        else {
                            showPreviousBanner()
                        }

                        // Runs after the tap handling. Closing depends only on where the release
                        // lands relative to startY, so a drag that goes down and comes back up
                        // stays open.
                        if (startY != -1 && event.rawY - startY > swipeThreshold) {
                            animateBannersOut()
                            return true
                        }
                        else {
                            // Clears the drag start so the next gesture measures from its own
                            // first move.
                            startY = -1
                            (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(1.0f)
                            animateBannersIn()
                            return true
                        }
                    }
                    // A cancelled gesture always restores the banners and resumes the timer,
                    // whatever the drag distance.
                    MotionEvent.ACTION_CANCEL -> {
                        binding.storiesProgressView.resume()
                        startY = -1
                        (parentFragment as? PromoPagesFragment)?.setBackgroundAlpha(1.0f)
                        animateBannersIn()
                        return true
                    }
                }
                // Every event is consumed, so the overlay receives the whole gesture stream.
                return true
            }
        })
    }

    private fun shareText(shareMessage: String) {
        // Cleared before the chooser opens, so the onPause it causes does not rewind the banners.
        active = false
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser open as a separate document task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.choose_share_text)))
    }

    override fun onPause() {
        super.onPause()

        // Skipped while a share is in progress, so the user returns to the same banner.
        if (!active) return

        binding.storiesProgressView.pause()
        // Rewinds without animation; the progress bar is reset only once bannerTypes shows its
        // segment count has been set.
        binding.vpYearReviewBanners.setCurrentItem(0, false)
        if (bannerTypes != null) {
            binding.storiesProgressView.showStory(0)
            binding.storiesProgressView.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-arms rewinding for the next ordinary pause.
        active = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only requests loading; the result arrives through getReviewState below.
        viewModel.loadUserYearReview()

        // Pushes the content below the status bar and the pager and action button above the bottom
        // inset, each with 16 dp padding. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding.root.setMargins(top = getTopInset(insets))
            binding.vpYearReviewBanners.setMargins(top = 16.dpToPxInt(), bottom = getBottomInset(insets) + 16.dpToPxInt())
            binding.btnClose.setMargins(top = getTopInset(insets))
            binding.btnAction.setMargins(bottom = 16.dpToPxInt() + getBottomInset(insets))
            insets
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getReviewState().collect {
                // Emissions with null data are ignored. Each non-null emission builds a new
                // adapter and restarts the progress bar with one 10-second segment per banner
                // type.
                if (it.first != null) {
                    pagesAdapter = UserYearReviewPagesAdapter(
                        this@UserYearReviewFragment,
                        it.second,
                        it.first!!,
                        user?.referral,
                        user?.registerDate
                    )
                    bannerTypes = it.second
                    binding.storiesProgressView.setStoriesCount(it.second.size)
                    binding.storiesProgressView.setStoryDuration(10000L)
                    binding.storiesProgressView.start()
                    binding.vpYearReviewBanners.adapter = pagesAdapter
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUserState().collect {
                // A null user keeps the last known one.
                if (it != null) {
                    user = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCurrentIndex().collect {
                // Jumps without animation.
                binding.vpYearReviewBanners.setCurrentItem(it, false)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCatalogItemState().collect {
                favoriteDish = it
            }
        }

        setupTouchListener()

        // Timer-driven moves go through the view model's page methods. When the last segment
        // finishes, the parent is asked for its next page.
        binding.storiesProgressView.setStoriesListener(
            object : StoriesProgressView.StoriesListener {
                override fun onNext() {
                    viewModel.nextPage()
                }

                override fun onPrevious() {
                    viewModel.previousPage()
                }

                override fun onComplete() {
                    bannersListener?.onNextPage()
                }
            }
        )
        binding.vpYearReviewBanners.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setCurrentIndex(position)

                // If bannerTypes is null, Int.MAX_VALUE - 1 can never equal the position, so
                // nothing is marked. With 5 types this fires at position 4; the empty bundle is
                // only a signal.
                if (position == (bannerTypes?.size ?: Int.MAX_VALUE) - 1) {
                    viewModel.markYearReviewShown()
                    setFragmentResult(
                        "RESULT_KEY",
                        bundleOf()
                    )
                }

                if (bannerTypes != null) {
                    // The pager position is used as the index into bannerTypes.
                    when (bannerTypes!![position]) {
                        NewYearBannerType.FAVORITE_DISH -> {
                            binding.btnAction.isVisible = favoriteDish != null
                            binding.btnAction.text = getString(R.string.show)
                            binding.btnAction.setOnClickListener {
                                // The view model resolves the catalog item and hands it to the
                                // parent's dish listener.
                                viewModel.openCatalogItem {
                                    favoriteDishListener?.onDishSelected(it)
                                }
                            }
                            binding.icClose.isGone = true
                            // This banner shows the light close icon; the friends banner switches
                            // to the dark one.
                            binding.icCloseLight.isVisible = true
                        }
                        NewYearBannerType.FRIENDS_INVITED -> {
                            binding.btnAction.isVisible = true
                            binding.btnAction.text = getString(R.string.invite_friends)
                            binding.btnAction.setOnClickListener {
                                active = false
                                // A share sheet opens only when the user, referral and share
                                // message are all present.
                                user?.referral?.shareMessage?.let { shareText(it) }
                            }
                            binding.icClose.isVisible = true
                            binding.icCloseLight.isVisible = false
                        }
                        NewYearBannerType.PROMO_CODE -> {
                            binding.btnAction.isVisible = true
                            binding.btnAction.text = getString(R.string.promo_code_copy)
                            binding.btnAction.setOnClickListener {
                                // The snackbar is shown from the view model's callback after the
                                // copy.
                                viewModel.copyPromoCode(requireContext()) {
                                    CustomSnackBar.showText(this@UserYearReviewFragment, getString(R.string.promo_code_copied))
                                }
                            }
                            binding.icClose.isGone = true
                            binding.icCloseLight.isVisible = true
                        }
                        else -> {
                            binding.btnAction.isVisible = false
                            binding.icClose.isGone = true
                            binding.icCloseLight.isVisible = true
                        }
                    }
                }
            }
        })

        binding.btnClose.setOnClickListener {
            // Same exit as a drag-to-close, so the parent hears the close only when the animation
            // ends.
            animateBannersOut()
        }
    }

    /**
     * The view binding at the top binds to this layout, so every view it refers to must be in it.
     */
    override fun getLayoutId(): Int? = R.layout.fragment_user_year_review

    companion object

}
