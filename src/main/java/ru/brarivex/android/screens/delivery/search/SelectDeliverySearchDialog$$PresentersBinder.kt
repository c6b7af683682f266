/*
 * Moxy presenter binder for SelectDeliverySearchDialog. getPresenterFields returns a single field
 * descriptor. Its providePresenter asks the dialog for the presenter instance, and its bind writes
 * the presenter back into the dialog's presenter property.
 */
package ru.brarivex.android.screens.delivery.search

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lists SelectDeliverySearchDialog's one presenter field, so Moxy attaches the injected
 * SelectDeliverySearchPresenter that providePresenter returns and does not create its own.
 */
class `SelectDeliverySearchDialog$$PresentersBinder` : moxy.PresenterBinder<SelectDeliverySearchDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelectDeliverySearchDialog>> {
        val presenterFields = ArrayList<PresenterField<in SelectDeliverySearchDialog>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<SelectDeliverySearchDialog>("presenter", null, SelectDeliverySearchPresenter::class.java) {

        override fun bind(target: SelectDeliverySearchDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the dialog's providePresenter returns a
            // presenter of another class.
            target.presenter = presenter as SelectDeliverySearchPresenter
        }

        override fun providePresenter(delegateTarget: SelectDeliverySearchDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
