/*
 * Forwards errors from the shared error subject to the activity as text messages, subscribing once
 * at construction with the base class disposables.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import ru.brarivex.android.domain.interactor.cart.ErrorModelSubject
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.SingleActionLiveData

class BaseActivityViewModel(errorModelSubject: ErrorModelSubject) : BaseViewModel() {

    private val errorMessages: SingleActionLiveData<String> = SingleActionLiveData("")
    fun getErrorMessages(): LiveData<String> {
        return errorMessages
    }

    init {
        errorModelSubject.subscribe(object : ObserverLite<Throwable>(disposables) {
            override fun onNext(err: Throwable) {
                // Errors with a null or blank message are dropped, which also makes the non-null
                // assertion below hold.
                if (!err.message.isNullOrBlank()) {
                    errorMessages.value = err.message!!
                }
            }
        })
    }

}
