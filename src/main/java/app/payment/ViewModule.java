package app.payment;

/**
 * Dagger module with no methods; it is passed to the cookie handling factories.
 */
@dagger.Module
public final class ViewModule {
}
