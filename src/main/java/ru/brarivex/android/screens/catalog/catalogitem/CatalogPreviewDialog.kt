/*
 * Shows catalog items as pages in a pager inside a sliding bottom dialog and, when asked, plays a
 * swipe hint. One of three factories fills the arguments; onViewCreated either sorts with the
 * passed sort model or loads the whole catalog, then watches the view model's item flow and screen
 * state. Each non-empty item list goes to setItems, which reads the arguments again, builds a new
 * adapter with one or all items and picks the start page. The hint chains three steps: a 600 ms
 * wait, a 400 ms outward fake drag, then after 300 ms a 500 ms drag back that ends the fake drag.
 */
package ru.brarivex.android.screens.catalog.catalogitem

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCatalogPreviewBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.setTouchListener
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.viewmodels.CatalogPreviewViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class CatalogPreviewDialog : BaseBottomSlidingDialog() {
    override fun layoutResId(): Int? = R.layout.dialog_catalog_preview

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * viewModelFactory is lateinit, so the first read of viewModel must come after the inject call
     * in onCreate or it throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CatalogPreviewViewModel::class.java]
    }
    private val bindingDelegate = createViewBindingDelegate(DialogCatalogPreviewBinding::bind)
    private val binding by bindingDelegate
    /**
     * Kept so onDestroyView can cancel the drag-back animation.
     */
    private var offsetAnimator: ValueAnimator? = null


    /**
     * Forwards only CartItemFragment resumes; every other fragment is ignored.
     */
    class CatalogDialogLifecycleCallbacks(
        private val callback: (CartItemFragment) -> Unit
    ) : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f !is CartItemFragment) return
            callback(f)
        }

    }

    /**
     * Held in a field so one instance is registered; each resumed CartItemFragment hands its
     * scrollContentView to the base dialog's setScrollableContent.
     */
    private val lifecycleCallbacks = CatalogDialogLifecycleCallbacks {
        setScrollableContent(it.scrollContentView)
    }
    /**
     * Holds the outward hint drag for cancelling in onDestroyView.
     */
    private var fakeDragAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before anything can read the lazy viewModel.
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, which happens after
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenTheme)
        // Recursive, so a CartItemFragment nested at any depth reports, and each resume calls
        // attachScrollableView again.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only newInstance stores a sort model; with the other two factories the key is absent and
        // loadCatalog runs.
        arguments?.getParcelableCompat(EXTRA_ITEMS_LIST, CatalogSortModel::class.java)
            ?.let { viewModel.sortCatalog(it) }
            ?: viewModel.loadCatalog()
        slideUp()
        observeViewModel()
    }

    /**
     * Returns the insets untouched instead of using the base dialog's bottom handling.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further fakeDragBy calls once the view is gone.
        fakeDragAnimator?.cancel()
        offsetAnimator?.cancel()
    }


    /**
     * The flag drives the loading include, so true shows the loading view.
     */
    private fun DialogCatalogPreviewBinding.setContentVisible(visible: Boolean) {
        includeLoading.root.isVisible = visible
    }

    private fun observeViewModel() {
        // Empty lists are ignored, leaving the current pages; elements that are not
        // CatalogItemModel are dropped before setItems.
        lifecycleScope.launch {
            viewModel.getItems().collect { items ->
                if (items.isNotEmpty()) {
                    setItems(ArrayList(items.filterIsInstance<CatalogItemModel>()))
                }
            }
        }

        // Loading shows the loading view and Default hides it; Error only shows a snack, and any
        // other state changes nothing.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Loading -> binding.setContentVisible(true)
                is ScreenState.Default -> binding.setContentVisible(false)
                is ScreenState.Error -> showErrorSnack(state.throwable)
                else -> Unit
            }
        }
    }

    private fun setItems(items: ArrayList<CatalogItemModel>) {
        // Missing extras read as 0, false or an empty name; newInstanceForCategory omits the
        // category id, so it reads as 0.
        val selectedItemId = requireArguments().getInt(EXTRA_SELECTED_ITEM, 0)
        val showSingleItem = requireArguments().getBoolean(EXTRA_SHOW_SINGLE)
        val categoryName = arguments?.getString(EXTRA_CATEGORY_NAME) ?: ""
        val categoryId = arguments?.getInt(EXTRA_CATEGORY_ID) ?: 0

        // A fresh adapter on every call replaces the pages from any earlier emission.
        val adapter = CatalogPreviewAdapter(this)
        val viewPager = binding.vpItemsList

        // With newInstanceForItem(item with id 42), selectedItemId reads 0; unless a loaded item
        // has id 0, the fallback shows item 42. If neither is found, the adapter gets no items.
        if (showSingleItem) {
            val singleItem = items.firstOrNull { it.id == selectedItemId }
            if (singleItem != null) {
                adapter.setItemsAndCategory(listOf(singleItem), categoryName)
            } else {
                val fallbackItem = requireArguments().getParcelableCompat(EXTRA_ITEM, CatalogItemModel::class.java)
                if (fallbackItem != null) {
                    adapter.setItemsAndCategory(listOf(fallbackItem), categoryName)
                }
            }
        } else {
            adapter.setItemsAndCategory(items, categoryName)
        }

        viewPager.adapter = adapter
        // Keeps three pages on each side of the current one built.
        viewPager.offscreenPageLimit = 3

        // Searches the full items list, not what was submitted, and yields -1 when no item matches
        // the item id and, when given, the category id.
        val hasCategoryId = arguments?.containsKey(EXTRA_CATEGORY_ID) == true
        // Items [id 5 in category 2, id 7 in category 3] with selected id 7 and category 3 give 1;
        // with category 2 they give -1.
        val selectedIndex =
            items.indexOfFirst { it.id == selectedItemId && (!hasCategoryId || it.categoryId == categoryId) }
        viewPager.setCurrentItem(selectedIndex, false)

        // May replay on each later emission, since every call reaches here.
        startViewPagerAnimation()
        viewPager.setTouchListener()
    }


    private fun showErrorSnack(e: Throwable?) {
        // A non-null throwable always yields its message or stack trace, so the fixed text appears
        // only when e is null.
        val message = e?.message ?: e?.stackTraceToString() ?: "Неизвестная ошибка"
        CustomSnackBar.showTitled(this, message)
    }

    /**
     * Animates from offsetStart down to 0, accelerating; each frame drags by the drop since the
     * last frame. With offsetStart 450 and a frame at 300, the pager moves +150, and the frames
     * sum to +450, undoing the outward drag.
     */
    private fun startOffsetAnimation(offsetStart: Float) {
        var lastOffset = offsetStart

        val animator = ValueAnimator.ofFloat(offsetStart, 0f).apply {
            duration = 500L
            addUpdateListener {
                // Skipped frames leave lastOffset as is, so the next handled frame covers the
                // missed distance.
                if (!isAdded || !isVisible || !binding.vpItemsList.isAttachedToWindow) {
                    return@addUpdateListener
                }
                val newOffset = it.animatedValue as Float
                binding.vpItemsList.fakeDragBy(lastOffset - newOffset)
                lastOffset = newOffset
            }
            interpolator = AccelerateInterpolator()
        }
        offsetAnimator = animator

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The fake drag is left open when the fragment is gone or hidden.
                if (!isAdded || !isVisible) return
                binding.vpItemsList.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        offsetAnimator?.start()
    }


    // Drags the pager partway and then back to hint that it can be swiped.
    private fun startSmoothFakeDrag() {
        val vp = binding.vpItemsList
        // The pager can refuse to start a fake drag, such as while the user drags it; then no hint
        // plays.
        if (!vp.beginFakeDrag()) return

        // On a 1080 px wide pager this is 486 px.
        val dragDistance = vp.width * 0.45f
        var lastOffset = 0f

        val animator = ValueAnimator.ofFloat(0f, dragDistance).apply {
            duration = 400
            addUpdateListener {
                if (!isAdded || !isVisible || !binding.vpItemsList.isAttachedToWindow) {
                    return@addUpdateListener
                }
                val currentOffset = it.animatedValue as Float
                val deltaOffset = currentOffset - lastOffset
                lastOffset = currentOffset
                // The sign is flipped so the pager moves by minus dragDistance in total, which
                // startOffsetAnimation reverses.
                vp.fakeDragBy(-deltaOffset)
            }
            interpolator = LinearInterpolator()
        }
        fakeDragAnimator = animator


        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The fake drag stays open during the 300 ms pause; lastOffset is below
                // dragDistance if frames were skipped.
                vp.postDelayed({
                    if (!isAdded || !isVisible) return@postDelayed
                    startOffsetAnimation(lastOffset)
                }, 300)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })


        fakeDragAnimator?.start()
    }


    private fun startViewPagerAnimation() {
        // The hint plays only when hasVersionChanged reports true.
        if (viewModel.hasVersionChanged(requireContext()).not()) return

        lifecycleScope.launch {
            // The delay is cancelled with the fragment's lifecycle scope, which also cancels the
            // hint.
            delay(600)
            startSmoothFakeDrag()
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they stay apart from other bundle entries.
         */
        private const val EXTRA_ITEMS_LIST = "CatalogPreviewDialog.EXTRA_ITEMS_LIST"
        private const val EXTRA_SELECTED_ITEM = "CatalogPreviewDialog.EXTRA_SELECTED_ITEM"
        private const val EXTRA_CATEGORY_NAME = "CatalogPreviewDialog.EXTRA_CATEGORY_NAME"
        private const val EXTRA_CATEGORY_ID = "CatalogPreviewDialog.EXTRA_CATEGORY_ID"
        private const val EXTRA_ITEM = "CatalogPreviewDialog.EXTRA_ITEM"
        private const val EXTRA_SHOW_SINGLE = "CatalogPreviewDialog.EXTRA_SHOW_SINGLE"

        /**
         * Stores every extra, including the category id, so setItems also matches on category.
         */
        fun newInstance(
            sortModel: CatalogSortModel,
            selectedItemId: Int,
            categoryName: String?,
            categoryId: Int,
            item: CatalogItemModel? = null,
            showSingleItem: Boolean = false
        ) = CatalogPreviewDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ITEMS_LIST, sortModel)
                putInt(EXTRA_SELECTED_ITEM, selectedItemId)
                putString(EXTRA_CATEGORY_NAME, categoryName)
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putBoolean(EXTRA_SHOW_SINGLE, showSingleItem)
                putParcelable(EXTRA_ITEM, item)
            }
        }

        /**
         * Without a sort model the catalog is loaded, and without a category id only the item id
         * picks the start page.
         */
        fun newInstanceForCategory(
            selectedItemId: Int,
            categoryName: String?,
            showSingleItem: Boolean
        ) = CatalogPreviewDialog().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_SELECTED_ITEM, selectedItemId)
                putString(EXTRA_CATEGORY_NAME, categoryName)
                putBoolean(EXTRA_SHOW_SINGLE, showSingleItem)
            }
        }

        /**
         * Stores only the item and the single flag, so the selected id reads 0 and the category
         * name reads empty.
         */
        fun newInstanceForItem(
            item: CatalogItemModel
        ) = CatalogPreviewDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ITEM, item)
                putBoolean(EXTRA_SHOW_SINGLE, true)
            }
        }
    }
}
