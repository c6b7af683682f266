/*
 * A ViewPager2 adapter that builds one CartItemFragment per catalog item, with all pages sharing
 * one category name. setItemsAndCategory replaces both and refreshes every page. Until it is
 * called the item count is 0, so createFragment never reads the uninitialized categoryName.
 */
package ru.brarivex.android.screens.catalog.catalogitem

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.brarivex.android.model.catalog.CatalogItemModel

class CatalogPreviewAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var items: List<CatalogItemModel> = listOf()

    private lateinit var categoryName: String

    override fun createFragment(position: Int): Fragment {
        val item = items[position]

        return CartItemFragment.newInstance(
            catalogItemModel = item,
            categoryName = categoryName
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemsAndCategory(items: List<CatalogItemModel>, categoryName: String) {
        this.items = items
        this.categoryName = categoryName
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
