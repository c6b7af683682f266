package ru.brarivex.android.view.base

/**
 * Returning false passes the back event on to the host.
 */
interface IOnBackPressed {
    /**
     * @return обработал ли событие этот фрагмент
     */
    fun onBackPressed(): Boolean
}
