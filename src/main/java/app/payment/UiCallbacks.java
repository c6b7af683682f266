/*
 * Exposes an error callback that takes no arguments and a success callback that takes one.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface UiCallbacks {
    Function0 getOnError();

    Function1 getOnSuccess();
}
