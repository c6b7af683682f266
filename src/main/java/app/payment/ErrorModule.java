package app.payment;

/**
 * Dagger module with no methods; it is passed to the error handling and mapping factories.
 */
@dagger.Module
public final class ErrorModule {
}
