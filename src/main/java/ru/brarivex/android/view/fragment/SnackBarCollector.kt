/*
 * Shows each emitted message as a plain-text snack bar over the order info fragment.
 */
package ru.brarivex.android.view.fragment

import kotlinx.coroutines.flow.FlowCollector
import ru.brarivex.android.util.CustomSnackBar

internal class SnackBarCollector(private val fragment: OrderInfoFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        CustomSnackBar.showText(fragment, value)
    }
}
