/*
 * Dagger map key that files a ViewModel binding under its class in a multibound map.
 */
package ru.brarivex.android.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
