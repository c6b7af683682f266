/*
 * Turns an event into its string template form wrapped in double quotes.
 */
package ru.brarivex.android.data.repository

import ru.brarivex.android.domain.model.CancelledPromoEvent

internal object QuotedPromoEventText:(CancelledPromoEvent)->CharSequence{
    override fun invoke(event:CancelledPromoEvent): CharSequence = "\"$event\""
}
