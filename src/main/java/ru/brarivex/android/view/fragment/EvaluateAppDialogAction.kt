/*
 * Function object that opens the fragment's evaluate-app dialog when invoked.
 */
package ru.brarivex.android.view.fragment

internal class EvaluateAppDialogAction(private val fragment: OrderInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showEvaluateAppDialog()
    }
}
