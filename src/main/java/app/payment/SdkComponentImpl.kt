package app.payment

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import spay.sdk.SdkComponent

/**
 * The SDK's graph as its screens read it: one view model factory over the view models the
 * session serves, keyed by their classes.
 */
class SdkComponentImpl(
    viewModels: Map<Class<*>, Provider<ViewModel?>>,
) : SdkComponent(), MainSubcomponent {

    val viewModelFactoryProvider: Provider<ViewModelMapFactory> =
        Provider { ViewModelMapFactory(viewModels) }
}
