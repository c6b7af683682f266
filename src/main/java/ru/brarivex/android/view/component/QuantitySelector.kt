/*
 * Holds a quantity shown in a text view, with decrement and increment buttons that can be switched
 * on or off. left, right and text are lateinit and must be assigned before the setters that touch
 * them are called.
 */
package ru.brarivex.android.view.component

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Компонент селектор количества
 */
class QuantitySelector protected constructor() : LinearLayout(null) {
    lateinit var left: Button
    lateinit var right: Button
    lateinit var text: TextView

    private var listener: OnQuantityChangeListener? = null
    private var quantity = 0

    fun setDecEnabled(enabled: Boolean) {
        left.isEnabled = enabled
    }

    fun setIncEnabled(enabled: Boolean) {
        right.isEnabled = enabled
    }

    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener?) {
        this.listener = listener
    }

    /**
     * The stored value and the displayed text are updated together.
     */
    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        text.text = quantity.toString()
    }

    interface OnQuantityChangeListener
}
