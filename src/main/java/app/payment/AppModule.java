package app.payment;

/**
 * Dagger module with no methods; it is passed to the preferences factory.
 */
@dagger.Module
public final class AppModule {
}
