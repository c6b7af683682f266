/*
 * Creates one Cicerone with an AppRouter per module instance. Both providers hand out parts of
 * that same instance, so the injected Router drives whichever navigator is attached to the
 * injected holder.
 */
package ru.brarivex.android.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.brarivex.android.AppRouter

@Module
class NavigationModule {

    private val cicerone = Cicerone.create(AppRouter())

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideRouter(): Router = cicerone.router
}
