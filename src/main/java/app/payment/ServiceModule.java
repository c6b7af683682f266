/*
 * Empty Dagger module; AppComponent passes it to the TLS config factory.
 */
package app.payment;

@dagger.Module
public final class ServiceModule {
}
