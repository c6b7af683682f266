/*
 * Fills rows of the platform's two-line list item from a fixed list of installments: the first
 * line gets the date and the second the formatted amount. The row count is the list size, and a
 * missing date or amount shows as an empty line.
 */
package app.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import spay.sdk.R
import spay.sdk.domain.model.BnplInstallment

/**
 * The BNPL payment schedule: one row per payment with its date and its amount.
 */
internal class BnplInstallmentsAdapter(
    private val installments: List<BnplInstallment>,
) : RecyclerView.Adapter<BnplInstallmentsAdapter.InstallmentViewHolder>() {

    class InstallmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * checkNotNull throws at once if the inflated layout has no text1 or text2 view.
         * simple_list_item_2 has both.
         */
        val date: TextView = checkNotNull(view.findViewById(android.R.id.text1))
        val amount: TextView = checkNotNull(view.findViewById(android.R.id.text2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder =
        InstallmentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        // RecyclerView passes a position from 0 up to getItemCount() minus one, so the index is in
        // range.
        val installment = installments[position]
        holder.date.text = installment.date ?: ""
        // A null currency still shows the formatted amount, with an empty currency part in the
        // pattern.
        holder.amount.text = installment.amount?.let {
            holder.amount.context.getString(
                R.string.spay_currency_pattern,
                AmountFormatter.formatAmount(it),
                installment.currency ?: ""
            )
        } ?: ""
    }

    override fun getItemCount(): Int = installments.size
}
