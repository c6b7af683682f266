package spay.sdk.domain.model

/**
 * The BNPL payment schedule: its title, its summary line and the payments in date order.
 */
data class BnplGraphData(
    val header: String?,
    val content: String?,
    val payments: List<BnplInstallment>?,
)

/**
 * One scheduled payment: its date as the server formats it and its amount in minor units.
 */
data class BnplInstallment(
    val date: String?,
    val amount: Long?,
    val currency: String?,
)
