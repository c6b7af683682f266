/*
 * Marks a tutorial screen a presenter can attach to; it adds no calls beyond MvpView.
 */
package ru.brarivex.android.view

import moxy.MvpView

interface TutorialFlowView: MvpView {

}
