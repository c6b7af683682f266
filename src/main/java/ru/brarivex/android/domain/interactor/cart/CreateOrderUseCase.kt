/*
 * Places an order through the repository. When that succeeds, it starts a follow-up chain that
 * loads the current user and passes that user to the profile update use case. The order result
 * reaches the caller as soon as placeOrder succeeds. The profile steps are not awaited, and their
 * errors are dropped.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase
import ru.brarivex.android.domain.model.OrderCreationResult
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.repository.CartRepository

class CreateOrderUseCase(
    private val repository: CartRepository,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<OrderCreationResult, CreateOrderUseCase.Params>(executionScheduler, postExecutionScheduler)
{
    override fun buildObservable(params: Params): Single<OrderCreationResult>
    {
        // doOnSuccess runs before the result passes downstream, so the follow-up calls start only
        // after a successful order. A placeOrder error skips them and reaches the caller directly.
        return repository.placeOrder(params.comment, params.type, params.change, params.onlinePaymentInfo, params.email)
            .doOnSuccess { result ->
                // Once the order is placed, load the user and update the profile
                getUserUseCase.execute(object : DisposableSingleObserver<User>() {
                    override fun onSuccess(user: User) {
                        updateProfile(user)
                    }
                    // A failure to load the user is swallowed, so the profile update is simply
                    // skipped.
                    override fun onError(e: Throwable) {}
                }, null)
            }
    }

    /**
     * The loaded user is sent as the update's params, and both success and failure of the update
     * are ignored.
     */
    private fun updateProfile(user: User)
    {
        updateProfileUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(t: User) {}
            override fun onError(e: Throwable) {}
        }, user)
    }

    class Params(
        val comment: String?,
        val type: PaymentType.Type,
        val change: Int,
        val onlinePaymentInfo: OnlinePaymentInfo?,
        val email: String
    )
}
