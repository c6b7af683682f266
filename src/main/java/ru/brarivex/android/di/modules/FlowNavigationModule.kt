/*
 * Binds a flow fragment together with its own Cicerone built on a FlowRouter. Each module instance
 * creates a separate Cicerone, so each flow's router and navigator holder stay paired and apart
 * from the app-level navigation.
 */
package ru.brarivex.android.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

import dagger.Module
import dagger.Provides

import ru.brarivex.android.FlowRouter
import ru.brarivex.android.view.base.BaseFlowFragment

@Module
class FlowNavigationModule(private val flowFragment: BaseFlowFragment) {

    private val cicerone = Cicerone.create(FlowRouter())

    @Provides
    fun provideFlowFragment(): BaseFlowFragment = flowFragment

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideFlowRouter(): FlowRouter = cicerone.router
}
