/*
 * Activity-level Dagger graph built on ApplicationComponent that exposes a Cicerone Router and
 * injects the base activity, main activity and base flow fragments.
 */
package ru.brarivex.android.di.component

import com.github.terrakok.cicerone.Router
import dagger.Component
import ru.brarivex.android.MainActivity
import ru.brarivex.android.di.PerActivity
import ru.brarivex.android.view.base.BaseActivity
import ru.brarivex.android.view.base.BaseFlowFragment

@PerActivity
@Component(
    dependencies = [
        ApplicationComponent::class
    ]
)
interface ActivityComponent {
    /**
     * Exposed so a component depending on this one can obtain the Router.
     */
    fun getRouter(): Router

    fun inject(context: BaseActivity)
    fun inject(context: BaseFlowFragment)
    fun inject(context: MainActivity)
}
