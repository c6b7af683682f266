/*
 * Flow-fragment graph for app launch, built on FlowComponent. It injects the launch flow fragment,
 * the launch and tutorial screens, and the city and delivery selection screens with their address
 * search dialogs. Those selection screens also appear in other flow components, so each flow can
 * inject them itself.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.screens.delivery.search.AddressSelectionDialog
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.view.activity.LaunchFlowFragment
import ru.brarivex.android.view.fragment.LaunchFragment
import ru.brarivex.android.view.fragment.TutorialFlowFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
interface LaunchComponent : FlowComponent {

    fun inject(context: LaunchFlowFragment)
    fun inject(context: LaunchFragment)
    fun inject(context: TutorialFlowFragment)

    fun inject(context: SelectCityFragment)

    fun inject(context: SelectDeliveryFragment)

    fun inject(context: AddressSelectionDialog)

    fun inject(context: SelectDeliverySearchDialog)
}
