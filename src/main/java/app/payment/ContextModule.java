/*
 * Empty Dagger module; MainComponent2 passes it to the helper, helper storage and helper crypto
 * factories.
 */
package app.payment;

@dagger.Module
public final class ContextModule {
}
