package app.payment

/**
 * A view driven by a presenter; both accessors return the same presenter.
 */
internal interface PresenterView {
    fun getPresenter(): Presenter

    fun presenter(): Any = getPresenter()
}
