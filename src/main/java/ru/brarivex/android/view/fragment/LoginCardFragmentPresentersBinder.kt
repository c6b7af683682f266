/*
 * Connects LoginCardFragment's one presenter field to Moxy: Moxy gets the instance from the
 * fragment's providePresenter and writes it back into that field through bind.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.LoginCardPresenter

class `LoginCardFragment$$PresentersBinder` : moxy.PresenterBinder<LoginCardFragment>() {
    /**
     * The field is declared by name and presenter class with no tag. bind casts back to
     * LoginCardPresenter, so a presenter of another type would throw ClassCastException.
     */
    inner class PresenterBinder : PresenterField<LoginCardFragment>(
        "presenter",
        null,
        LoginCardPresenter::class.java
    ) {
        override fun bind(target: LoginCardFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoginCardPresenter
        }

        override fun providePresenter(delegated: LoginCardFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in LoginCardFragment>> {
        val presenters = ArrayList<PresenterField<in LoginCardFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
