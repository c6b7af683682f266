/*
 * Selectable card that shows a title, a price and an image, and switches between a highlighted and
 * a plain look when tapped. A click flips the selected flag unless locked is set. Each change of
 * the flag repaints the background and text colors. selectItem sets the flag directly, and
 * bindItem fills the texts and loads the image through Glide.
 */
package ru.brarivex.android.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ComponentClickableModifierWithImageBinding

class CartItemModifierWithImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access. That comes from bindItem or a selection
     * change, not from init.
     */
    private val binding by lazy {
        ComponentClickableModifierWithImageBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    private var selected: Boolean = false
    /**
     * Only read here: while it is true, taps leave the selection unchanged.
     */
    private var locked = false

    init {
        isClickable = true
        setupClickListener()
    }

    private fun setupClickListener() = this.setOnClickListener {
        it.onViewClicked(this)
    }

    private fun View.onViewClicked(view: CartItemModifierWithImageView) {
        if (view.locked.not()) view.toggleSelected()
    }

    /**
     * Selected uses the selection_on background with yellow texts; otherwise it uses selection_off
     * with white texts. Both texts always get the same color.
     */
    private fun updateColors() = if (selected) {
        binding.contentLayout.setBackgroundResource(R.drawable.background_selection_on)
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.yellow))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.yellow))
    } else {
        binding.contentLayout.setBackgroundResource(R.drawable.background_selection_off)
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setSelectedState(value: Boolean) {
        selected = value
        updateColors()
    }

    /**
     * The title goes to subtitleText and the price to titleText. The placeholder shows while
     * loading and after a failed load, and the image is center-cropped, then rounded by radius_12
     * in pixels.
     */
    fun bindItem(title: String, price: String, imageUrl: String) {
        val radius = context.resources.getDimensionPixelSize(R.dimen.radius_12)
        binding.subtitleText.text = title
        binding.titleText.text = price
        Glide.with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.product_image_placeholder)
            .error(R.drawable.product_image_placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(binding.iconView)
    }

    fun toggleSelected() = setSelectedState(!selected)
    fun selectItem(selected: Boolean) = setSelectedState(selected)
}
