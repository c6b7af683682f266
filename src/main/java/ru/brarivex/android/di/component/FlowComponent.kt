/*
 * Flow-scoped graph over ActivityComponent; the per-flow components extend this interface.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment

@PerFlowFragment
@Component(
    dependencies = [
        ActivityComponent::class
    ]
)
interface FlowComponent
