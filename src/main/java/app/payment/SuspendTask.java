/*
 * Task with a single run method that takes a coroutine Continuation and returns Object.
 */
package app.payment;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object run(Continuation continuation);
}
