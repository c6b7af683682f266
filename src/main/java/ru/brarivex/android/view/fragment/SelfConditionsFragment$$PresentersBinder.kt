/*
 * Connects SelfConditionsFragment's presenter property to Moxy through one field record.
 * providePresenter takes the instance from the fragment, and bind stores the instance Moxy passes
 * in into the fragment's presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.SelfConditionsPresenter

/**
 * Lists SelfConditionsFragment's one presenter field, so Moxy attaches the injected
 * SelfConditionsPresenter that providePresenter returns and does not create its own.
 */
class `SelfConditionsFragment$$PresentersBinder` : moxy.PresenterBinder<SelfConditionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelfConditionsFragment>> {
        // Capacity 1 because only one field is ever added here.
        val presenterFields = ArrayList<PresenterField<in SelfConditionsFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<SelfConditionsFragment>("presenter", null, SelfConditionsPresenter::class.java) {

        override fun bind(target: SelfConditionsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the SelfConditionsPresenter class given in this field's
            // declaration.
            target.presenter = presenter as SelfConditionsPresenter
        }

        override fun providePresenter(delegateTarget: SelfConditionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
