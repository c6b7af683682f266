/*
 * Creates AdditionalProductsViewModel instances from five providers: an analytics utility and four
 * cart use cases covering the last obtained cart, cart additionals, additional options and
 * additional groups. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs. get() resolves each provider in declaration order and hands the
 * results to newInstance, which calls the view model constructor with them in that same order.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.SetAdditionalOptionsUseCase;
import ru.brarivex.android.domain.interactor.cart.UpdateAdditionalGroupsUseCase;
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdditionalProductsViewModel_Factory
    implements Factory<AdditionalProductsViewModel> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider;

  private final Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider;

  private final Provider<UpdateAdditionalGroupsUseCase> updateAdditionalGroupsUseCaseProvider;

  /**
   * Keeps the providers without calling them, so building the factory never forces any use case to
   * be created.
   */
  public AdditionalProductsViewModel_Factory(
          Provider<AnalyticsUtility> analyticsUtilityProvider,
          Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
          Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider,
          Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider,
          Provider<UpdateAdditionalGroupsUseCase> updateAdditionalGroupsUseCaseProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.updateCartAdditionalUseCaseProvider = updateCartAdditionalUseCaseProvider;
    this.setAdditionalOptionsUseCaseProvider = setAdditionalOptionsUseCaseProvider;
    this.updateAdditionalGroupsUseCaseProvider = updateAdditionalGroupsUseCaseProvider;
  }

  /**
   * Static entry point that does the same as the constructor; both take the five providers in one
   * fixed order, and because each provider has a distinct generic type, passing them in the wrong
   * order does not compile.
   */
  public static AdditionalProductsViewModel_Factory create(
          Provider<AnalyticsUtility> analyticsUtilityProvider,
          Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
          Provider<UpdateCartAdditionalUseCase> updateCartAdditionalUseCaseProvider,
          Provider<SetAdditionalOptionsUseCase> setAdditionalOptionsUseCaseProvider,
          Provider<UpdateAdditionalGroupsUseCase> updateAdditionalGroupsUseCaseProvider) {
    return new AdditionalProductsViewModel_Factory(
            analyticsUtilityProvider,
            getLastObtainedCartUseCaseProvider,
            updateCartAdditionalUseCaseProvider,
            setAdditionalOptionsUseCaseProvider,
            updateAdditionalGroupsUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from ready instances, skipping providers; the argument
   * order must match the AdditionalProductsViewModel constructor, which receives them unchanged.
   */
  public static AdditionalProductsViewModel newInstance(
          AnalyticsUtility analyticsUtility,
          GetLastObtainedCartUseCase getLastObtainedCartUseCase,
          UpdateCartAdditionalUseCase updateCartAdditionalUseCase,
          SetAdditionalOptionsUseCase setAdditionalOptionsUseCase,
          UpdateAdditionalGroupsUseCase updateAdditionalGroupsUseCase) {
    return new AdditionalProductsViewModel(
            analyticsUtility, getLastObtainedCartUseCase,
            updateCartAdditionalUseCase, setAdditionalOptionsUseCase,
            updateAdditionalGroupsUseCase);
  }

  @Override
  public AdditionalProductsViewModel get() {
    // Each call yields a new view model and fetches all five dependencies again; an exception from
    // any provider propagates, and no view model is built.
    return newInstance(
            analyticsUtilityProvider.get(),
            getLastObtainedCartUseCaseProvider.get(),
            updateCartAdditionalUseCaseProvider.get(),
            setAdditionalOptionsUseCaseProvider.get(),
            updateAdditionalGroupsUseCaseProvider.get());
  }
}
