/*
 * Lets Dagger inject the Activity this module was constructed with.
 */
package ru.brarivex.android.di.modules

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @Provides
    fun provideActivity(): Activity = activity
}
