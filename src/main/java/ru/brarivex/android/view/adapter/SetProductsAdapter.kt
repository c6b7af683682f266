/*
 * Shows the products of a set as image-and-title rows, and each row calls onClick with its model
 * when tapped. The owner replaces the whole list through setProducts, which redraws every row
 * without diffing. Products start empty, so nothing shows until that first call.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemSetProductBinding
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.view.component.bubble.ScreenUtils

class SetProductsAdapter(
    private val onClick: (CatalogItemModel.SetProduct) -> Unit
) : RecyclerView.Adapter<SetProductsAdapter.ViewHolder>() {

    private var products: List<CatalogItemModel.SetProduct> = emptyList()

    fun setProducts(list: List<CatalogItemModel.SetProduct>) {
        products = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val binding = ListItemSetProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(products[position])
    }

    inner class ViewHolder(private val binding: ListItemSetProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CatalogItemModel.SetProduct) {

            // Glide shows the placeholder while loading, crops the photo to fill the view, and
            // then rounds the corners with a radius that ScreenUtils.dpToPx computes from 6.
            // Listing CenterCrop first means the rounding applies to the cropped edges, and the
            // image cross-fades in over the placeholder.
            GlideApp.with(binding.root.context).load(model.photo)
                .placeholder(R.drawable.ic_item_photo_placeholder)
                .transform(CenterCrop(), RoundedCorners(ScreenUtils.dpToPx(6)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)

            binding.title.text = model.title
            // Rebinding replaces the listener, so a recycled row calls onClick with its current
            // model.
            binding.root.setOnClickListener { onClick.invoke(model) }
        }
    }
}
