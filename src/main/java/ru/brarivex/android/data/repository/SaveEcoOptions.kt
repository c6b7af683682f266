/*
 * Stores the given eco options by calling setEcoOptions on the repository's local cart data store.
 */
package ru.brarivex.android.data.repository

import ru.brarivex.android.domain.model.EcoOptions

internal class SaveEcoOptions(private val repository:CartRepositoryImpl):(EcoOptions)->Unit{
    override fun invoke(options:EcoOptions) {
        repository.localCartDataStore.run { 
        	setEcoOptions(options)
        }
    }
}
