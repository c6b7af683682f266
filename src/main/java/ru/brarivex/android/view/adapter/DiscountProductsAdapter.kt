/*
 * Shows the discounted products of a promo event, each with its name, its photo and one discount
 * label shared by all rows. Data arrives only through updateProducts, which sets the product list
 * and the shared label together.
 */
package ru.brarivex.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemDiscountProductBinding
import ru.brarivex.android.domain.model.PromoEvent

class DiscountProductsAdapter : RecyclerView.Adapter<DiscountProductsAdapter.ViewHolder>() {
    private var products: List<PromoEvent.Product> = emptyList()
    /**
     * This field is read in onBindViewHolder. Until updateProducts runs, products is empty and
     * getItemCount is 0, so no bind reads this field before it is set.
     */
    private lateinit var discountDescription: String

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(products[position], discountDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemDiscountProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun updateProducts(products: List<PromoEvent.Product>, discountDescription: String) {
        this.products = products
        this.discountDescription = discountDescription
    }

    override fun getItemCount(): Int = products.size

    inner class ViewHolder(private val binding: ListItemDiscountProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: PromoEvent.Product, discountDescription: String) {
            binding.text.text = product.name
            binding.label.text = discountDescription

            // Glide loads product.photo into the image view, showing ic_no_photo both while
            // loading and when the load fails.
            GlideApp.with(binding.image)
                .load(product.photo)
                .placeholder(R.drawable.ic_no_photo)
                .error(R.drawable.ic_no_photo)
                .into(binding.image)
        }
    }
}
