/*
 * Connects CourierPositionFragment's presenter property to Moxy. getPresenterFields reports one
 * field, providePresenter gets the instance from the fragment itself, and bind writes the instance
 * Moxy passes in back into the fragment's presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.CourierPositionPresenter

/**
 * Lists CourierPositionFragment's one presenter field, so Moxy attaches the injected
 * CourierPositionPresenter that providePresenter returns.
 */
class `CourierPositionFragment$$PresentersBinder` : moxy.PresenterBinder<CourierPositionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CourierPositionFragment>> {
        // Capacity 1 matches the single field added below.
        val presenterFields = ArrayList<PresenterField<in CourierPositionFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<CourierPositionFragment>("presenter", null, CourierPositionPresenter::class.java) {

        override fun bind(target: CourierPositionFragment, presenter: MvpPresenter<*>) {
            // The cast matches the CourierPositionPresenter class that this field is declared
            // with.
            target.presenter = presenter as CourierPositionPresenter
        }

        override fun providePresenter(delegateTarget: CourierPositionFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
