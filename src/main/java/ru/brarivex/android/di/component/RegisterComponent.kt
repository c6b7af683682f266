/*
 * Flow-fragment graph for registration, built on FlowComponent, that injects the register flow
 * fragment and the phone input, code type selection, code input and agreement screens.
 */
package ru.brarivex.android.di.component

import dagger.Component
import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.view.activity.RegisterFlowFragment
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.register.InputCodeFragment
import ru.brarivex.android.view.fragment.register.InputPhoneFragment
import ru.brarivex.android.view.fragment.register.SelectCodeTypeFragment

@PerFlowFragment
@Component(
    dependencies = [
        FlowComponent::class
    ]
)
interface RegisterComponent : FlowComponent {

    fun inject(context: RegisterFlowFragment)

    fun inject(context: InputPhoneFragment)
    /**
     * AgreementFragment is injectable from three flow components.
     */
    fun inject(context: AgreementFragment)
    fun inject(context: InputCodeFragment)
    fun inject(context: SelectCodeTypeFragment)
}
