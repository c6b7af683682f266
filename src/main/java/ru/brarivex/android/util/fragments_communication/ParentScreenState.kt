/*
 * Lets a child subscribe to a parent's ScreenState under a LifecycleOwner and later remove those
 * observers.
 */
package ru.brarivex.android.util.fragments_communication

import androidx.lifecycle.LifecycleOwner
import ru.brarivex.android.viewmodels.states.ScreenState

interface ParentScreenState {

    fun observeWithLifecycle(lifecycleOwner: LifecycleOwner, body: (ScreenState) -> Unit)

    fun removeObservers(lifecycleOwner: LifecycleOwner)

}
