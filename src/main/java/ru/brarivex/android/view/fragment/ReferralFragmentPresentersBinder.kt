/*
 * Tells Moxy about the fragment's single presenter field. Moxy gets the presenter from the
 * fragment's providePresenter and writes it back into the presenter property through bind.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.ReferralPresenter

class `ReferralFragment$$PresentersBinder` : moxy.PresenterBinder<ReferralFragment>() {
    /**
     * The field is registered under the name presenter, with a null tag and the type
     * ReferralPresenter.
     */
    class PresenterBinder : PresenterField<ReferralFragment>(
            "presenter",
            null,
            ReferralPresenter::class.java
    ) {
        public override fun bind(fragment: ReferralFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other type.
            fragment.presenter = presenter as ReferralPresenter
        }

        override fun providePresenter(fragment: ReferralFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    public override fun getPresenterFields(): List<PresenterField<in ReferralFragment>> {
        return arrayListOf(PresenterBinder())
    }
}
