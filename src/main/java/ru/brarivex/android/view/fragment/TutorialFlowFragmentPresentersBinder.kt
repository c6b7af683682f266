/*
 * Links TutorialFlowFragment's presenter property to Moxy. getPresenterFields lists a single field
 * named "presenter" with a null tag. Its providePresenter returns whatever the fragment's
 * createPresenter gives, which is the injected instance. Its bind writes an instance back into the
 * fragment, casting it to TutorialFlowPresenter.
 */
package ru.brarivex.android.view.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.brarivex.android.presenter.TutorialFlowPresenter

class `TutorialFlowFragment$$PresentersBinder` : moxy.PresenterBinder<TutorialFlowFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TutorialFlowFragment>> =
        mutableListOf<PresenterField<in TutorialFlowFragment>>().apply {
            this.add(PresenterBinder())
        }

    inner class PresenterBinder :
        PresenterField<TutorialFlowFragment>(
            "presenter",
            null,
            TutorialFlowPresenter::class.java
        ) {

        override fun bind(fragment: TutorialFlowFragment, presenter: MvpPresenter<*>?) {
            fragment.presenter = presenter as TutorialFlowPresenter
        }

        override fun providePresenter(fragment: TutorialFlowFragment): MvpPresenter<*>? {
            return fragment.createPresenter()
        }
    }
}
