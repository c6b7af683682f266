/*
 * Empty Dagger module; AppComponent passes its instance to the image loader factory.
 */
package app.payment;

@dagger.Module
public final class ApiModule {
}
