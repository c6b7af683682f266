/*
 * Lets Dagger inject the Service this module was constructed with.
 */
package ru.brarivex.android.di.modules

import android.app.Service

import dagger.Module
import dagger.Provides

@Module
class AppServiceModule(private val service: Service) {

    @Provides
    fun provideService(): Service = service
}
