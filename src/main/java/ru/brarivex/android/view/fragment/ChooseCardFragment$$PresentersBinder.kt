package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.ChooseCardPresenter

/**
 * Moxy binder for ChooseCardFragment's one presenter field. Creation goes through
 * initPresenterWithKey, so the card SDK's public key is set before the presenter is used.
 */
class `ChooseCardFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ChooseCardFragment>> =
        mutableListOf<PresenterField<in ChooseCardFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<ChooseCardFragment>("presenter", null, ChooseCardPresenter::class.java) {

        override fun bind(target: ChooseCardFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseCardPresenter
        }

        override fun providePresenter(delegateTarget: ChooseCardFragment): MvpPresenter<*> = delegateTarget.initPresenterWithKey()
    }
}
