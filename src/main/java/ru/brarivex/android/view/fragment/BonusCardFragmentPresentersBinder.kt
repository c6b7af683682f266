package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.BonusCardPresenter

/**
 * Moxy binder for the fragment's single presenter field.
 */
class `BonusCardFragment$$PresentersBinder` : moxy.PresenterBinder<BonusCardFragment>() {
    class PresenterBinder : PresenterField<BonusCardFragment>(
            "presenter",
            null,
            BonusCardPresenter::class.java
    ) {
        public override fun bind(fragment: BonusCardFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as BonusCardPresenter
        }

        /**
         * Hands Moxy the Dagger-injected instance instead of having Moxy create one.
         */
        override fun providePresenter(fragment: BonusCardFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    public override fun getPresenterFields(): List<PresenterField<in BonusCardFragment>> {
        return arrayListOf(PresenterBinder())
    }
}
