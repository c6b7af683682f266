/*
 * Registers the fragment's single presenter field with Moxy. providePresenter returns the instance
 * already injected into the fragment, and bind casts whatever Moxy supplies and writes it back
 * into the same field.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.MessagesPresenter

open class `MessagesFragment$$PresentersBinder` : moxy.PresenterBinder<MessagesFragment>() {
   override fun getPresenterFields(): MutableList<PresenterField<in MessagesFragment>> {
      val list = ArrayList<PresenterField<in MessagesFragment>>(1)
      list.add(PresenterBinder())
      return list
   }
   open inner class PresenterBinder : PresenterField<MessagesFragment>("presenter", null, MessagesPresenter::class.java) {
      override fun bind(target: MessagesFragment, presenter: MvpPresenter<*>) {
         target.presenter = presenter as MessagesPresenter
      }
      override fun providePresenter(delegateTag: MessagesFragment): MvpPresenter<*> {
         // No new presenter is built here; the Dagger-injected one is reused.
         return delegateTag.getPresenterInstance()
      }
   }
}
