/*
 * Empty Dagger module; AppComponent hands it to the factory behind the payment event handler
 * provider.
 */
package app.payment;

@dagger.Module
public final class ClientModule {
}
