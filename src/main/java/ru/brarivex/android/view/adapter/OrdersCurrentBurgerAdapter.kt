/*
 * Lists orders as clickable cards, diffed by order id and then by equality. Each bind fills in the
 * order code and the status title. It adds a payment label that buildPaymentLabel picks from
 * delivery and payment type, and the formatted delivery time with an icon. A click handler passes
 * the whole order to onOrderClick.
 */
package ru.brarivex.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ItemCurrentOrdersBurgerBinding
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.util.OrderDeliveryTimeUtil

class OrdersCurrentBurgerAdapter(
  private val onOrderClick: (Order) -> Unit
) : ListAdapter<Order, OrdersCurrentBurgerAdapter.ViewHolder>(DIFF_CALLBACK) {

  /**
   * Matches on the exact strings of deliveryType and paymentType. Example: "self" with "cashless"
   * gives main_pickup_payment_pay, and "delivery" with "cash" gives main_total_cash. Any other
   * pair, such as an unknown payment type, falls to main_total_place.
   */
  private fun buildPaymentLabel(context: Context, order: Order): String {
    val deliveryType = order.deliveryType
    val paymentType = order.paymentType
    return when {
      deliveryType == "delivery" && paymentType == "cash" ->
        context.getString(R.string.main_total_cash)
      deliveryType == "delivery" && paymentType == "cashless" ->
        context.getString(R.string.main_total_cashless)
      deliveryType == "hall" && (paymentType == "cash" || paymentType == "cashless") ->
        context.getString(R.string.main_pickup_payment_pay)
      deliveryType == "self" && (paymentType == "cash" || paymentType == "cashless") ->
        context.getString(R.string.main_pickup_payment_pay)
      else ->
        context.getString(R.string.main_total_place)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return ViewHolder(
      binding = ItemCurrentOrdersBurgerBinding.inflate(inflater, parent, false)
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class ViewHolder(private val binding: ItemCurrentOrdersBurgerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(order: Order) {

      val context = binding.root.context
      val orderNumberFormat = binding.secondaryText.context.getString(R.string.burger_order_number_id)
      // The resource string is used as a format pattern filled with order.code.
      binding.secondaryText.text = String.format(orderNumberFormat, order.code)

      binding.statusText.text = order.status.title
      val payment = buildPaymentLabel(context, order)

      // The same label goes into both totalText and priceText.
      binding.totalText.text = payment

      binding.priceText.text = payment

      binding.primaryText.text =
        OrderDeliveryTimeUtil.formatDeliveryTime(context, order, false)
      // The icon is set on both branches so a recycled card never keeps the scooter from an
      // earlier order; the scooter shows only for delivery orders at stage THIRD.
      if (order.deliveryType == "delivery" && order.orderStage == Order.OrderStage.THIRD) {
        binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dr_icon_scooter, 0, 0, 0)
      } else {
        binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dr_icon_clock, 0, 0, 0)
      }

      binding.root.setOnClickListener { onOrderClick(order) }
    }
  }

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Order>() {
      override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem == newItem
      }
    }
  }
}
