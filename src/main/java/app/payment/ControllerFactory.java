/*
 * Dagger factory that makes a new SPayInitAction on every get() from a repository provider and an
 * event handler provider. In MainComponent2 it receives the unscoped repository factory and the
 * memoized event handler. A single instance of it serves both the order and the parts view models.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControllerFactory implements Factory<SPayInitAction> {
    public final Provider repositoryProvider;

    public final Provider eventHandlerProvider;

    public ControllerFactory(Provider repositoryProvider, Provider eventHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public final SPayInitAction get() {
        SPayRepository repository = (SPayRepository) this.repositoryProvider.get();
        EventHandler eventHandler = (EventHandler) this.eventHandlerProvider.get();
        return new SPayInitAction(repository, eventHandler);
    }
}
