/*
 * Flow-fragment graph for adding a bonus card: it depends on FlowComponent, also extends it, and
 * injects the flow fragment with its login, agreement and card info screens.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.view.activity.AddBonusCardFlowFragment
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.LoginCardFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
interface AddBonusCardComponent : FlowComponent {

    fun inject(context: LoginCardFragment)
    fun inject(context: AddBonusCardFlowFragment)
    fun inject(context: AgreementFragment)
    fun inject(context: CardInfoFragment)
}
