package ru.brarivex.android.util.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.di.HasComponent
import ru.brarivex.android.view.base.BaseBottomSheetDialogFragment
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.BaseDialogFragment
import ru.brarivex.android.view.base.BaseFragment

/**
 * Throws when the fragment is not attached to an activity.
 */
fun Fragment.getRealDisplayHeight(): Int = requireActivity().realDisplayHeight

/**
 * Walks up the parent chain and returns the nearest sliding dialog, or null at the top.
 */
fun Fragment.findParentSlidingDialog(): BaseBottomSlidingDialog? = when (val parentFragment = parentFragment) {
    is BaseBottomSlidingDialog -> parentFragment
    else -> parentFragment?.findParentSlidingDialog()
}

/**
 * Stops at the first parent with a component; any other parent type ends the search with null.
 */
fun Fragment.getParentComponent(): Any? = when (val parentFragment = parentFragment) {
    is HasComponent<*> -> parentFragment.getComponent()
    is BaseFragment -> parentFragment.getParentComponent()
    is BaseDialogFragment -> parentFragment.getParentComponent()
    is BaseBottomSheetDialogFragment -> parentFragment.getParentComponent()
    else -> null
}

fun <T> Fragment.bind(flow: Flow<T>, action: (T) -> Unit) {
    // Collection is cancelled when the view is destroyed; call only while the view exists.
    flow.onEach { action(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
}

// Forwards a result posted by a child fragment to this fragment's parent under the same key.
fun Fragment.provideResultFromChildToParent(
    resultKey: String,
    action: (args: Bundle) -> Unit = {}
) {
    // The listener lives as long as this fragment; action sees the bundle before the parent does.
    childFragmentManager.setFragmentResultListener(resultKey, this) { _, bundle ->
        action(bundle)
        parentFragmentManager.setFragmentResult(resultKey, bundle)
    }
}

fun Fragment.requireBrarivexApplication(): BrarivexApplication {
    // Throws ClassCastException if the application is not a BrarivexApplication.
    return requireActivity().application as BrarivexApplication
}

fun Fragment.startRevealAnimation() {
    // Throws if called before the view is created or after it is destroyed.
    view!!.startCircularReveal { isAdded }
}

/**
 * Drops a result the child fragment manager still holds under this key, so it is not delivered
 * to a listener registered later.
 */
fun Fragment.clearChildResult(requestKey: String) {
    childFragmentManager.clearFragmentResult(requestKey)
}
