/*
 * Runs the login step where the user enters a confirmation code. start stores the phone and login
 * type, then requestCode either asks for an SMS or call code and runs a countdown, or fetches an
 * auth socket to expose a messenger code. Results reach the screen through three LiveData fields
 * plus the base class's loading, error and exit signals. checkCode's success branch only logs;
 * exit and the "passed" analytics event come when socketAuthSubject emits true. start must run
 * before requestCode, which reads both lateinit fields.
 */
package ru.brarivex.android.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.Locale
import ru.brarivex.android.data.error.IncorrectCodeException
import ru.brarivex.android.data.error.RetryException
import ru.brarivex.android.domain.interactor.user.CheckSmsCodeUseCase
import ru.brarivex.android.domain.interactor.user.GetAuthSocketUseCase
import ru.brarivex.android.domain.interactor.user.GetLoginTypesUseCase
import ru.brarivex.android.domain.interactor.user.SendSmsCodeUseCase
import ru.brarivex.android.domain.interactor.user.SocketAuthSubject
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.util.SingleActionLiveData
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.getTimerObservable

class InputCodeViewModel(
    private val socketAuthSubject: SocketAuthSubject,
    private val checkSmsCodeUseCase: CheckSmsCodeUseCase,
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val getAuthSocketUseCase: GetAuthSocketUseCase,
    private val analyticsUtility: AnalyticsUtility,
    private val getLoginTypesUseCase: GetLoginTypesUseCase,
) : BaseViewModel() {

    /**
     * Set only by start; calling requestCode before start throws
     * UninitializedPropertyAccessException when loginType is read.
     */
    private lateinit var phone: String
    private lateinit var loginType: LoginType

    /**
     * Starts at 0 and receives every tick of the timer built in sendAuthCodeToPhone.
     */
    private val timeLeft = MutableLiveData(0)
    /**
     * Starts as an empty string and changes only when requestAuthSocket is called with
     * updateSocketCode true.
     */
    private val socketCode = SingleActionLiveData("")
    /**
     * Stays null until the login types load, then holds their unibelNumber.
     */
    private val outgoingNumber = MutableLiveData<String?>()

    init {
        // The subscription is added to disposables through ObserverLite; false emissions are
        // ignored.
        socketAuthSubject
            .subscribe(object : ObserverLite<Boolean>(disposables) {
                override fun onNext(t: Boolean) {
                    if (t) {
                        postExit()
                        analyticsUtility.sendAuthorizationDetails("авторизация" to "пройдена")
                    }
                }
            })
        setLoading(true)
        // The null second argument passes no params; loading is cleared only on success.
        getLoginTypesUseCase.execute(object : DisposableSingleObserver<AvailableLoginData>() {
            override fun onSuccess(t: AvailableLoginData) {
                setLoading(false)
                outgoingNumber.value = t.unibelNumber
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)
    }

    private fun checkCode(phone: String, code: String? = null, socketCode: String? = null) {
        setLoading(true)
        checkSmsCodeUseCase.execute(
            object : DisposableSingleObserver<User>() {
                override fun onSuccess(userModel: User) {
                    Log.d(TAG, "checkCode onSuccess: userModel = $userModel")
                }

                override fun onError(throwable: Throwable) {
                    Log.e(TAG, "checkCode onError: ${throwable.message}", throwable)
                    // Lowercasing with Locale.ROOT makes the match case-insensitive, so "Неверный
                    // код!" maps to IncorrectCodeException; a null message gives false and the raw
                    // error is posted.
                    val isNotValidError =
                        throwable.message?.lowercase(Locale.ROOT)?.contains("неверный код") == true
                    if (isNotValidError) postError(IncorrectCodeException())
                    else postError(throwable)
                    // Sent on every failure, whichever error was posted.
                    analyticsUtility.sendAuthorizationDetails("авторизация" to "не пройдена")
                }
            },
            CheckSmsCodeUseCase.Params(
                phone,
                code,
                socketCode
            )
        )
    }

    private fun sendAuthCodeToPhone() {
        setLoading(true)
        sendSmsCodeUseCase.execute(
            object : DisposableSingleObserver<Int>() {
                // Each value from getTimerObservable is written to timeLeft; the returned
                // Disposable joins disposables so the timer stops with the ViewModel.
                private fun createTimer(timeout: Int): Disposable {
                    Log.d(TAG, "Starting timer with timeout = $timeout")
                    return getTimerObservable(
                        timeout.toLong(),
                        onSubscribe = {
                            Log.d(TAG, "Timer update: timeLeft = $it")
                            timeLeft.value = it
                        }
                    )
                }

                override fun onSuccess(t: Int) {
                    Log.d(TAG, "sendAuthCodeToPhone onSuccess: result = $t")
                    setLoading(false)
                    disposables.add(createTimer(t))
                }

                override fun onError(exception: Throwable) {
                    Log.e(TAG, "sendAuthCodeToPhone onError: ${exception.message}", exception)
                    when (exception) {
                        is RetryException -> disposables.add(createTimer(exception.retryTimeout ?: 0))
                        else -> postError(exception)
                    }
                    // Runs after both branches, so loading ends whether or not an error was
                    // posted.
                    setLoading(false)
                }
            },
            SendSmsCodeUseCase.Params(
                phone,
                loginType
            )
        )
    }

    private fun requestAuthSocket(updateSocketCode: Boolean) {
        setLoading(true)
        getAuthSocketUseCase.execute(
            object : DisposableSingleObserver<AuthSocket>() {
                override fun onSuccess(t: AuthSocket) {
                    setLoading(false)
                    // WhatsApp and Telegram take their matching channel, and !! throws if it is
                    // null; any other type yields "". With updateSocketCode false the socket is
                    // still requested but socketCode is left unchanged.
                    if (updateSocketCode) socketCode.value = when (loginType) {
                        LoginType.WhatsApp -> t.whatsappChanel!!
                        LoginType.Telegram -> t.telegramChanel!!
                        else -> ""
                    }
                }

                override fun onError(throwable: Throwable) {
                    postError(throwable)
                }
            },
            GetAuthSocketUseCase.Params(
                phone,
                loginType
            )
        )
    }


    /**
     * Passes only the typed code, so the socketCode argument of checkCode stays null.
     */
    fun submitCode(phone: String, code: String) {
        checkCode(phone, code)
    }

    fun getOutgoingNumber(): LiveData<String?> = outgoingNumber

    fun getSocketCode(): LiveData<String> = socketCode

    fun getTimeLeft(): LiveData<Int> = timeLeft

    fun start(phone: String, loginType: LoginType, isFirst: Boolean) {
        this.phone = phone
        this.loginType = loginType
        requestCode(isFirst)
    }

    fun requestCode(isFirst: Boolean) {
        // isFirst matters only on the socket path, where it decides whether socketCode is updated;
        // SMS and Call ignore it.
        when (loginType) {
            LoginType.SMS,
            LoginType.Call -> sendAuthCodeToPhone()
            else -> requestAuthSocket(isFirst)
        }
    }

    companion object {
        private const val TAG = "InputCodeViewModel"
    }


}
