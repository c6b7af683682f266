/*
 * Tells Moxy how to reach the presenter field of LotteryTicketsFragment. It uses one field
 * descriptor named "presenter" with no tag. Moxy obtains the instance from the fragment's
 * providePresenterInstance and writes it back into the presenter property.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.lottery.LotteryTicketsPresenter

class `LotteryTicketsFragment$$PresentersBinder` : moxy.PresenterBinder<LotteryTicketsFragment>() {
    inner class PresenterBinder :
        PresenterField<LotteryTicketsFragment>("presenter", null, LotteryTicketsPresenter::class.java) {
        override fun bind(target: LotteryTicketsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as LotteryTicketsPresenter
        }

        override fun providePresenter(target: LotteryTicketsFragment): MvpPresenter<*> {
            return target.providePresenterInstance()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in LotteryTicketsFragment>> {
        val presenters = ArrayList<PresenterField<in LotteryTicketsFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
