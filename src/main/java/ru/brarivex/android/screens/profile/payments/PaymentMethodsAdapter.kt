/*
 * Lists a user's saved payment cards in a RecyclerView, each row showing a network logo, the
 * card's last four characters and a delete control whose tap goes to the constructor callback.
 * Diffing matches cards by id, but row count and binding read the adapter's own items field. That
 * field starts as the constructor list and takes a copy of each submitted list once its diff is
 * committed.
 */
package ru.brarivex.android.screens.profile.payments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemSettingsPaymentsBinding
import ru.brarivex.android.domain.model.User

class PaymentMethodsAdapter(
    list: List<User.UserPaymentCard>,
    private val onDeleteCardClick: (User.UserPaymentCard) -> Unit
) : ListAdapter<User.UserPaymentCard, PaymentMethodsAdapter.PaymentMethodViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User.UserPaymentCard>() {

            override fun areItemsTheSame(
                oldItem: User.UserPaymentCard,
                newItem: User.UserPaymentCard
            ): Boolean {
                // Rows are matched by card id, so a card keeps its row while its id stays the
                // same.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: User.UserPaymentCard,
                newItem: User.UserPaymentCard
            ): Boolean {
                return true
            }
        }
    }

    private var items: List<User.UserPaymentCard> = list

    override fun submitList(list: List<User.UserPaymentCard>?) {
        // A null list becomes empty, and the copy keeps later changes to the caller's list out of
        // items.
        val copy = list?.toList() ?: emptyList()
        super.submitList(list) {
            // Runs after the diff is applied, so items changes to the new list only then.
            items = copy
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodViewHolder {
        val binding = ListItemSettingsPaymentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class PaymentMethodViewHolder(
        private val binding: ListItemSettingsPaymentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: User.UserPaymentCard) {
            val context = binding.root.context
            // Any other type gives null, which clears an icon left from an earlier bind of this
            // recycled row.
            val trailingIconRes = when (item.type) {
                User.CardTypes.VISA -> {
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bt_ic_visa, null)
                }
                User.CardTypes.MASTERCARD -> {
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bt_ic_mastercard, null)
                }
                User.CardTypes.MIR -> {
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bt_ic_mir, null)
                }
                else -> {
                    null
                }
            }

            binding.trailingIcon.setImageDrawable(trailingIconRes)
            // A mask ending in 1234 shows as **1234, and a mask shorter than four characters is
            // shown whole.
            val label = "**" + item.mask.takeLast(4)
            binding.label.text = label
            // The listener is set again on every bind, so it always captures the card this row now
            // shows.
            binding.leadingIcon.setOnClickListener {
                onDeleteCardClick(item)
            }
        }
    }
}
