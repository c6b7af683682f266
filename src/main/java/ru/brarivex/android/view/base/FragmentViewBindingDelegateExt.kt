@file:JvmName("FragmentViewBindingDelegateKt")

package ru.brarivex.android.view.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * onDestroyView receives the binding for cleanup and does nothing by default.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onDestroyView: (T) -> Unit = {}
): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory, onDestroyView)
