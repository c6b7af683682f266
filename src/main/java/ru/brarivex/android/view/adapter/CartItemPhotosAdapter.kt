/*
 * Shows a fixed list of photo URLs, one full-size, center-cropped ImageView per URL, with as many
 * items as there are URLs. The list is set once in the constructor, so showing other photos needs
 * a new adapter.
 */
package ru.brarivex.android.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R

@Deprecated("")
class CartItemPhotosAdapter(
    private val photoUrls: List<String>
) : RecyclerView.Adapter<CartItemPhotosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.loadPhoto(photoUrls[position])
    }

    override fun getItemCount(): Int {
        return photoUrls.size
    }

    class ViewHolder(
        private val imageView: ImageView 
    ) : RecyclerView.ViewHolder(imageView) {

        /**
         * Loads the URL through Glide, showing the same card placeholder while loading and on
         * failure, and cross-fades in the loaded image.
         */
        fun loadPhoto(photoUrl: String) {
            GlideApp.with(imageView.context)
                .load(photoUrl)
                .placeholder(R.drawable.ic_placeholder_card)
                .error(R.drawable.ic_placeholder_card)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
