/*
 * Converts cart domain objects into UI cart models and turns a stop-list interval into localized
 * text. The two interval formatters share one shape: the start is formatted only when present,
 * which picks a "between" string with start and end, or otherwise a "till" string with just the
 * end. The short variant differs only in its string resources. toCartItemModel hands nested
 * modifiers, kitchen comments and the interval to the smaller mappers below.
 */
package ru.brarivex.android.model.domain_ext

import android.content.Context
import java.util.TimeZone
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.util.ext.formatWithPattern

/**
 * The end date `to` is formatted unconditionally, so only the start may be absent; both dates use
 * the pattern "dd MMMM HH:mm" in the given time zone.
 */
fun StopListItem.Interval.formatStopListInterval(context: Context, timeZone: TimeZone?): String {
    val start = this.from?.let { startDate ->
        startDate.formatWithPattern("dd MMMM HH:mm", timeZone)
    }

    return if (start != null) {
        context.getString(
            lorem.ropsum.strings.R.string.interval_between,
            start,
            to.formatWithPattern("dd MMMM HH:mm", timeZone)
        )
    } else {
        context.getString(
            lorem.ropsum.strings.R.string.interval_till,
            to.formatWithPattern("dd MMMM HH:mm", timeZone)
        )
    }
}

fun StopListItem.Interval.formatStopListIntervalShort(context: Context, timeZone: TimeZone?): String {
    val start = this.from?.let { startDate ->
        startDate.formatWithPattern("dd MMMM HH:mm", timeZone)
    }

    return if (start != null) {
        context.getString(
            lorem.ropsum.strings.R.string.interval_short_between,
            start,
            to.formatWithPattern("dd MMMM HH:mm", timeZone)
        )
    } else {
        context.getString(
            lorem.ropsum.strings.R.string.interval_short_till,
            to.formatWithPattern("dd MMMM HH:mm", timeZone)
        )
    }
}

/**
 * A null comments list and a null interval stay null rather than becoming empty; every kitchen
 * comment is marked active, and originalPrice is carried over as priceBeforeDiscount.
 */
fun CartItem.toCartItemModel(): CartItemModel {
    return CartItemModel(
        id = id,
        photo = photo,
        name = name,
        price = price,
        priceBeforeDiscount = originalPrice,
        salePrice = salePrice,
        quantity = quantity,
        isDonation = isDonation,
        selectedModifiers = selectedModifiers.map { it.toModifierModel() },
        comments = comments?.map { it.toKitchenCommentModel(true) },
        maxQuantity = maxQuantity,
        stopListMessage = stopListMessage,
        stopListInterval = stopListInterval?.toIntervalModel(),
        ingredientsChanges = ingredientsChanges,
        isAvailableBySchedule = isAvailableBySchedule,
    )
}

fun CartItem.Modifier.toModifierModel(): CartItemModel.Modifier = CartItemModel.Modifier(
    id = id,
    name = name,
    groupId = groupId,
    quantity = quantity,
    isComplement = isComplement
)

fun StopListItem.Interval.toIntervalModel(): CartItemModel.StopListItemIntervalModel = CartItemModel.StopListItemIntervalModel(
    from = from,
    to = to
)
