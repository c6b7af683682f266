/*
 * Creates SelectDeliverySearchPresenter instances from four dependencies: a GetSuggestionsUseCase,
 * a GetDeliveryAddressForType, a GetCoordinatesFromAddressUseCase and a
 * DeliveryAddressModelMapper. The constructor records one Provider for each; get() pulls a value
 * from every Provider and passes them to newInstance, which always constructs a fresh presenter.
 * Whether the dependencies themselves are shared is decided by their Providers, not here.
 */
package ru.brarivex.android.screens.delivery.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType;
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase;
import ru.brarivex.android.domain.interactor.geo.GetSuggestionsUseCase;
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectDeliverySearchPresenter_Factory implements Factory<SelectDeliverySearchPresenter> {
    @Override
    public SelectDeliverySearchPresenter get() {
        // Provider order matches the presenter constructor's parameters; an exception from any
        // get() stops the build before the constructor runs.
        return newInstance((GetSuggestionsUseCase) this.getSuggestionsUseCaseProvider.get(), (GetDeliveryAddressForType) this.getDeliveryAddressForTypeProvider.get(), (GetCoordinatesFromAddressUseCase) this.getCoordinatesFromAddressUseCaseProvider.get(), (DeliveryAddressModelMapper) this.deliveryAddressModelMapperProvider.get());
    }

    /**
     * Assigned once in the constructor and only read afterwards; none may be null by the time
     * get() is called.
     */
    private Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;
    private Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider;
    private Provider<GetCoordinatesFromAddressUseCase> getCoordinatesFromAddressUseCaseProvider;
    private Provider<DeliveryAddressModelMapper> deliveryAddressModelMapperProvider;

    public SelectDeliverySearchPresenter_Factory(Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider, Provider<GetDeliveryAddressForType> getDeliveryAddressForTypeProvider, Provider<GetCoordinatesFromAddressUseCase> getCoordinatesFromAddressUseCaseProvider, Provider<DeliveryAddressModelMapper> deliveryAddressModelMapperProvider) {
        this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
        this.getDeliveryAddressForTypeProvider = getDeliveryAddressForTypeProvider;
        this.getCoordinatesFromAddressUseCaseProvider = getCoordinatesFromAddressUseCaseProvider;
        this.deliveryAddressModelMapperProvider = deliveryAddressModelMapperProvider;
    }

    /**
     * Lets code that already has the four objects build a presenter directly, using the same
     * argument order as get().
     */
    public static SelectDeliverySearchPresenter newInstance(GetSuggestionsUseCase getSuggestionsUseCase, GetDeliveryAddressForType getDeliveryAddressForType, GetCoordinatesFromAddressUseCase getCoordinatesFromAddressUseCase, DeliveryAddressModelMapper deliveryAddressModelMapper) {
        return new SelectDeliverySearchPresenter(getSuggestionsUseCase, getDeliveryAddressForType, getCoordinatesFromAddressUseCase, deliveryAddressModelMapper);
    }
}
