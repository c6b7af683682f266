package ru.brarivex.android.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The draggable content container of the sliding dialogs; it lays out its children as a
 * ConstraintLayout.
 */
open class TouchViewConstrained @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
