/*
 * Service-scoped Dagger component built from HmsModule alone, with no provision or inject methods.
 */
package ru.brarivex.android.di

import dagger.Component

@PerService
@Component(
    modules = [
        HmsModule::class
    ]
)
interface HmsComponent
