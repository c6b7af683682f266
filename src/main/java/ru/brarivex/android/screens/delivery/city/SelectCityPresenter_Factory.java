/*
 * Builds SelectCityPresenter objects for the dependency graph. The constructor stores five
 * Providers, one per presenter dependency; get() resolves each of them and passes the results to
 * newInstance, which calls the presenter's constructor. Because newInstance uses new, every get()
 * call yields a distinct presenter, while whether the use cases and mapper are shared depends on
 * how their own Providers are bound.
 */
package ru.brarivex.android.screens.delivery.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.SelectCityUseCase;
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase;
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase;
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase;
import ru.brarivex.android.model.mapper.CityModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCityPresenter_Factory implements Factory<SelectCityPresenter> {
    @Override
    public SelectCityPresenter get() {
        // Providers are asked in constructor-parameter order: cities, mapper, city selection,
        // current location, address lookup; an exception from any get() propagates and no
        // presenter is made.
        return newInstance((GetCitiesUseCase) this.getCitiesUseCaseProvider.get(), (CityModelMapper) this.cityModelMapperProvider.get(), (SelectCityUseCase) this.selectCityUseCaseProvider.get(), (GetCurrentLocationUseCase) this.currentLocationUseCaseProvider.get(), (GetAddressByLocationUseCase) this.addressByLocationUseCaseProvider.get());
    }

    /**
     * Set only in the constructor; get() needs all five to be non-null Providers, or it throws
     * NullPointerException when it reaches the missing one.
     */
    private Provider<GetCitiesUseCase> getCitiesUseCaseProvider;
    private Provider<CityModelMapper> cityModelMapperProvider;
    private Provider<SelectCityUseCase> selectCityUseCaseProvider;
    private Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider;
    private Provider<GetAddressByLocationUseCase> addressByLocationUseCaseProvider;

    public SelectCityPresenter_Factory(Provider<GetCitiesUseCase> getCitiesUseCaseProvider, Provider<CityModelMapper> cityModelMapperProvider, Provider<SelectCityUseCase> selectCityUseCaseProvider, Provider<GetCurrentLocationUseCase> currentLocationUseCaseProvider, Provider<GetAddressByLocationUseCase> addressByLocationUseCaseProvider) {
        this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
        this.cityModelMapperProvider = cityModelMapperProvider;
        this.selectCityUseCaseProvider = selectCityUseCaseProvider;
        this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
        this.addressByLocationUseCaseProvider = addressByLocationUseCaseProvider;
    }

    /**
     * Static entry that bypasses the Providers, so code holding ready instances can build a
     * presenter with the same argument order as get().
     */
    public static SelectCityPresenter newInstance(GetCitiesUseCase getCitiesUseCase, CityModelMapper cityModelMapper, SelectCityUseCase selectCityUseCase, GetCurrentLocationUseCase currentLocationUseCase, GetAddressByLocationUseCase addressByLocationUseCase) {
        return new SelectCityPresenter(getCitiesUseCase, cityModelMapper, selectCityUseCase, currentLocationUseCase, addressByLocationUseCase);
    }
}
