/*
 * A custom view that shows a message's images in a grid from an inflated layout. Each URL is
 * matched by position to an ImageView child and loaded through Utility.loadCroppedImage with a 6
 * dp argument, and children past the URL count are hidden. The third child gets new layout params
 * on every setup, so it spans two columns only when there are exactly three images. Clicks go to
 * one stored callback that receives the child index, and listeners are attached to every child
 * only when a non-null callback is set.
 */
package ru.brarivex.android.screens.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import ru.brarivex.android.databinding.ItemMessageImagesBinding
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.dpToPxInt

class ImageGridComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    // region Fields

    private val binding by lazy {
        // Inflation happens on first access and attaches the layout to this view, so the grid
        // exists only once binding is first read.
        ItemMessageImagesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var clickListener: ((Int) -> Unit)? = null

    // endregion

    // region Layout Setup

    private fun bindClickListeners() {
        // Every grid child must be an ImageView or the cast throws. The index counts hidden
        // children too, so it matches the positions in imageUrlList that setupLayout uses.
        binding.grid.children.forEachIndexed { index, image ->
            image as ImageView

            image.setOnClickListener {
                clickListener?.invoke(index)
            }
        }
    }

    // endregion

    // region Public

    fun setClickListener(clickListener: ((Int) -> Unit)?) {
        this.clickListener = clickListener

        // Passing null clears the callback but leaves the old listeners attached; they go through
        // the null-safe call and do nothing.
        if (clickListener != null) {
            bindClickListeners()
        }
    }

    fun setupLayout(imageUrlList: List<String>) {
        with(binding) {
            grid.children.forEachIndexed { index, child ->
                when {
                    // With two URLs, for example, children 0 and 1 are shown and child 2 onward is
                    // GONE. URLs beyond the number of children are ignored.
                    index >= imageUrlList.size -> child.visibility = View.GONE

                    else -> {
                        child.visibility = View.VISIBLE
                        child as ImageView

                        if (index == 2) {
                            // the third image spans two columns when there are exactly three images
                            val layoutParams = GridLayout.LayoutParams().apply {
                                height = 96.dpToPxInt()
                                setMargins(0, 4.dpToPxInt(), 0, 0)
                                // Params are rebuilt on every call, so a reused view resets
                                // correctly. With 3 URLs child 2 spans two columns at 196 dp; with
                                // 4, it returns to one column at 96 dp.
                                when (imageUrlList.size) {
                                    3 -> {
                                        columnSpec = GridLayout.spec(
                                            GridLayout.UNDEFINED, 2
                                        )
                                        width = 196.dpToPxInt()
                                    }
                                    else -> {
                                        columnSpec = GridLayout.spec(
                                            GridLayout.UNDEFINED, 1
                                        )
                                        width = 96.dpToPxInt()
                                    }
                                }
                            }

                            child.layoutParams = layoutParams
                        }

                        // Every visible child is reloaded on each call, whether or not its URL
                        // changed.
                        Utility.loadCroppedImage(child, imageUrlList[index], 6.dpToPxInt())
                    }
                }
            }
        }
    }

    // endregion
}
