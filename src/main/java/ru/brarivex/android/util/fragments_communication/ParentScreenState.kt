package ru.brarivex.android.util.fragments_communication

import androidx.lifecycle.LifecycleOwner

/**
 * Lets a screen observe its parent's state, scoped to a lifecycle owner.
 */
interface ParentScreenState {

    fun observeWithLifecycle(lifecycleOwner: LifecycleOwner, body: (Any) -> Any)

    fun removeObservers(lifecycleOwner: LifecycleOwner)

}
