/*
 * Stacks a horizontal, snapping RecyclerView above an Indicator. After every scroll it finds the
 * visible item that spans the screen's horizontal centre and selects that item in the indicator.
 * Spacing attributes are read in the init block and fed into a SpaceDecoratorHorizontal, which
 * updateIndicator attaches on the next message-loop turn. Both children are added only in
 * onFinishInflate, so they appear only when the view is inflated from XML.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.view.util.decorators.SpaceDecoratorHorizontal

class RecyclerWithIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttrs,
    defStyleRes
) {
    /**
     * The backing field is kept so updateIndicator can read the item count.
     */
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            recyclerView.adapter = value
            field = value
        }

    private var spaceStart = 0
    private var spaceEnd = 0
    private var spaceTop = 0
    private var spaceBottom = 0

    private val indicator = Indicator(context)
    private val recyclerView: RecyclerView

    private val layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Computed once from the display width. Item left and right are relative to the recycler, so
     * this equals the screen centre only when the recycler starts at the screen's left edge.
     */
    private val centerX: Int = resources.displayMetrics.widthPixels / 2

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Must run before spaceDecorator is built, because property initializers run in
        // declaration order.
        attrs?.readAttributes(defStyleAttrs, defStyleRes)
        recyclerView = RecyclerView(context).apply {
            layoutManager = this@RecyclerWithIndicator.layoutManager
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            // Snapping settles each fling with an item centred, which gives the centre lookup an
            // item to find.
            LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Passes -1 when no item covers the centre, for example when a gap between
                    // items sits there.
                    indicator.selectItem(getCurrentItemPosition())
                }
            })
        }
    }

    // built after the attributes are read so it gets the configured spacing
    private val spaceDecorator = SpaceDecoratorHorizontal(
        top = spaceTop,
        bottom = spaceBottom,
        recyclerHorizontal = spaceStart,
        itemsHorizontal = spaceEnd
    )

    private fun AttributeSet.readAttributes(defStyleAttr: Int, defaultStyleRes: Int) {
        // The theme's default style and style resource also apply here, unlike the attributes-only
        // lookup in PhotoStack.
        val a = context.obtainStyledAttributes(
            this, R.styleable.RecyclerWithIndicator, defStyleAttr, defaultStyleRes
        )
        // Each spacing value falls back to 0 when its attribute is absent.
        spaceTop = a.getDimension(R.styleable.RecyclerWithIndicator_mask_space_top, 0f).toInt()
        spaceBottom =
            a.getDimension(R.styleable.RecyclerWithIndicator_mask_space_bottom, 0f).toInt()
        spaceStart =
            a.getDimension(R.styleable.RecyclerWithIndicator_mask_space_start, 0f).toInt()
        spaceEnd = a.getDimension(R.styleable.RecyclerWithIndicator_mask_space_end, 0f).toInt()
        a.recycle()
    }

    // position of the visible item that covers the horizontal center of the screen
    private fun getCurrentItemPosition(): Int {
        val first = layoutManager.findFirstVisibleItemPosition()
        // Example: first visible position 3 and 3 attached children means positions 3, 4 and 5 are
        // checked in order.
        for (i in 0 until viewCount) {
            val position = first + i
            val view = layoutManager.findViewByPosition(position)
            // The range is inclusive, so a pixel shared by two neighbouring items matches the
            // earlier one.
            if (view != null && centerX in view.left..view.right) return position
        }
        return -1
    }

    private val viewCount
        get() = layoutManager.childCount

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adding the recycler first places it above the indicator in this vertical layout.
        addView(recyclerView)
        addView(indicator)
    }

    /**
     * Only child views are removed; the adapter and its data stay set.
     */
    fun clearViews() = recyclerView.removeAllViews()

    private fun attachDecorator() {
        // Removing before adding keeps repeated updateIndicator calls from stacking the same
        // decoration.
        recyclerView.removeItemDecoration(spaceDecorator)
        recyclerView.addItemDecoration(spaceDecorator)
    }

    fun updateIndicator() {
        // Example: a null adapter or 1 item gives 0 dots, and 4 items give 4.
        indicator.itemCount = adapter?.itemCount
            ?.let { if (it > 1) it else 0 } ?: 0
        // Posting delays the decoration until the recycler's queued work, such as a pending
        // layout, has run.
        recyclerView.post { attachDecorator() }
    }

    fun getItemAnimator(): RecyclerView.ItemAnimator? = recyclerView.itemAnimator

    fun setItemAnimator(value: RecyclerView.ItemAnimator?) {
        recyclerView.itemAnimator = value
    }
}
