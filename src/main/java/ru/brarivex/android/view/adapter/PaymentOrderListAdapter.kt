/*
 * Renders the payment methods offered for an order and reports taps through
 * PaymentTypeClickListener. The owner passes the whole list and the current choice to updateItems,
 * which stores both and redraws every row. onBindViewHolder then gives each row its method and
 * that choice. ViewHolder.bind first resets every reused view, then fills the icon, cashback
 * badge, end icon and title for the kind of method. It shows the chosen row in bold with a check
 * icon and attaches the row's click handler.
 */
package ru.brarivex.android.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemOrderPaymentBinding
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.viewmodels.states.PaymentModel.PaymentMethod
import kotlin.math.ceil

class PaymentOrderListAdapter(
    private val listener: PaymentTypeClickListener
) : RecyclerView.Adapter<PaymentOrderListAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateItems is called.
     */
    private var items = listOf<PaymentMethod>()
    /**
     * Null means nothing is chosen, so no row gets the bold title or the check icon.
     */
    private var selectedPaymentMethod: PaymentMethod? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemOrderPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selectedPaymentMethod)
    }

    /**
     * The list and the choice are replaced together and every row is redrawn, because a new choice
     * changes how both the old and the new chosen rows look.
     */
    fun updateItems(list: List<PaymentMethod>, currentType: PaymentMethod?) {
        items = list
        selectedPaymentMethod = currentType
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemOrderPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is built, before bind can grey the title. Each bind can then
         * restore the layout's own colours when a disabled row is reused for an enabled one.
         */
        private val defaultTitleColors = binding.titleView.textColors

        fun bind(item: PaymentMethod, selectedPaymentMethod: PaymentMethod?) {
            // Holders are reused across positions, so every optional view is hidden and the title
            // colour restored first. Each branch below then shows only what its method needs.
            binding.icon.visibility = View.GONE
            binding.tvCashback.visibility = View.GONE
            binding.endIcon.visibility = View.GONE
            binding.endIcon.setImageDrawable(null)
            binding.titleView.setTextColor(defaultTitleColors)
            val title: String = when (item) {
                is PaymentMethod.Common -> {
                    val paymentType: PaymentType = item.paymentType
                    // Only the TALDAVEL and SBP pay types have a leading icon; every other type
                    // leaves the icon hidden.
                    val paymentTypeIcon: Int? = when (paymentType.payType) {
                        PaymentType.Type.TALDAVEL -> R.drawable.ic_taldavel_icon
                        PaymentType.Type.SBP -> R.drawable.ic_sbp_icon
                        else -> null
                    }

                    val compensation = paymentType.compensation
                    if (compensation != null) {
                        binding.tvCashback.visibility = View.VISIBLE
                        // Rounded up to a whole bonus count, e.g. a compensation of 12.3 becomes
                        // 13, and that count also picks the plural form of the bonus text.
                        val bonusCount = ceil(compensation).toInt()
                        binding.tvCashback.text =
                            "+ " + Utility.getQuantityText(
                                binding.root.context,
                                R.plurals.bonus,
                                bonusCount,
                                bonusCount
                            )
                    } else {
                        binding.tvCashback.visibility = View.GONE
                    }

                    paymentTypeIcon?.let {
                        binding.icon.setImageResource(it)
                        binding.icon.visibility = View.VISIBLE
                    }

                    // SBP rows get a grid icon at the end; if the row is also the chosen one, the
                    // check icon set further down replaces it.
                    when (paymentType.payType) {
                        PaymentType.Type.SBP -> {
                            binding.endIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    binding.root.context.resources,
                                    R.drawable.ic_apps_grid_outline,
                                    null
                                )
                            )
                            binding.endIcon.visibility = View.VISIBLE
                        }
                        else -> binding.endIcon.visibility = View.GONE
                    }

                    // A disabled method forces the end icon visible and greys its title. Its taps
                    // go to onEndIconClick with that icon view instead of selecting the method.
                    if (paymentType.disabled) {
                        binding.endIcon.visibility = View.VISIBLE
                        binding.titleView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.grey4)
                        )
                        binding.root.setOnClickListener { listener.onEndIconClick(binding.endIcon) }
                    } else {
                        binding.root.setOnClickListener { listener.onItemClick(item) }
                    }

                    paymentType.title
                }
                is PaymentMethod.CertainCard -> {
                    // This when is used as a value, so it must stay exhaustive over CardTypes;
                    // UNDEFINED leaves the icon hidden.
                    val cardIcon = when (item.userCard.type) {
                        User.CardTypes.VISA -> R.drawable.ic_visa_icon
                        User.CardTypes.MASTERCARD -> R.drawable.ic_mastercard_icon
                        User.CardTypes.MIR -> R.drawable.ic_mir_icon
                        User.CardTypes.UNDEFINED -> null
                    }
                    // The title is the card type name plus the last four characters of the mask,
                    // e.g. VISA with a mask ending in 1234 gives "VISA **1234"; a mask shorter
                    // than four characters is used whole.
                    cardIcon?.let {
                        binding.icon.setImageResource(it)
                        binding.icon.visibility = View.VISIBLE
                    }
                    "%s **%s".format(item.userCard.type.name, item.userCard.mask.takeLast(4))
                }
                is PaymentMethod.CertainSbpApp -> {
                    binding.icon.loadImageUrl(item.sbpMember.logoUrl)
                    binding.icon.visibility = View.VISIBLE
                    "СБП %s".format(item.sbpMember.bankName)
                }
                else -> ""
            }

            binding.titleView.text = title

            when {
                // Compared with equals against the stored choice. The typeface is set in both
                // branches because the reset at the top of bind does not cover it.
                item == selectedPaymentMethod -> {
                    binding.titleView.setTypeface(null, Typeface.BOLD)
                    binding.endIcon.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            binding.root.context.resources,
                            R.drawable.ic_check_circle_outline,
                            null
                        )
                    )
                    binding.endIcon.visibility = View.VISIBLE
                }
                else -> binding.titleView.setTypeface(null, Typeface.NORMAL)
            }

            // Common rows already set their handler above, depending on whether they are disabled;
            // every other kind always selects the item on tap. A handler is set on every bind, so
            // a reused row never keeps the previous position's handler.
            if (item !is PaymentMethod.Common) {
                binding.root.setOnClickListener { listener.onItemClick(item) }
            }
        }
    }

    /**
     * Implemented by the owner: onItemClick receives a selectable method, and onEndIconClick
     * receives the end icon view of a disabled Common method.
     */
    interface PaymentTypeClickListener {
        fun onEndIconClick(endIconView: View)
        fun onItemClick(item: PaymentMethod)
    }
}
