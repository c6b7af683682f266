package ru.brarivex.android.di

import dagger.MapKey

/**
 * Dagger map-key annotation for entries contributed to a multibound map.
 */
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey
