/*
 * Empty Dagger module; MainComponent2 passes it to the session store, repository and use case
 * factories.
 */
package app.payment;

@dagger.Module
public final class RepositoryModule {
}
