/*
 * Lets Moxy fill CatalogFragment's presenter field: the presenter comes from the fragment's own
 * createPresenter, and bind casts it back into that field.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.CatalogPresenter

class `CatalogFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CatalogFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CatalogFragment>("presenter", null, CatalogPresenter::class.java) {
        override fun bind(delegateTarget: CatalogFragment, presenter: MvpPresenter<*>) {
            // Anything other than a CatalogPresenter here fails the cast with ClassCastException.
            delegateTarget.presenter = presenter as CatalogPresenter
        }

        override fun providePresenter(delegateTarget: CatalogFragment): MvpPresenter<*> = delegateTarget.createPresenter()
    }
}
