/*
 * Connects CatalogSearchDialog's presenter field to Moxy: getPresenterFields reports one field
 * named "presenter", providePresenter takes the instance from dialog.createPresenter(), and bind
 * writes the kept instance back into the dialog.
 */
package ru.brarivex.android.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.catalog.CatalogSearchPresenter

class `CatalogSearchDialog$$PresentersBinder` : moxy.PresenterBinder<CatalogSearchDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CatalogSearchDialog>> = arrayListOf<PresenterField<in CatalogSearchDialog>>(
        PresenterBinder(),
    )

    inner class PresenterBinder : PresenterField<CatalogSearchDialog>("presenter", null, CatalogSearchPresenter::class.java) {

        override fun bind(dialog: CatalogSearchDialog, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with
            // CatalogSearchPresenter::class.java.
            dialog.presenter = presenter as CatalogSearchPresenter
        }

        override fun providePresenter(dialog: CatalogSearchDialog): MvpPresenter<*> = dialog.createPresenter()

    }

}
