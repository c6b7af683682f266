package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.TipsPresenter

/**
 * Moxy binder for TipsFragment's one presenter field. Creation goes through providePresenter, so
 * the order and its payment types are set before the presenter is used.
 */
class `TipsFragment$$PresentersBinder` : moxy.PresenterBinder<TipsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TipsFragment>> =
        mutableListOf<PresenterField<in TipsFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<TipsFragment>("presenter", null, TipsPresenter::class.java) {

        override fun bind(target: TipsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TipsPresenter
        }

        override fun providePresenter(delegateTarget: TipsFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
