/*
 * Hooks DonationFragment's presenter property into Moxy. getPresenterFields gives Moxy one
 * PresenterField. That field gets the presenter from the fragment's createPresenter and then
 * writes it back into the fragment's presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.DonationPresenter

class `DonationFragment$$PresentersBinder` : moxy.PresenterBinder<DonationFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DonationFragment>> {
        val presenters = ArrayList<PresenterField<in DonationFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<DonationFragment>("presenter", null, DonationPresenter::class.java) {

        override fun bind(target: DonationFragment, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter returns a DonationPresenter. A presenter of
            // any other type would throw ClassCastException here.
            target.presenter = presenter as DonationPresenter
        }

        override fun providePresenter(delegateTarget: DonationFragment): MvpPresenter<*> =
            delegateTarget.createPresenter()
    }
}
