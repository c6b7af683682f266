package ru.brarivex.android.screens.delivery.city

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lists SelectCityFragment's one presenter field, so Moxy attaches the injected
 * SelectCityPresenter that providePresenter returns and does not create its own.
 */
class `SelectCityFragment$$PresentersBinder` : moxy.PresenterBinder<SelectCityFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelectCityFragment>> {
        val presenterFields = ArrayList<PresenterField<in SelectCityFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<SelectCityFragment>("presenter", null, SelectCityPresenter::class.java) {

        override fun bind(target: SelectCityFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectCityPresenter
        }

        override fun providePresenter(delegateTarget: SelectCityFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
