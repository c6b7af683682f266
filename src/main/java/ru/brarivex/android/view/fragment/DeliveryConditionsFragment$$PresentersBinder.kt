/*
 * Connects DeliveryConditionsFragment's presenter property to Moxy through one field record.
 * providePresenter takes the instance from the fragment itself, and bind stores whichever instance
 * Moxy hands back in the fragment's presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.DeliveryConditionsPresenter

/**
 * Lists DeliveryConditionsFragment's one presenter field, so Moxy attaches the injected
 * DeliveryConditionsPresenter that providePresenter returns and does not create its own.
 */
class `DeliveryConditionsFragment$$PresentersBinder` : moxy.PresenterBinder<DeliveryConditionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DeliveryConditionsFragment>> {
        // Sized for exactly one entry, the fragment's only presenter field.
        val presenterFields = ArrayList<PresenterField<in DeliveryConditionsFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<DeliveryConditionsFragment>("presenter", null, DeliveryConditionsPresenter::class.java) {

        override fun bind(target: DeliveryConditionsFragment, presenter: MvpPresenter<*>) {
            // Casts to the DeliveryConditionsPresenter class named in this field's declaration, so
            // the two must stay in step.
            target.presenter = presenter as DeliveryConditionsPresenter
        }

        override fun providePresenter(delegateTarget: DeliveryConditionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
