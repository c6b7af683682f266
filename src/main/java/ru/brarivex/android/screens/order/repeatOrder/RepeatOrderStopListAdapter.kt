/*
 * Shows a list of cart items, each row with the item name and a thumbnail loaded through Glide.
 * setItems swaps in a new list and redraws all rows. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the item at that position to ViewHolder.bind, which sets the title
 * and starts the image load.
 */
package ru.brarivex.android.screens.order.repeatOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemRepeatOrderBinding
import ru.brarivex.android.model.cart.CartItemModel
import kotlin.math.roundToInt

class RepeatOrderStopListAdapter : RecyclerView.Adapter<RepeatOrderStopListAdapter.ViewHolder>() {

    private var items: List<CartItemModel> = emptyList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRepeatOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * The list is kept by reference, not copied, so later changes to it appear only after another
     * setItems call.
     */
    fun setItems(list: List<CartItemModel>) {
        items = list

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemRepeatOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun loadThumbnail(item: CartItemModel) {
            // getDimension returns a float in pixels, which is rounded for RoundedCorners; for
            // example, 7.5 becomes 8.
            val cornerRadius = binding.root.context.resources.getDimension(R.dimen.thumb_corner_radius)

            // The crop fills the view first, then the corners are rounded, and the placeholder
            // shows until the photo loads.
            GlideApp
                .with(binding.imageView)
                .load(item.photo)
                .placeholder(R.drawable.placeholder)
                .transform(MultiTransformation(CenterCrop()), RoundedCorners(cornerRadius.roundToInt()))
                .into(binding.imageView)
        }

        fun bind(item: CartItemModel) {
            binding.apply {
                titleText.text = item.name

                loadThumbnail(item)
            }
        }
    }
}
