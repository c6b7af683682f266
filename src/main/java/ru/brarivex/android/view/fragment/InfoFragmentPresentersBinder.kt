/*
 * Tells Moxy that InfoFragment's presenter field holds its presenter. providePresenter supplies
 * the injected instance through presenterInstance, and bind writes the presenter Moxy returns back
 * into the field.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.InfoPresenter

class `InfoFragment$$PresentersBinder` : moxy.PresenterBinder<InfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in InfoFragment>> {
        val presenterFields = ArrayList<PresenterField<in InfoFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<InfoFragment>("presenter", null, InfoPresenter::class.java) {

        override fun bind(target: InfoFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as InfoPresenter
        }

        override fun providePresenter(delegateTarget: InfoFragment): MvpPresenter<*> {
            return delegateTarget.presenterInstance
        }
    }
}
