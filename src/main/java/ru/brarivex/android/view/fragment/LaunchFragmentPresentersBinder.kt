/*
 * Tells Moxy that LaunchFragment's presenter field holds its presenter. providePresenter supplies
 * the injected instance through presenterInstance, and bind writes the presenter Moxy returns back
 * into the field.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.LaunchPresenter

class `LaunchFragment$$PresentersBinder` : moxy.PresenterBinder<LaunchFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LaunchFragment>> {
        val presenterFields = ArrayList<PresenterField<in LaunchFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<LaunchFragment>("presenter", null, LaunchPresenter::class.java) {

        override fun bind(target: LaunchFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as LaunchPresenter
        }

        override fun providePresenter(delegateTarget: LaunchFragment): MvpPresenter<*> {
            return delegateTarget.presenterInstance
        }
    }
}
