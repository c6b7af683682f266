/*
 * Makes smooth scrolling bring the target item to the centre of the list instead of the nearest
 * edge, using a slower custom scroller.
 */
package ru.brarivex.android.util

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager : LinearLayoutManager {

	constructor(context: Context, orientation: Int, reverseLayout: Boolean)
		: super(context, orientation, reverseLayout)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
		: super(context, attrs, defStyleAttr, defStyleRes)

	override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
		val scroller = CenterSmoothScroller(recyclerView.context)
		scroller.targetPosition = position
		startSmoothScroll(scroller)
	}

	private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

		/**
		 * Ignores snapPreference and aligns centres: with a box of 0..1000 and a view of 100..300,
		 * the centres are 500 and 200, so the item shifts by 300.
		 */
		override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
			val boxCenter = boxStart + (boxEnd - boxStart) / 2
			val viewCenter = viewStart + (viewEnd - viewStart) / 2
			return boxCenter - viewCenter
		}

		/**
		 * Gives milliseconds per pixel; at 420 dpi, 250 / 420 is about 0.6 ms for each pixel.
		 */
		override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = MILLISECONDS_PER_INCH / displayMetrics.densityDpi

		private companion object {
			val MILLISECONDS_PER_INCH = 250f
		}
	}
}
