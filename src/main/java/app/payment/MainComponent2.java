/*
 * Builds the screen-level graph on top of AppComponent. initialize wires the session store,
 * repository, use cases and one factory per view model, then collects those factories into a map
 * keyed by view model class. Each of the fifteen screen providers wraps a ViewModelFactory over
 * that same map in DoubleCheck, so each screen reuses one factory that creates view models on
 * demand. The data contract, payment event handler, feature toggles and auth state come from the
 * parent's fields. The session store, event handler and navigator providers here are memoized once
 * per instance of this class.
 */
package app.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

public final class MainComponent2 implements MainSubcomponent {
    /**
     * View model factories; each one becomes a single entry in viewModelMap.
     */
    public BonusViewModelFactory bonusViewModelFactory;
    public ActionFactory actionFactory;
    public SessionViewModelFactory sessionViewModelFactory;
    public ResultViewModelFactory resultViewModelFactory;
    public ErrorViewModelFactory errorViewModelFactory;
    public LoadingViewModelFactory loadingViewModelFactory;
    public ConfirmViewModelFactory confirmViewModelFactory;
    public OrderViewModelFactory orderViewModelFactory;
    public PartsViewModelFactory partsViewModelFactory;
    public WebViewModelFactory webViewModelFactory;
    public HelpViewModelFactory helpViewModelFactory;
    /**
     * Maps each view model class to its factory. Lookups return a provider, so no view model is
     * created until get() is called on that provider.
     */
    public MapProviderFactory viewModelMap;
    /**
     * Each screen provider memoizes its own ViewModelFactory over viewModelMap. A provider always
     * returns the same factory, but the fifteen factories are distinct objects.
     */
    public Provider mainScreenFactoryProvider;
    public Provider detailsScreenFactoryProvider;
    public Provider cardsScreenFactoryProvider;
    public Provider otpScreenFactoryProvider;
    public Provider bonusScreenFactoryProvider;
    public Provider paymentScreenFactoryProvider;
    public Provider sessionScreenFactoryProvider;
    public Provider resultScreenFactoryProvider;
    public Provider errorScreenFactoryProvider;
    public Provider loadingScreenFactoryProvider;
    public Provider confirmScreenFactoryProvider;
    public Provider orderScreenFactoryProvider;
    public Provider partsScreenFactoryProvider;
    public Provider webScreenFactoryProvider;
    public Provider helpScreenFactoryProvider;
    /**
     * Memoized, so there is one session store per instance of this class, shared by the event
     * handler, navigator, several use cases and most view models.
     */
    public Provider sessionStoreProvider;
    /**
     * Unscoped, so each get() yields a new DhDataHolder. It is used by the remote data source and
     * the parts view model.
     */
    public HelperFactory helperFactory;
    /**
     * Unscoped repository factory that feeds nearly every use case as well as the card mapper and
     * both controllers.
     */
    public SPayRepositoryFactory repositoryFactory;
    /**
     * Memoized event handler, built from the session store, the data contract and the parent's
     * payment event handler.
     */
    public Provider eventHandlerProvider;
    public PaymentPlanUseCaseFactory paymentPlanUseCaseFactory;
    public ListOfCardsUseCaseFactory listOfCardsUseCaseFactory;
    public SessionIdUseCaseFactory sessionIdUseCaseFactory;
    public PaymentTokenUseCaseFactory paymentTokenUseCaseFactory;
    public PayOnlineUseCaseFactory payOnlineUseCaseFactory;
    public AuthUseCaseFactory authUseCaseFactory;
    public FingerprintUseCaseFactory fingerprintUseCaseFactory;
    public RevokeTokenUseCaseFactory revokeTokenUseCaseFactory;
    public LogoutUseCaseFactory logoutUseCaseFactory;
    public OtpSendUseCaseFactory otpSendUseCaseFactory;
    public OtpConfirmUseCaseFactory otpConfirmUseCaseFactory;
    /**
     * Combines the OTP send, confirm and resend use cases. The complete-payment use case and the
     * main view model both take it.
     */
    public OtpHandlerFactory otpHandlerFactory;
    public CompletePaymentUseCaseFactory completePaymentUseCaseFactory;
    public PaymentStateMapperFactory paymentStateMapperFactory;
    /**
     * Memoized navigator built over the session store.
     */
    public Provider navigatorProvider;
    public MainViewModelFactory mainViewModelFactory;
    public DetailsFactory detailsFactory;
    public CardsViewModelFactory cardsViewModelFactory;
    public OtpViewModelFactory otpViewModelFactory;
    /**
     * Parent component whose public providers this graph reuses.
     */
    public final AppComponent appComponent;
    public final SdkModule sdkModule;
    public final FeatureModule featureModule;

    /**
     * Stores the parent and the modules before calling initialize, because initialize reads
     * this.appComponent.
     */
    public MainComponent2(AppComponent appComponent, FeatureModule featureModule, RepositoryModule repositoryModule, SdkModule sdkModule, ContextModule contextModule, NavigationModule navigationModule) {
        this.appComponent = appComponent;
        this.sdkModule = sdkModule;
        this.featureModule = featureModule;
        initialize(featureModule, repositoryModule, sdkModule, contextModule, navigationModule);
    }

    public final void initialize(FeatureModule featureModule, RepositoryModule repositoryModule, SdkModule sdkModule, ContextModule contextModule, NavigationModule navigationModule) {
        // Built first because the event handler, navigator, auth, logout and OTP factories and
        // most view models take it; any later placement would pass them a null field.
        this.sessionStoreProvider = DoubleCheck.provider(new FactoryModuleProvider(repositoryModule));
        // Must come before the remote data source and the parts view model factory, which both
        // take it.
        this.helperFactory = new HelperFactory(contextModule);
        AppComponent appComponent = this.appComponent;
        // The remote data source joins the app context, both Retrofit-backed API factories and the
        // helper factory.
        SPayDataSourceFactory remoteDataSourceFactory = new SPayDataSourceFactory(repositoryModule, appComponent.context, appComponent.apiServiceFactory, appComponent.ipAddressApiFactory, this.helperFactory);
        // The repository combines the remote data source with the parent's data contract, payment
        // event handler and both error mappers.
        this.repositoryFactory = new SPayRepositoryFactory(repositoryModule, remoteDataSourceFactory, appComponent.dataContractProvider, appComponent.paymentEventHandlerProvider, appComponent.throwableMapperFactory, appComponent.errorMapperFactory);
        this.eventHandlerProvider = DoubleCheck.provider(new EventHandlerFactory(repositoryModule, this.sessionStoreProvider, appComponent.dataContractProvider, appComponent.paymentEventHandlerProvider));
        // The plan and card-list use cases also read the feature toggles; the card-list use case
        // additionally needs auth state and the payment event handler.
        this.paymentPlanUseCaseFactory = new PaymentPlanUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider, appComponent.featureTogglesProvider, appComponent.analyticsTrackerProvider);
        this.listOfCardsUseCaseFactory = new ListOfCardsUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider, appComponent.featureTogglesProvider, appComponent.authStateProvider, appComponent.paymentEventHandlerProvider);
        this.sessionIdUseCaseFactory = new SessionIdUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider);
        this.paymentTokenUseCaseFactory = new PaymentTokenUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider);
        this.payOnlineUseCaseFactory = new PayOnlineUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider);
        // The auth and fingerprint use cases get the fingerprint request source from the parent
        // rather than from the repository.
        this.authUseCaseFactory = new AuthUseCaseFactory(repositoryModule, appComponent.requestSourceFactory, this.sessionStoreProvider, this.eventHandlerProvider, appComponent.paymentEventHandlerProvider);
        this.fingerprintUseCaseFactory = new FingerprintUseCaseFactory(repositoryModule, appComponent.requestSourceFactory);
        // Needs only the data contract, not the repository.
        this.revokeTokenUseCaseFactory = new RevokeTokenUseCaseFactory(repositoryModule, appComponent.dataContractProvider);
        this.logoutUseCaseFactory = new LogoutUseCaseFactory(this.repositoryFactory, this.sessionStoreProvider, this.eventHandlerProvider, appComponent.dataContractProvider);
        this.otpSendUseCaseFactory = new OtpSendUseCaseFactory(repositoryModule, this.repositoryFactory, appComponent.dataContractProvider, this.eventHandlerProvider);
        this.otpConfirmUseCaseFactory = new OtpConfirmUseCaseFactory(repositoryModule, this.repositoryFactory, appComponent.dataContractProvider, this.eventHandlerProvider);
        // Local because only the OTP handler uses it.
        OtpResendUseCaseFactory otpResendUseCaseFactory = new OtpResendUseCaseFactory(this.repositoryFactory, appComponent.dataContractProvider);
        // Must follow the send and confirm use case factories, which it takes as inputs.
        this.otpHandlerFactory = new OtpHandlerFactory(this.otpSendUseCaseFactory, this.otpConfirmUseCaseFactory, otpResendUseCaseFactory, appComponent.dataContractProvider, this.sessionStoreProvider);
        // Takes the OTP handler, so it is built after it.
        this.completePaymentUseCaseFactory = new CompletePaymentUseCaseFactory(repositoryModule, this.repositoryFactory, appComponent.dataContractProvider, this.sessionStoreProvider, this.otpHandlerFactory);
        // Shared by the main and confirm view model factories.
        this.paymentStateMapperFactory = new PaymentStateMapperFactory(appComponent.dataContractProvider);
        this.navigatorProvider = DoubleCheck.provider(new NavigatorFactory(navigationModule, this.sessionStoreProvider));
        // The bank apps and merchant info use cases are locals because only the main view model
        // takes them.
        BankAppsUseCaseFactory bankAppsUseCaseFactory = new BankAppsUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider, appComponent.authStateProvider, appComponent.analyticsTrackerProvider);
        MerchantInfoUseCaseFactory merchantInfoUseCaseFactory = new MerchantInfoUseCaseFactory(repositoryModule, this.repositoryFactory, this.eventHandlerProvider);
        // Takes twenty inputs, and every field among them must already be assigned above.
        this.mainViewModelFactory = new MainViewModelFactory(this.sessionStoreProvider, appComponent.dataContractProvider, this.paymentPlanUseCaseFactory, this.listOfCardsUseCaseFactory, this.sessionIdUseCaseFactory, this.paymentTokenUseCaseFactory, this.payOnlineUseCaseFactory, this.authUseCaseFactory, this.fingerprintUseCaseFactory, this.revokeTokenUseCaseFactory, this.logoutUseCaseFactory, this.completePaymentUseCaseFactory, this.paymentStateMapperFactory, this.otpHandlerFactory, appComponent.featureTogglesProvider, this.navigatorProvider, this.eventHandlerProvider, bankAppsUseCaseFactory, merchantInfoUseCaseFactory, appComponent.authStateProvider);
        this.detailsFactory = new DetailsFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider, this.sessionStoreProvider);
        // This source uses the parent's page title API, not the API factories behind the
        // repository.
        AppServiceSourceFactory appServiceSourceFactory = new AppServiceSourceFactory(repositoryModule, appComponent.pageApiFactory, appComponent.throwableMapperFactory, appComponent.errorMapperFactory);
        // Local because only the cards view model uses it.
        BonusesUseCaseFactory bonusesUseCaseFactory = new BonusesUseCaseFactory(appServiceSourceFactory, appComponent.dataContractProvider);
        this.cardsViewModelFactory = new CardsViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.sessionStoreProvider, this.eventHandlerProvider, appComponent.featureTogglesProvider, bonusesUseCaseFactory);
        this.otpViewModelFactory = new OtpViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, appComponent.featureTogglesProvider, this.sessionStoreProvider, this.eventHandlerProvider, appComponent.authStateProvider);
        this.bonusViewModelFactory = new BonusViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.sessionStoreProvider, this.eventHandlerProvider);
        this.actionFactory = new ActionFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider);
        this.sessionViewModelFactory = new SessionViewModelFactory(appComponent.paymentEventHandlerProvider, appComponent.dataContractProvider, this.sessionStoreProvider, this.eventHandlerProvider);
        this.resultViewModelFactory = new ResultViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider, this.sessionStoreProvider);
        this.errorViewModelFactory = new ErrorViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider);
        this.loadingViewModelFactory = new LoadingViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.sessionStoreProvider, this.eventHandlerProvider);
        this.confirmViewModelFactory = new ConfirmViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.paymentStateMapperFactory, this.eventHandlerProvider);
        // The feature repository, card mapper, controllers and helper factories from here on are
        // locals that feed only the order and parts view models.
        FeatureRepositoryFactory featureRepositoryFactory = new FeatureRepositoryFactory(featureModule, appComponent.dataContractProvider, this.sessionStoreProvider, appComponent.featureTogglesProvider, appComponent.authStateProvider);
        CardMapperFactory cardMapperFactory = new CardMapperFactory(this.repositoryFactory);
        OtpControllerFactory otpControllerFactory = new OtpControllerFactory(this.otpSendUseCaseFactory, this.otpConfirmUseCaseFactory, this.eventHandlerProvider, appComponent.dataContractProvider, cardMapperFactory);
        SdkConfigFactory sdkConfigFactory = new SdkConfigFactory(sdkModule);
        RedirectControllerFactory redirectControllerFactory = new RedirectControllerFactory(appComponent.dataContractProvider, appComponent.deviceInfoFactory, this.navigatorProvider, appComponent.authStateProvider, sdkConfigFactory, this.eventHandlerProvider);
        TokenControllerFactory tokenControllerFactory = new TokenControllerFactory(appComponent.authStateProvider, appComponent.paymentEventHandlerProvider);
        // One ControllerFactory instance feeds both the order and parts view models. Because it is
        // unscoped, each view model gets its own SPayInitAction.
        ControllerFactory controllerFactory = new ControllerFactory(this.repositoryFactory, this.eventHandlerProvider);
        HelperStorageFactory helperStorageFactory = new HelperStorageFactory(contextModule, appComponent.context);
        HelperCryptoFactory helperCryptoFactory = new HelperCryptoFactory(contextModule, appComponent.context);
        // Takes fourteen inputs, all of which are built above.
        this.orderViewModelFactory = new OrderViewModelFactory(this.sessionStoreProvider, appComponent.dataContractProvider, this.eventHandlerProvider, appComponent.paymentEventHandlerProvider, featureRepositoryFactory, appComponent.authStateProvider, otpControllerFactory, redirectControllerFactory, tokenControllerFactory, controllerFactory, helperStorageFactory, helperCryptoFactory, this.fingerprintUseCaseFactory, appComponent.analyticsTrackerProvider);
        CardsControllerFactory cardsControllerFactory = new CardsControllerFactory(this.repositoryFactory, this.eventHandlerProvider);
        this.partsViewModelFactory = new PartsViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider, this.sessionStoreProvider, cardsControllerFactory, controllerFactory, this.helperFactory);
        this.webViewModelFactory = new WebViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider, this.sessionStoreProvider, appComponent.authStateProvider, appComponent.analyticsTrackerProvider);
        this.helpViewModelFactory = new HelpViewModelFactory(appComponent.deviceInfoFactory, appComponent.dataContractProvider, this.eventHandlerProvider, this.sessionStoreProvider);
        // Capacity 15 matches the fifteen entries put below.
        MapProviderFactory.Builder builder = MapProviderFactory.builder(15);
        // Keys are view model classes and values are the factories above; each key appears exactly
        // once.
        this.viewModelMap = builder.put(MainViewModel.class, this.mainViewModelFactory).put(DetailsViewModel.class, this.detailsFactory)
                .put(CardsViewModel.class, this.cardsViewModelFactory).put(OtpViewModel.class, this.otpViewModelFactory)
                .put(BonusViewModel.class, this.bonusViewModelFactory).put(PaymentViewModel.class, this.actionFactory)
                .put(SessionViewModel.class, this.sessionViewModelFactory).put(ResultViewModel.class, this.resultViewModelFactory)
                .put(ErrorViewModel.class, this.errorViewModelFactory).put(LoadingViewModel.class, this.loadingViewModelFactory)
                .put(ConfirmViewModel.class, this.confirmViewModelFactory).put(OrderViewModel.class, this.orderViewModelFactory)
                .put(PartsViewModel.class, this.partsViewModelFactory).put(WebViewModel.class, this.webViewModelFactory)
                .put(HelpViewModel.class, this.helpViewModelFactory).build();
        // Built after the map is complete, since every ViewModelFactory is given viewModelMap as
        // it stands.
        this.mainScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.detailsScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.cardsScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.otpScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.bonusScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.paymentScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.sessionScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.resultScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.errorScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.loadingScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.confirmScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.orderScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.partsScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.webScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
        this.helpScreenFactoryProvider = DoubleCheck.provider(new ViewModelFactory<>(this.viewModelMap));
    }
}
