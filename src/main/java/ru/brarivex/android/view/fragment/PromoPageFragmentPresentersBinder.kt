package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.PromoPagePresenter

/**
 * Links the presenter field to Moxy. bind writes Moxy's instance into the field, and
 * providePresenter supplies the one the fragment prepares in loadPageArgument.
 */
class `PromoPageFragment$$PresentersBinder` : moxy.PresenterBinder<PromoPageFragment>() {
    inner class PresenterBinder :
        PresenterField<PromoPageFragment>("presenter", null, PromoPagePresenter::class.java) {
        override fun bind(target: PromoPageFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromoPagePresenter
        }

        override fun providePresenter(target: PromoPageFragment): MvpPresenter<*> {
            return target.loadPageArgument()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in PromoPageFragment>> {
        // The capacity is 1 because the fragment has a single presenter field.
        val presenters = ArrayList<PresenterField<in PromoPageFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
