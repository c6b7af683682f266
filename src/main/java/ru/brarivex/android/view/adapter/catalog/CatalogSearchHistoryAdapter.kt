/*
 * Lists past search queries, each row showing the query text and a delete icon. setQueries
 * replaces the whole list and redraws it. A row tap hands the query text to the listener and the
 * icon hands over the query's id, which leaves any change to the list to the caller, who supplies
 * the new list through setQueries.
 */
package ru.brarivex.android.view.adapter.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.databinding.ListItemCatalogSearchQueryBinding
import ru.brarivex.android.model.catalog.CatalogSearchQueryModel

class CatalogSearchHistoryAdapter(
        private val listener: Listener
) : RecyclerView.Adapter<CatalogSearchHistoryAdapter.ViewHolder>() {

    private var queries: List<CatalogSearchQueryModel> = emptyList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(queries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                binding = ListItemCatalogSearchQueryBinding.inflate(/* layoutInflater = */ LayoutInflater.from(parent.context),
                        /* parent = */
                        parent,
                        /* attachToParent = */
                        false)
        )
    }

    /**
     * No diff is computed here: notifyDataSetChanged rebinds every visible row, and the change is
     * not animated per item.
     */
    fun setQueries(newList: List<CatalogSearchQueryModel>) {
        queries = newList

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = queries.size

    interface Listener {
        fun onQueryClick(query: String)
        fun onQueryDelete(id: Int)
    }

    inner class ViewHolder(
            private val binding: ListItemCatalogSearchQueryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CatalogSearchQueryModel) {
            binding.textView.text = item.query

            // Both listeners are replaced on every bind, so a reused row always reports the item
            // it currently shows.
            binding.root.setOnClickListener {
                listener.onQueryClick(item.query)
            }

            binding.imageViewFirst.setOnClickListener {
                listener.onQueryDelete(item.id)
            }
        }
    }
}
