/*
 * Runs the onboarding tutorial as a pager of pages under a story-style progress bar, ending at the
 * city flow screen. The pager, the progress view, the next button and taps on the screen edges all
 * move the same page index. Each page change restarts the matching story and reports the page to
 * the presenter. The end of the stories and the button on the last page both call finishTutorial.
 * setupPager must run before setupProgress, which reads the adapter's page count.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.github.terrakok.cicerone.Router
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FlowFragmentTutorialBinding
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.TutorialFlowPresenter
import ru.brarivex.android.util.ext.startRevealAnimation
import ru.brarivex.android.view.TutorialFlowView
import ru.brarivex.android.view.adapter.TutorialPagerAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.view.component.stories.StoriesProgressView

class TutorialFlowFragment : BaseFragment(), TutorialFlowView {

    companion object {
        private const val ARG_REVEAL_ANIM = "arg_reveal_anim"

        fun newInstance(revealAnim: Boolean) = TutorialFlowFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_REVEAL_ANIM, revealAnim)
            }
        }
    }

    private val binding by createViewBindingDelegate(FlowFragmentTutorialBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: TutorialFlowPresenter

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var ciceroneRouter: Router

    private var pagerAdapter: TutorialPagerAdapter? = null

    /**
     * Turns progress-view events into page moves; ViewPager clamps an index past either end, so
     * onPrevious on the first page leaves it in place.
     */
    private val progressListener = object : StoriesProgressView.StoriesListener {
        override fun onNext() {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }

        override fun onPrevious() {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }

        override fun onComplete() = finishTutorial()
    }

    override fun getLayoutId() = R.layout.flow_fragment_tutorial

    @ProvidePresenter
    fun createPresenter(): TutorialFlowPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects from whichever component the host offers, checking the launch one first; if
        // neither exists, the lateinit fields stay unset and a later access throws.
        if (hasComponent(LaunchComponent::class.java)) {
            getComponent(LaunchComponent::class.java).inject(this)
        } else if (hasComponent(MainComponent::class.java)) {
            getComponent(MainComponent::class.java).inject(this)
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the insets unchanged; the bottom padding for navigation bars is applied to
     * stateInfoLayout in onViewCreated instead.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onStop() {
        binding.progressView.destroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireArguments().getBoolean(ARG_REVEAL_ANIM)) {
            startRevealAnimation()
        }

        // Marks the tutorial as shown as soon as the view exists, whether or not the user finishes
        // it.
        appCache.setTutorialShown()

        setupPager()
        setupProgress()

        binding.button.setOnClickListener(::onNextClick)

        // Started only after setupProgress has given the view its listener, count and duration.
        binding.progressView.startStory(0)

        binding.stateInfoLayout.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    override fun logScreen() {
        // Reports the first page here; later pages are reported from onPageSelected.
        presenter.trackPage(0)
    }

    fun finishTutorial() {
        router.newRootScreen(Screens.cityFlowScreen(false))
    }

    private fun onNextClick(view: View) {
        // Example with three pages: indexes 0 and 1 advance the pager, and index 2 finishes the
        // tutorial.
        if (binding.pager.currentItem < pagerAdapter!!.count - 1) {
            binding.pager.currentItem = binding.pager.currentItem + 1
        } else {
            finishTutorial()
        }
    }

    private fun setupProgress() {
        binding.progressView.setStoriesListener(progressListener)
        binding.progressView.setStoriesCount(pagerAdapter!!.count)
        // Each story lasts 10,000 ms, ten seconds per page.
        binding.progressView.setStoryDuration(10_000L)
    }

    private fun setupPager() {
        pagerAdapter = TutorialPagerAdapter(childFragmentManager)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for swipes, taps and programmatic currentItem changes alike, so the progress
            // bar and tracking stay in step with the visible page.
            override fun onPageSelected(position: Int) {
                binding.progressView.startStory(position)
                presenter.trackPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // A short tap on the left or right third of the screen switches pages
        binding.pager.setOnTouchListener(object : View.OnTouchListener {

            // Time and x position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap
            // from a swipe.
            private var downTime = 0L
            private var downX = 0

            // Example: a 1080 px wide screen gives thirdWidth 360 and twoThirdsWidth 720, so taps
            // at x below 360 go back and taps above 720 go forward.
            private val screenWidth = ScreenUtils.getScreenWidth(binding.root.context)
            private val thirdWidth = screenWidth / 3
            private val twoThirdsWidth = thirdWidth * 2

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Holding a finger on the pager pauses the current story until the finger
                        // lifts.
                        binding.progressView.pause()
                        downTime = System.currentTimeMillis()
                        downX = event.x.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        binding.progressView.resume()

                        val endTime = System.currentTimeMillis()

                        // A tap must last under 150 ms and move under 150 px. For example, down at
                        // x 100 and up at x 120 after 90 ms on a 1080 px screen goes back one page
                        // unless the pager is on page 0.
                        if (endTime - downTime < 150) {

                            val xDiff = event.x.toInt()
                            val currentIdx = binding.pager.currentItem

                            val dx = event.x.toInt() - downX

                            if (Math.abs(dx) < 150) {

                                // Taps in the middle third fall through without changing the page.
                                when {
                                    xDiff < thirdWidth && currentIdx != 0 -> {
                                        binding.pager.currentItem = currentIdx - 1
                                    }
                                    xDiff > twoThirdsWidth -> {
                                        val isLast = binding.pager.adapter?.let {
                                            currentIdx == it.count
                                        } ?: false

                                        if (!isLast) {
                                            binding.pager.currentItem = currentIdx + 1
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every event, tap or not, still reaches the pager, so normal swiping keeps
                // working.
                return binding.pager.onTouchEvent(event)
            }
        })
    }
}
