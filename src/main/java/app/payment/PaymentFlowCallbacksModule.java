/*
 * An empty Dagger module; it declares no bindings of its own.
 */
package app.payment;

@dagger.Module
public final class PaymentFlowCallbacksModule {
}
