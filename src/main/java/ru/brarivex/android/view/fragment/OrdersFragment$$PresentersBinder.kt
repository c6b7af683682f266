/*
 * Connects OrdersFragment's presenter property to Moxy. The single field record asks the fragment
 * for its presenter in providePresenter and writes the instance Moxy passes in back in bind.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.OrdersPresenter

/**
 * Lists OrdersFragment's one presenter field, so Moxy attaches the injected OrdersPresenter that
 * providePresenter returns.
 */
class `OrdersFragment$$PresentersBinder` : moxy.PresenterBinder<OrdersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OrdersFragment>> {
        // One slot, for the one field added below.
        val presenterFields = ArrayList<PresenterField<in OrdersFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<OrdersFragment>("presenter", null, OrdersPresenter::class.java) {

        override fun bind(target: OrdersFragment, presenter: MvpPresenter<*>) {
            // The cast fits the OrdersPresenter class that this field declares.
            target.presenter = presenter as OrdersPresenter
        }

        override fun providePresenter(delegateTarget: OrdersFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
