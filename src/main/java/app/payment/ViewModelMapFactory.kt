/*
 * ViewModelProvider factory that finds the provider registered under the exact requested class and
 * returns what that provider gives.
 */
package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelMapFactory(
    @JvmField val viewModels: Map<Class<*>, Provider<ViewModel?>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModels[modelClass]?.get() as T
    }
}
