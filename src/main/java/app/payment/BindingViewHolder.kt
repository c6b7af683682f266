/*
 * Gives RecyclerView view holders a view binding whose root serves as the item view, leaving bind
 * to subclasses.
 */
package app.payment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<T>(val itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {

    val binding: ViewBinding = itemViewBinding

    abstract fun bind(item:T)
}
