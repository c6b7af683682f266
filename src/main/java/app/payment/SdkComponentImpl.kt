package app.payment

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import spay.sdk.SdkComponent
import spay.sdk.di.ComponentHolder

/**
 * The SDK's graph as its screens read it: one view model factory over the view models the
 * session serves, keyed by their classes.
 */
class SdkComponentImpl(
    viewModels: Map<Class<*>, Provider<ViewModel?>>,
) : SdkComponent(), MainSubcomponent {

    val viewModelFactoryProvider: Provider<ViewModelMapFactory> =
        Provider { ViewModelMapFactory(viewModels) }

    val component: Registration = Registration()

    /**
     * Puts this graph in the holder under the name the other screens read it by: a screen that
     * found it as the component makes it the subcomponent, and the other way round.
     */
    inner class Registration {
        fun initialize() {
            ComponentHolder.mainSubcomponent = this@SdkComponentImpl
        }

        fun inject() {
            ComponentHolder.component = this@SdkComponentImpl
        }
    }
}
