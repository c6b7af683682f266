/*
 * Abstract processor that handles a value with a given coroutine dispatcher and continuation.
 */
package app.payment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AsyncProcessor<Y> {
    public abstract Object process(Y obj, CoroutineDispatcher coroutineDispatcher, Continuation continuation);
}
