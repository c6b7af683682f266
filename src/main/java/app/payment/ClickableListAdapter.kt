/*
 * Binds each list item to its holder and forwards row clicks, with that item, to an optional
 * handler.
 */
package app.payment

import android.view.View
import androidx.recyclerview.widget.ListAdapter

abstract class ClickableListAdapter<Model : Any, VH : BindingViewHolder<Model>, T>(
    val onItemClick: ItemClickHandler<Model>?,
    diffUtilCallback: ModelDiffCallback<Model>
) : ListAdapter<Model, VH>(diffUtilCallback) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = getItem(position)
        holder.bind(model)
        // Rebinding replaces the listener, so recycled rows report their current model.
        holder.itemView.setOnClickListener { onItemClicked(model, it) }
    }

    private fun onItemClicked(model: Model, view: View) {
        onItemClick?.invoke(model)
    }
}
