package app.payment

import spay.sdk.domain.model.BnplButtonData
import spay.sdk.domain.model.BnplGraphData

/**
 * The BNPL screen's texts: the plan's button (its header heads the screen) and its schedule
 * (its content is the payment count line). Either may be null.
 */
data class BnplText(
    val buttonBnpl: BnplButtonData?,
    val graphBnpl: BnplGraphData?,
)

/**
 * The order total in minor units with its currency.
 */
data class BnplAmount(
    val amount: Long,
    val currency: String?,
)

/**
 * The agreement text and its links: links[i] is the url of the characters of text from
 * linkRanges[i].start to linkRanges[i].end, so both lists have the same size.
 */
data class BnplLinks(
    val text: String,
    val links: List<String>,
    val linkRanges: List<LinkRange>,
)

/**
 * Characters of a text from start (inclusive) to end (exclusive).
 */
data class LinkRange(
    val start: Int,
    val end: Int,
)
