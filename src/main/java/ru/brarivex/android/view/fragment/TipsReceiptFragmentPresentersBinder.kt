/*
 * Links TipsReceiptFragment's presenter property to Moxy. getPresenterFields lists a single field
 * named "presenter" with a null tag. Its providePresenter asks the fragment's createPresenter for
 * the instance, which carries the order id, and its bind writes an instance back into the
 * fragment, casting it to TipsReceiptPresenter.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.TipsReceiptPresenter

class `TipsReceiptFragment$$PresentersBinder` : moxy.PresenterBinder<TipsReceiptFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TipsReceiptFragment>> =
        mutableListOf<PresenterField<in TipsReceiptFragment>>().apply {
            this.add(PresenterBinder())
        }

    inner class PresenterBinder :
        PresenterField<TipsReceiptFragment>(
            "presenter",
            null,
            TipsReceiptPresenter::class.java
        ) {

        override fun bind(fragment: TipsReceiptFragment, presenter: MvpPresenter<*>?) {
            fragment.presenter = presenter as TipsReceiptPresenter
        }

        override fun providePresenter(fragment: TipsReceiptFragment): MvpPresenter<*>? {
            return fragment.createPresenter()
        }
    }
}
