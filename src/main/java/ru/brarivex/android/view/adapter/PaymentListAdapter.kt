/*
 * Shows donation payment methods as a selectable list whose rows call the listener with their
 * method when clicked. updateMethods replaces the list and the selection and redraws everything.
 * setSelectedMethod moves the selection and redraws only the rows it affects. Each bind picks the
 * title and icon by the method's subtype and activates secondaryIcon on the row equal to the
 * selected method.
 */
package ru.brarivex.android.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ListItemDonationPaymentMethodBinding
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.util.ext.loadImageUrl
import ru.brarivex.android.viewmodels.DonationViewModel

class PaymentListAdapter(
  private val listener: (DonationViewModel.Companion.PaymentMethod) -> Unit
) : RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {

  private var methods: List<DonationViewModel.Companion.PaymentMethod> = emptyList()
  /**
   * Compared with == to the row item in bind, so PaymentMethod equality decides which row looks
   * selected; null means no row is selected.
   */
  private var selectedMethod: DonationViewModel.Companion.PaymentMethod? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ListItemDonationPaymentMethodBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(methods[position], selectedMethod)
  }

  override fun getItemCount() = methods.size

  fun updateMethods(
    list: List<DonationViewModel.Companion.PaymentMethod>,
    currentType: DonationViewModel.Companion.PaymentMethod?
  ) {
    methods = list
    selectedMethod = currentType
    // A full refresh, since both the list and the selection may have changed.
    notifyDataSetChanged()
  }

  fun setSelectedMethod(currentMethod: DonationViewModel.Companion.PaymentMethod?) {
    if (selectedMethod == currentMethod) {
      return
    }
    // Indices are looked up before selectedMethod is overwritten, because the old value is needed
    // to find the row to clear. Example: moving from index 1 to 3 rebinds rows 1 and 3, while a
    // method absent from the list gives null and no notification.
    val previousMethodIndex = methods.indexOfItem(selectedMethod)
    val currentMethodIndex = methods.indexOfItem(currentMethod)

    selectedMethod = currentMethod

    previousMethodIndex?.let(::notifyItemChanged)
    currentMethodIndex?.let(::notifyItemChanged)
  }

  // Index of the first element equal to [request], or null if there is none
  private fun <T> List<T>.indexOfItem(request: T): Int? {
    for (i in this.indices) {
      if (request == this[i]) {
        return i
      }
    }
    return null
  }

  inner class ViewHolder(
    private val binding: ListItemDonationPaymentMethodBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
      item: DonationViewModel.Companion.PaymentMethod,
      selectedPaymentMethod: DonationViewModel.Companion.PaymentMethod?
    ) {
      // Hidden first so a recycled row shows an icon only when a branch below sets one.
      binding.icon.isVisible = false
      binding.title.text = when (item) {
        is DonationViewModel.Companion.PaymentMethod.JustType -> {
          val resource = when(item.paymentType.payType) {
            PaymentType.Type.TALDAVEL -> R.drawable.logo_sber_pay
            PaymentType.Type.SBP -> R.drawable.logo_sbp
            else -> null
          }
          resource?.let {
            binding.icon.setImageResource(it)
            binding.icon.isVisible = true
          }
          item.paymentType.title
        }
        is DonationViewModel.Companion.PaymentMethod.SavedSbpMember -> {
          val title = "СБП ${item.sbpMember.bankName}"
          binding.icon.loadImageUrl(item.sbpMember.logoUrl)
          binding.icon.isVisible = true
          title
        }
        is DonationViewModel.Companion.PaymentMethod.SavedUserCard -> {
          val type = item.userCard.type
          // Example: a VISA card whose mask ends in 1234 gives "VISA **1234"; a mask shorter than
          // four characters is used whole.
          val title = "${type.name} **${item.userCard.mask.takeLast(4)}"
          val resource = when(type) {
            User.CardTypes.VISA -> R.drawable.logo_visa
            User.CardTypes.MASTERCARD -> R.drawable.logo_mastercard
            User.CardTypes.MIR -> R.drawable.logo_mir
            User.CardTypes.UNDEFINED -> null
          }
          resource?.let {
            binding.icon.setImageResource(it)
            binding.icon.isVisible = true
          }
          title
        }
        else -> ""
      }
      binding.secondaryIcon.isActivated = item == selectedPaymentMethod
      binding.root.setOnClickListener { listener(item) }
    }
  }
}
