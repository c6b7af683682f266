package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.PromoPagesPresenter

/**
 * Links the presenter field to Moxy. bind writes Moxy's instance into the field, and
 * providePresenter supplies the one the fragment prepares in createPresenter.
 */
class `PromoPagesFragment$$PresentersBinder` : moxy.PresenterBinder<PromoPagesFragment>() {
    inner class PresenterBinder :
        PresenterField<PromoPagesFragment>("presenter", null, PromoPagesPresenter::class.java) {
        override fun bind(target: PromoPagesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromoPagesPresenter
        }

        override fun providePresenter(target: PromoPagesFragment): MvpPresenter<*> {
            return target.createPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in PromoPagesFragment>> {
        // The capacity is 1 because the fragment has a single presenter field.
        val presenters = ArrayList<PresenterField<in PromoPagesFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
