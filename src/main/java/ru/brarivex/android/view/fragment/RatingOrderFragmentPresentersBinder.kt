/*
 * Tells Moxy how to fill RatingOrderFragment's single presenter field, which is untagged and typed
 * RatingOrderPresenter.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.RatingOrderPresenter

// Binds the Moxy presenter field of RatingOrderFragment
class `RatingOrderFragment$$PresentersBinder`() : moxy.PresenterBinder<RatingOrderFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RatingOrderFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RatingOrderFragment>(
        "presenter",
        null, 
        RatingOrderPresenter::class.java) {
        override fun bind(target: RatingOrderFragment, presenter: MvpPresenter<*>) {
            // Moxy's instance is cast and written back into the fragment's field.
            target.presenter = presenter as  RatingOrderPresenter
        }

        // The fragment supplies its injected presenter, after giving it the order id from its
        // arguments.
        override fun providePresenter(delegateTag: RatingOrderFragment): RatingOrderPresenter = delegateTag.createPresenter() 
    }

}
