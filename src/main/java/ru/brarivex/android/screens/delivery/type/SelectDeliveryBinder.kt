/*
 * A singleton function that builds a FragmentSelectDeliveryBinding by binding an existing view,
 * for use wherever a view-to-binding factory is expected.
 */
package ru.brarivex.android.screens.delivery.type

import android.view.View
import ru.brarivex.android.databinding.FragmentSelectDeliveryBinding

internal object SelectDeliveryBinder : (View) -> FragmentSelectDeliveryBinding {

    override fun invoke(view: View): FragmentSelectDeliveryBinding {
        return FragmentSelectDeliveryBinding.bind(view)
    }

}
