/*
 * Builds an AppServiceComponent that fills the fields of WebSocketService and
 * PushMessagingServiceImpl. It takes their cache, REST API, context, orders repository and IO
 * scheduler from a parent ApplicationComponent. Callers must give the builder both an
 * AppServiceModule and that parent before build. Each inject call builds new CurrentOrdersSubject,
 * MessageReceivedHandler and DeliveryProgressHandler objects, while shared objects are fetched
 * from the parent every time.
 */
package ru.brarivex.android.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brarivex.android.di.modules.AppServiceModule;
import ru.brarivex.android.di.modules.AppServiceModule_ProvideServiceFactory;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.services.PushMessagingServiceImpl;
import ru.brarivex.android.services.PushMessagingServiceImpl_MembersInjector;
import ru.brarivex.android.services.push.DeliveryProgressHandler;
import ru.brarivex.android.services.push.MessageReceivedHandler;
import ru.brarivex.android.services.push.WebSocketService;
import ru.brarivex.android.services.push.WebSocketService_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppServiceComponent {
    // Returns a new builder on every call, so no two callers share builder state.
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both fields stay null until their setters run, and build checks them then.
         */
        private AppServiceModule appServiceModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A null argument fails here with a NullPointerException instead of later at build.
         */
        public Builder appServiceModule(AppServiceModule appServiceModule) {
            this.appServiceModule = Preconditions.checkNotNull(appServiceModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called.
         * A setter called twice keeps only its last value.
         */
        public AppServiceComponent build() {
            Preconditions.checkBuilderRequirement(appServiceModule, AppServiceModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerAppServiceComponent.AppServiceComponentImpl(appServiceModule, applicationComponent);
        }
    }

    private static final class AppServiceComponentImpl implements AppServiceComponent {
        private final AppServiceComponentImpl self = this;

        /**
         * DoubleCheck memoizes the module's factory, so the first get creates the object and later
         * gets return that same object.
         */
        private Provider serviceProvider;

        private final ApplicationComponent applicationComponent;

        /**
         * Builds a fresh subject per call, so each injected WebSocketService gets its own.
         * checkNotNullFromComponent throws if the parent returns null for the repository or
         * scheduler.
         */
        private CurrentOrdersSubject currentOrdersSubject() {
            return new CurrentOrdersSubject(Preconditions.checkNotNullFromComponent(applicationComponent.getOrdersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
        }

        private void initialize(final AppServiceModule appServiceModule,
                final ApplicationComponent applicationComponentParam) {
            this.serviceProvider = DoubleCheck.provider(AppServiceModule_ProvideServiceFactory.create(appServiceModule));
        }

        /**
         * The handler injected last is built separately and asks the parent for the cache and API
         * a second time.
         */
        private PushMessagingServiceImpl injectPushMessagingMembers(
            PushMessagingServiceImpl instance) {
            PushMessagingServiceImpl_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
            PushMessagingServiceImpl_MembersInjector.injectRestApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getRestApi()));
            PushMessagingServiceImpl_MembersInjector.injectMessageReceivedHandler(instance, messageReceivedHandler());
            return instance;
        }

        /**
         * DeliveryProgressHandler needs no dependencies, so a new one is created directly for each
         * service.
         */
        private WebSocketService injectWebSocketMembers(WebSocketService instance) {
            WebSocketService_MembersInjector.injectCurrentOrdersSubject(instance, currentOrdersSubject());
            WebSocketService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
            WebSocketService_MembersInjector.injectDeliveryProgressHandler(instance, new DeliveryProgressHandler());
            return instance;
        }

        private MessageReceivedHandler messageReceivedHandler() {
            return new MessageReceivedHandler(Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getRestApi()));
        }

        @Override
        public void inject(final WebSocketService service) {
            injectWebSocketMembers(service);
        }

        @Override
        public void inject(final PushMessagingServiceImpl service) {
            injectPushMessagingMembers(service);
        }

        private AppServiceComponentImpl(final AppServiceModule appServiceModule,
                final ApplicationComponent applicationComponentParam) {

            // Assigned before initialize and before any inject call, because every injection path
            // reads this field.
            this.applicationComponent = applicationComponentParam;
            initialize(appServiceModule, applicationComponentParam);

        }
    }
}
