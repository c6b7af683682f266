/*
 * Ignores the incoming Boolean, whatever its value, and continues with the Single of Cart given at
 * construction.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.domain.model.Cart

internal class ContinueWithCartSingle(private val single:Single<out Cart>):(Boolean)->SingleSource<out Cart>{
    override fun invoke(result:Boolean): SingleSource<out Cart> = single
}
