/*
 * Matches BankCard items by paymentId and compares their contents by full equality. When the
 * background color or the status image changes, it sends a CardStatus payload with the new values;
 * otherwise it uses the base payload.
 */
package app.payment

/**
 * Callback for diff utils
 */
class ListItemDiffCallback: ModelDiffCallback<BankCard>() {

    override fun areItemsTheSame(oldItem: BankCard, newItem: BankCard): Boolean =
        oldItem.paymentId == newItem.paymentId

    override fun areContentsTheSame(oldItem: BankCard, newItem: BankCard): Boolean =
        oldItem == newItem

    /**
     * The payload always carries both new values, so a card whose color alone changed still passes
     * along its current status image.
     */
    override fun getChangePayload(
        oldItem: BankCard,
        newItem: BankCard
    ): Any? = if (oldItem.backgroundColor != newItem.backgroundColor || oldItem.statusImage != newItem.statusImage) CardStatus(
        newItem.backgroundColor,
        newItem.statusImage
    )
    else super.getChangePayload(oldItem, newItem)
}
