/*
 * Base for the app's view models. One ScreenState LiveData carries loading, error, success and
 * exit signals to the screen, and a CompositeDisposable collects subscriptions that onCleared
 * disposes.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.brarivex.android.util.errors.ExceptionForUser
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.states.ScreenState

open class BaseViewModel : ViewModel() {

    private val state = MutableLiveData<ScreenState>(ScreenState.Default)
    fun getState(): LiveData<ScreenState> {
        return state
    }

    val disposables = CompositeDisposable()
    private var pendingRequest: Disposable? = null
    protected fun disposeAll() {
        disposables.dispose()
        pendingRequest?.let {
            if (!it.isDisposed) {
                pendingRequest?.dispose()
            }
        }
    }

    fun postErrorMessage(message: String) {
        postError(ExceptionForUser(message))
    }

    fun postError(throwable: Throwable) {
        // Error is set and then immediately replaced by Default. setValue delivers each value to
        // active observers at once, so they see the error, while an observer attaching later gets
        // Default instead of the old error. This also ends any loading state.
        state.value = ScreenState.Error(throwable)
        state.value = ScreenState.Default
    }

    protected fun postExit() {
        state.value = ScreenState.Exit
    }

    protected open fun setLoading(loading: Boolean) {
        state.setValueIfChanged(if (loading) ScreenState.Loading else ScreenState.Default)
    }

    fun postSuccess(message: String) {
        // Same one-shot pattern as postError.
        state.value = ScreenState.Success(message)
        state.value = ScreenState.Default
    }

    override fun onCleared() {
        disposeAll()
        super.onCleared()
    }

}
