/*
 * Hooks FeedbackFragment's presenter property into Moxy. The single PresenterField returned by
 * getPresenterFields gets its presenter from the fragment's createPresenter, and bind stores that
 * presenter back into the fragment's presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.FeedbackPresenter

class `FeedbackFragment$$PresentersBinder` : moxy.PresenterBinder<FeedbackFragment>() {

    override fun getPresenterFields(): List<PresenterField<in FeedbackFragment>> {
        val presenters = ArrayList<PresenterField<in FeedbackFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<FeedbackFragment>("presenter", null, FeedbackPresenter::class.java) {

        override fun bind(target: FeedbackFragment, presenter: MvpPresenter<*>?) {
            // Succeeds because createPresenter returns a FeedbackPresenter. Any other presenter
            // type would throw ClassCastException.
            target.presenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(delegateTarget: FeedbackFragment): MvpPresenter<*> =
            delegateTarget.createPresenter()
    }
}
