/*
 * Shows a strip of photo previews built from Uris, each with a caption that passes its Uri to
 * itemRemoveListener when tapped. Lists are submitted through ListAdapter and diffed with
 * DiffCallback. Detaching a row recycles its ssiv image. Attaching it again reloads the image from
 * the Uri last bound when none is left, so rows off screen hold no decoded image.
 */
package ru.brarivex.android.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.GlideImageViewFactory
import com.github.piasy.biv.view.ImageViewFactory
import ru.brarivex.android.databinding.ListItemPreviewPhotoBinding

class PhotoPreviewAdapter(private val itemRemoveListener: (Uri) -> Unit) :
    ListAdapter<Uri, PhotoPreviewAdapter.ViewHolder>(DiffCallback()) {

    /**
     * One factory instance is shared by every holder this adapter creates.
     */
    private val imageViewFactory: ImageViewFactory = GlideImageViewFactory()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemPreviewPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row can be attached again without a new bind, so an image recycled on detach is shown
        // again here from the stored Uri, but only when none is present.
        if (holder.isImageMissing()) {
            holder.reloadImage()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.recycleImage()
    }

    inner class ViewHolder(private val binding: ListItemPreviewPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind and read by reloadImage, so reloadImage must only run after the holder has
         * been bound at least once.
         */
        private lateinit var currentUri: Uri

        init {
            binding.photoView.apply {
                setProgressIndicator(ProgressPieIndicator())
                setTapToRetry(true)
                setImageViewFactory(this@PhotoPreviewAdapter.imageViewFactory)
            }
        }

        fun bind(uri: Uri) {
            currentUri = uri
            binding.photoView.showImage(uri)
            // The handler reads currentUri at tap time, so it reports the Uri of the latest bind
            // even if the holder was bound again after the handler was set.
            binding.captionView.setOnClickListener { itemRemoveListener.invoke(currentUri) }
        }

        fun recycleImage() {
            binding.photoView.ssiv?.recycle()
        }

        fun isImageMissing(): Boolean {
            // Counts as missing when the ssiv view does not exist yet or does not report an image;
            // a null hasImage result also counts as missing.
            return binding.photoView.ssiv == null || binding.photoView.ssiv?.hasImage() != true
        }

        fun reloadImage() {
            binding.photoView.showImage(currentUri)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
