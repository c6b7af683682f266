/*
 * Dagger module interface with no declarations, so it adds no bindings.
 */
package ru.brarivex.android.di.modules

import dagger.Module

@Module
interface ViewModelModule {
}
