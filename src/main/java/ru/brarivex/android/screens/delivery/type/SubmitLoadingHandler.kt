/*
 * Forwards each loading flag it is invoked with to the fragment's setLoading method.
 */
package ru.brarivex.android.screens.delivery.type

internal class SubmitLoadingHandler(
    private val fragment: SelectDeliveryFragment
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        fragment.setLoading(isLoading)
    }

}
