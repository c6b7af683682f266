/*
 * Feeds a horizontal list of promo banners whose ends are padded with copies: the last page goes
 * in front and the first page at the end, so pages A, B, C are held as C, A, B, C, A. Promo pages
 * load their image from a URL and report their index in the unpadded list on tap. Any other page
 * shows a fixed drawable and reports its adapter position.
 */
package ru.brarivex.android.view.adapter.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemPromoPageBinding
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.banner.util.BasePromoPage

class CatalogPromoPagesAdapter(
        val list: List<BasePromoPage>,
        private val listener: Listener
) : RecyclerView.Adapter<CatalogPromoPagesAdapter.ViewHolder>() {

    /**
     * An empty source stays empty, while a single page A becomes A, A, A.
     */
    private val items: List<BasePromoPage> = if (list.isNotEmpty()) {
        ArrayList<BasePromoPage>().also {
            it += list.last()
            it += list
            it += list.first()
        }
    } else {
        emptyList()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                binding = ListItemPromoPageBinding.inflate(
                        /* layoutInflater = */ LayoutInflater.from(parent.context),
                        /* parent = */ parent,
                        /* attachToParent = */ false
                )
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared as a fun interface so that a lambda can be passed as the listener.
     */
    fun interface Listener {
        fun onPromoPageClick(id: Int)
    }

    inner class ViewHolder(
            private val binding: ListItemPromoPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BasePromoPage) {
            when (item) {
                is PromoPageModel -> {
                    GlideApp.with(binding.root.context)
                            .load(item.imageUrl)
                            .into(binding.imageView)

                    binding.root.setOnClickListener {
                        // indexOf returns the first equal element of the unpadded list, so a page
                        // and its copy report the same index. In the C, A, B, C, A example,
                        // adapter positions 1 and 4 both report 0.
                        listener.onPromoPageClick(list.indexOf(item))
                    }
                }

                else -> {
                    GlideApp.with(binding.root.context)
                            .load(R.drawable.image_promo_partners)
                            .into(binding.imageView)

                    binding.root.setOnClickListener {
                        // Pages that are not PromoPageModel report this.bindingAdapterPosition rather than an index
                        // in list.
                        listener.onPromoPageClick(this.bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
