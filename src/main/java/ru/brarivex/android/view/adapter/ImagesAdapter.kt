/*
 * Shows a fixed list of image URLs with BigImageView, adding a pie progress indicator,
 * tap-to-retry and a Glide-based image view factory to each view. Each holder remembers the URL it
 * last showed so the image can be loaded again later. When a row leaves the window, its decoded
 * large image (ssiv) is recycled to free memory. When it returns, the image is reloaded if ssiv is
 * absent or holds nothing, so detach and attach work as a pair.
 */
package ru.brarivex.android.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.github.piasy.biv.view.ImageViewFactory
import ru.brarivex.android.R

class ImagesAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Kept so reloadImage can repeat the last load after the image was recycled.
         */
        private var imageUrl: String? = null
        /**
         * The inflated layout must contain R.id.image, or the !! throws.
         */
        private val imageView: BigImageView = itemView.findViewById(R.id.image)!!

        /**
         * Holders are created only in onCreateViewHolder, after the adapter's properties,
         * including imageViewFactory declared below, are set.
         */
        init {
            imageView.setProgressIndicator(ProgressPieIndicator())
            imageView.setTapToRetry(true)
            imageView.setImageViewFactory(imageViewFactory)
        }

        fun showImage(imageUrl: String?) {
            this.imageUrl = imageUrl
            imageView.showImage(Uri.parse(imageUrl))
        }

        fun recycleImage() {
            // When no large image view exists yet, ssiv is null and nothing is recycled.
            imageView.ssiv?.recycle()
        }

        fun isImageMissing(): Boolean {
            val imageView = imageView.ssiv
            // Also true after recycleImage, which is what triggers a reload when the row is
            // attached again.
            return imageView == null || !imageView.hasImage()
        }

        fun reloadImage() {
            imageView.showImage(Uri.parse(imageUrl))
        }

    }

    private val imageViewFactory: ImageViewFactory = GlideImageViewFactory()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.showImage(imageUrls[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false)
        return ViewHolder(view)
    }

    /**
     * Restores images recycled by onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.isImageMissing()) {
            holder.reloadImage()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.recycleImage()
    }

    override fun getItemCount() = imageUrls.count()

}
