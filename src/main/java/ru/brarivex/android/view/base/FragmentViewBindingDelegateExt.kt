/*
 * Builds FragmentViewBindingDelegate instances from a binding factory for use with by delegation,
 * under a fixed JVM class name.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package ru.brarivex.android.view.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onDestroyView: (T) -> Unit = {}
): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory, onDestroyView)

fun <T : ViewBinding> Fragment.createViewBindingDelegate(
    viewBindingCreator: (View) -> T
): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingCreator)

/**
 * Without this name, this function and the extension above would both compile to a static
 * createViewBindingDelegate(Fragment, Function1) and clash.
 */
@JvmName("createViewBindingDelegateFor")
fun <T : ViewBinding> createViewBindingDelegate(
    fragment: Fragment,
    viewBindingCreator: (View) -> T
): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(fragment, viewBindingCreator)
