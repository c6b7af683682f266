/*
 * Shows a row of overlapping thumbnail images loaded from URLs inside a FrameLayout. setupPhotos
 * drops the stored URLs and child views, stores the new URLs in reverse order, and rebuilds one
 * inflated child per URL. Each child is shifted right by item size minus overlap, so it partly
 * covers the child before it. Size and overlap default to dimension resources and can be
 * overridden by XML attributes, which are read once during construction.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ViewMiniPhotoBinding

class PhotoStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Replaced by the item_size attribute when the layout sets it.
     */
    private var itemSize: Int = resources.getDimension(R.dimen.mini_photo_view_default_size).toInt()
    private var itemOverlap: Int =
        resources.getDimension(R.dimen.mini_photo_view_default_overlap).toInt()
    private val itemMargin: Int = resources.getDimension(R.dimen.photo_stack_view_margin).toInt()

    private val urls = mutableListOf<String>()

    init {
        attrs?.readAttributes()
    }

    private fun AttributeSet.readAttributes() {
        val a = context.theme.obtainStyledAttributes(
            this, R.styleable.PhotoStack, 0, 0
        )
        setItemSize(
            a.getDimension(R.styleable.PhotoStack_item_size, itemSize.toFloat()).toInt()
        )
        setItemOverlap(
            a.getDimension(R.styleable.PhotoStack_item_overlap, itemOverlap.toFloat()).toInt()
        )
        // Returns the TypedArray to the system pool once both values have been read.
        a.recycle()
    }

    fun clearPhotos() {
        urls.clear()
        removeAllViews()
    }

    fun setupPhotos(urls: List<String>) {
        // Clearing first makes this a replace: calling it twice shows only the second list.
        clearPhotos()
        addPhotos(urls)
    }

    private fun rebuildViews() {
        // All children are dropped before re-adding, so a rebuild never duplicates views.
        removeAllViews()
        urls.forEachIndexed { i, url ->
            val view = createPhotoView(i, url)
            addView(view)
        }
        requestLayout()
    }

    private fun addPhotos(photos: List<String>) {
        // Reversing puts the first given URL at the highest index. That child sits furthest right
        // and is drawn on top, because FrameLayout draws later children over earlier ones.
        urls.addAll(photos.reversed())
        rebuildViews()
    }

    private fun createPhotoView(index: Int, url: String): View {
        val inflater = LayoutInflater.from(context)
        val params = FrameLayout.LayoutParams(itemSize, itemSize)
        // Example: size 40 and overlap 10 give an offset of 30, so index 2 starts at itemMargin +
        // 60.
        val moveOffset = (itemSize - itemOverlap)
        val startMargin = itemMargin + (moveOffset * index)
        // Only the rightmost child gets an end margin, so the frame's wrapped width ends with the
        // same spacing it starts with.
        val endMargin = if (index == urls.lastIndex) itemMargin else 0
        params.setMargins(startMargin, itemMargin, endMargin, itemMargin)
        // The view is not attached here because its explicit layout params must be set before
        // rebuildViews adds it.
        val binding = ViewMiniPhotoBinding.inflate(inflater, this, false)
        binding.root.layoutParams = params
        GlideApp.with(binding.image)
            .load(url)
            .placeholder(R.drawable.product_stub)
            .error(R.drawable.product_stub)
            .into(binding.image)
        return binding.root
    }

    private fun setItemSize(value: Int) {
        itemSize = value
        requestLayout()
    }

    private fun setItemOverlap(value: Int) {
        itemOverlap = value
        requestLayout()
    }
}
