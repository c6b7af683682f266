package app.payment;

/**
 * Dagger module with no methods; it is passed to the data contract factory.
 */
@dagger.Module
public final class StoreModule {
}
