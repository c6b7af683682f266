/*
 * Tells Moxy how to fill BingoTicketFragment's presenter field. One field binder, registered under
 * the field name with a null tag, gets the presenter from the fragment's own providePresenter and
 * assigns it back after a cast.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.bingo.BingoTicketPresenter

class `BingoTicketFragment$$PresentersBinder` : moxy.PresenterBinder<BingoTicketFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BingoTicketFragment>> {
        val presenters: MutableList<PresenterField<in BingoTicketFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<BingoTicketFragment>(
            "presenter",
            null,
            BingoTicketPresenter::class.java
    ) {

        override fun bind(target: BingoTicketFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over any other presenter type.
            target.presenter = presenter as BingoTicketPresenter
        }

        override fun providePresenter(delegateTarget: BingoTicketFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }

}
