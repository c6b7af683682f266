/*
 * Function object that binds an existing view by delegating to FragmentOrderInfoBinding.bind.
 */
package ru.brarivex.android.view.fragment

import android.view.View
import ru.brarivex.android.databinding.FragmentOrderInfoBinding

internal object OrderInfoBindingFactory : (View) -> FragmentOrderInfoBinding by FragmentOrderInfoBinding::bind
