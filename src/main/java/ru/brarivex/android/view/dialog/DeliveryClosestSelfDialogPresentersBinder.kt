/*
 * Lets Moxy find and fill the dialog's one presenter field. getPresenterFields lists a single
 * entry for the field named presenter. providePresenter asks the dialog for its injected instance,
 * and bind writes the presenter Moxy holds back into that field.
 */
package ru.brarivex.android.view.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.cart.DeliveryClosestSelfPresenter

class `DeliveryClosestSelfDialog$$PresentersBinder` : moxy.PresenterBinder<DeliveryClosestSelfDialog>() {

  override fun getPresenterFields(): MutableList<PresenterField<in DeliveryClosestSelfDialog>> {
    val presenters: MutableList<PresenterField<in DeliveryClosestSelfDialog>> = ArrayList(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<DeliveryClosestSelfDialog>(
    "presenter",
    null,
    DeliveryClosestSelfPresenter::class.java
  ) {
    override fun bind(target: DeliveryClosestSelfDialog, presenter: MvpPresenter<*>) {
      target.presenter = presenter as DeliveryClosestSelfPresenter
    }

    override fun providePresenter(delegateTarget: DeliveryClosestSelfDialog): MvpPresenter<*> =
      delegateTarget.providePresenter()
  }
}
