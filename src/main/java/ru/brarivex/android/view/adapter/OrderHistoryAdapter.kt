/*
 * Renders order cards for a history list in one of two modes chosen by isPastAdapter: past orders
 * show the delivery date in a fixed pattern, current ones show a relative time. bind fills, in
 * order, status, order code, price, date, type with address, rating, bonuses, product thumbnails
 * and click listeners. A bind that carries payloads only swaps in the status from the first
 * payload and leaves the bonus views untouched. The clicks call the two constructor callbacks with
 * the order bound at that moment.
 */
package ru.brarivex.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemOrderBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.ext.DateIntervalUtil
import ru.brarivex.android.util.ext.formatDateLong
import ru.brarivex.android.util.ext.formatTime
import ru.brarivex.android.util.ext.formatWithPattern
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * onOrderClick fires on a tap of the whole card, onRatingClick from either the score button or the
 * rating view, and isPastAdapter selects the date format and the repeat button's activated state.
 */
class OrderHistoryAdapter(
    private val onOrderClick: (Order) -> Unit,
    private val onRatingClick: (Order) -> Unit,
    private val isPastAdapter: Boolean
) : ListAdapter<Order, OrderHistoryAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            // The whole order is compared, so a change to any field, such as bonuses, rating or
            // products, triggers a rebind.
            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem == newItem

            // Rows are matched by order id, so an order whose fields change keeps its row and is
            // rebound rather than moved.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun submitList(list: MutableList<Order>?) {
        super.submitList(list)
        System.out.println(list?.map { it.code to it.status })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads currentList directly, which holds the same list that getItem would index.
        val order = currentList[position]
        holder.bind(order)
    }

    /**
     * RecyclerView calls this overload when a change notification carried payloads; with an empty
     * list, bind performs a full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val order = currentList[position]
        holder.bind(order, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun formatDate(context: Context, date: Date, timeZone: TimeZone): String =
            when {
                // The branches are tried in this order and the first match wins, so a date meeting
                // several conditions gets the earliest string listed.
                DateIntervalUtil.isWithinThreeMinutes(date) -> {
                    context.getString(R.string.dlv_soon)
                }
                DateIntervalUtil.isWithinHour(date) -> {
                    context.getString(R.string.dlv_min, DateIntervalUtil.formatMinutesLeft(date))
                }
                DateIntervalUtil.isToday(date) -> {
                    context.getString(R.string.dlv_today, date.formatTime(timeZone))
                }
                DateIntervalUtil.isYesterday(date) -> {
                    context.getString(R.string.dlv_yesterday, date.formatTime(timeZone))
                }
                else -> {
                    // Dates outside every relative window fall back to a long date followed by the
                    // time, both in the order's time zone.
                    context.getString(
                        R.string.dlv_format,
                        date.formatDateLong(timeZone),
                        date.formatTime(timeZone)
                    )
                }
            }

        /**
         * Unrecognised delivery types get the same prefix as "delivery".
         */
        private fun getTypePrefix(context: Context, order: Order): String =
            when (order.deliveryType) {
                "gift_certificate" -> context.getString(R.string.order_type_gift) + " - "
                "hall" -> context.getString(R.string.order_type_hall) + " — "
                "self" -> context.getString(R.string.order_type_self) + " — "
                "delivery" -> context.getString(R.string.order_type_delivery) + " — "
                else -> context.getString(R.string.order_type_delivery) + " — "
            }

        private fun loadProductImage(context: Context, imageView: AppCompatImageView, url: String?) {
            // RoundedCorners takes whole pixels, so the dimension is rounded from its float value.
            val radius = context.resources.getDimension(R.dimen.thumbnail_corner_radius).roundToInt()
            GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.ic_default_image_placeholder)
                .error(R.drawable.ic_default_image_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                .into(imageView)
        }

        private fun updateBonuses(order: Order) {
            when {
                // The block appears when either amount is positive. Spent uses GONE and so
                // collapses, while gained uses INVISIBLE and keeps its space. Example:
                // paidByBonuses 0 and bonusesGained 50 hide the spent text and show "+" followed
                // by the formatted 50.
                order.paidByBonuses > 0 || order.bonusesGained > 0 -> {
                    binding.bonusesLayout.visibility = View.VISIBLE
                    if (order.paidByBonuses > 0) {
                        binding.bonusesSpent.visibility = View.VISIBLE
                        binding.bonusesSpent.text = "-" + Utility.formatNumber(order.paidByBonuses)
                    } else {
                        binding.bonusesSpent.visibility = View.GONE
                    }
                    if (order.bonusesGained > 0) {
                        binding.primaryText.visibility = View.VISIBLE
                        binding.primaryText.text = "+" + Utility.formatNumber(order.bonusesGained)
                    } else {
                        binding.primaryText.visibility = View.INVISIBLE
                    }
                }
                else -> {
                    // When both amounts are zero or below, the whole bonus block is hidden.
                    binding.bonusesLayout.visibility = View.GONE
                }
            }
        }

        /**
         * The empty default makes a call without payloads a full bind.
         */
        fun bind(order: Order, payloads: MutableList<Any> = mutableListOf()) {
            val context = binding.root.context
            val inflater = LayoutInflater.from(context)

            with(binding) {
                // The repeat button is activated only for current orders.
                repeatButton.isActivated = !isPastAdapter
                // Status
                if (payloads.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val orderStatus = payloads[0] as Order.Status
                    repeatButton.text = orderStatus.title
                } else {
                    repeatButton.text = order.status.title
                }
                // Title
                detailText.text = context.getString(R.string.orders_id).format(order.code)
                // Price
                val price =
                    if (order.isCancelled) order.amount - order.discountAmount else order.totalAmountClean
                statusText.text = context.getString(R.string.orders_sum).format(Utility.formatNumber(price))
                // Delivery Date
                val deliveryDate = order.deliveryDate
                // Cleared first because holders are recycled, so a null deliveryDate must not
                // leave a previous order's date on screen.
                amountText.text = ""
                if (isPastAdapter) {
                    if (deliveryDate != null) {
                        // Past orders use the "dd MMMM yyyy" pattern in the order's display time
                        // zone instead of the relative wording.
                        amountText.text = deliveryDate.formatWithPattern(
                            "dd MMMM yyyy",
                            order.displayTimeZone
                        )
                    }
                } else {
                    if (deliveryDate != null) {
                        amountText.text = formatDate(context, deliveryDate, order.displayTimeZone)
                    }
                }
                // Type and Address
                val typeAddressText = getTypePrefix(context, order)
                // Hall and self orders show the department address. Other types show the order
                // address, plus ", " and addressPostfix when the postfix is not null or blank.
                val deliveryAddressText =
                    if (order.deliveryType == "hall" || order.deliveryType == "self") {
                        order.departmentAddress
                    } else {
                        buildString {
                            append(order.address)
                            if (!order.addressPostfix.isNullOrBlank()) {
                                append(", ${order.addressPostfix}")
                            }
                        }
                    }
                dateText.text = typeAddressText + deliveryAddressText
                //Rating
                when {
                    order.canScore -> {
                        btnScoreOrder.visibility = View.VISIBLE
                        orderRating.visibility = View.GONE
                    }
                    order.hasScore -> {
                        val orderScore = order.orderScore?.score
                        if (orderScore != null) {
                            btnScoreOrder.visibility = View.GONE
                            orderRating.visibility = View.VISIBLE
                            orderRating.setRating(orderScore.toInt())
                        } else {
                            btnScoreOrder.visibility = View.GONE
                            orderRating.visibility = View.GONE
                        }
                    }
                    else -> {
                        btnScoreOrder.visibility = View.GONE
                        orderRating.visibility = View.GONE
                    }
                }
                //Bonuses
                if (payloads.size == 0) {
                    updateBonuses(order)
                }
                //Products
                detailsLayout.removeAllViews()
                // At most four thumbnails are shown. With 7 products there are four images and a
                // "+3" label; with exactly 4 there is no label.
                order.products.take(4).forEach { product ->
                    val productImageView = inflater.inflate(
                        R.layout.list_item_order_product_image_view,
                        binding.detailsLayout,
                        false
                    ) as AppCompatImageView
                    loadProductImage(context, productImageView, product.photo)
                    detailsLayout.addView(productImageView)
                }
                if (order.products.size > 4) {
                    val productImageCountView = inflater.inflate(
                        R.layout.list_item_order_product_text_view,
                        binding.detailsLayout,
                        false
                    ) as AppCompatTextView
                    productImageCountView.text = "+${order.products.size - 4}"
                    detailsLayout.addView(productImageCountView)
                }
                //Listeners
                root.setOnClickListener { onOrderClick(order) }
                btnScoreOrder.setOnClickListener { onRatingClick(order) }
                orderRating.setOnClickListener { onRatingClick(order) }
            }
        }
    }
}
