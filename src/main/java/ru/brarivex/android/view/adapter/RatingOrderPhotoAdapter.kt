/*
 * Shows attached photo Uris in a ListAdapter, where submitList supplies data and currentList holds
 * what is shown. Each row loads its image and wires two callbacks. Tapping the thumbnail view
 * passes that Uri to the remove callback. Tapping the row reports the row's position to the select
 * callback.
 */
package ru.brarivex.android.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemAttachedPhotoBinding
import ru.brarivex.android.util.ext.loadImage

/**
 * Removal reports the Uri, while selection reports the row's current adapter position.
 */
class RatingOrderPhotoAdapter(
    private val itemRemoveListener: (Uri) -> Unit,
    private val itemSelectedListener: (Int) -> Unit
) : ListAdapter<Uri, RatingOrderPhotoAdapter.PhotoViewHolder>(PhotoDiffCallback()) {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ListItemAttachedPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoViewHolder(binding)
    }

    inner class PhotoViewHolder(private val binding: ListItemAttachedPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri, position: Int) {
            binding.photo.loadImage(uri)

            binding.thumbnail.setOnClickListener { itemRemoveListener.invoke(uri) }
            binding.root.setOnClickListener {
                // The position is read at click time rather than taken from bind, because items
                // may have moved since then. NO_POSITION, which occurs while a row is being
                // removed or laid out, is ignored.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) itemSelectedListener.invoke(current)
            }
        }
    }

    private class PhotoDiffCallback : DiffUtil.ItemCallback<Uri>() {

        override fun areItemsTheSame(
            oldItem: Uri,
            newItem: Uri
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Uri,
            newItem: Uri
        ): Boolean = oldItem.hashCode() == newItem.hashCode()

    }
}
