/*
 * Gives this RecyclerView's rows the slide-open swipe, with an optional open width in dp.
 */
package ru.brarivex.android.view.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachDeleteHelper(width: Float?) =
    ItemTouchHelper(SettingsItemDeleteHelper(context, width)).attachToRecyclerView(this)
