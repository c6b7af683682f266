/*
 * Builds DonationViewModel instances for Dagger's graph from seven injected dependency providers.
 * The constructor stores the providers once. Each get() call resolves all seven in a fixed order
 * and hands the results to newInstance, which calls the view model constructor with them in the
 * same positions. create is a static shortcut to the constructor, and newInstance lets callers
 * build the view model from ready instances without any providers.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.domain.interactor.order.DonationUseCase;
import ru.brarivex.android.domain.interactor.order.GetCourierDonationOffersUseCase;
import ru.brarivex.android.domain.interactor.order.GetFoundDonationOffersUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.util.MessageProvider;

/**
 * The scope and qualifier metadata carry no values, which marks the binding as unscoped with
 * unqualified parameters, so the graph keeps no cached view model from this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DonationViewModel_Factory implements Factory<DonationViewModel> {
  // The factory keeps providers rather than resolved values, so nothing is fetched until get()
  // runs, and each provider is asked again on every get().
  private final Provider<GetCourierDonationOffersUseCase> courierDonationOffersProvider;

  private final Provider<GetFoundDonationOffersUseCase> foundDonationOffersProvider;

  private final Provider<DonationUseCase> donationUseCaseProvider;

  private final Provider<PaymentCache> paymentCacheProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<MessageProvider> messageProviderProvider;

  public DonationViewModel_Factory(
      Provider<GetCourierDonationOffersUseCase> courierDonationOffersProvider,
      Provider<GetFoundDonationOffersUseCase> foundDonationOffersProvider,
      Provider<DonationUseCase> donationUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProviderProvider) {
    // Arguments are stored without null checks, so a null provider only fails later, with a
    // NullPointerException when get() calls it.
    this.courierDonationOffersProvider = courierDonationOffersProvider;
    this.foundDonationOffersProvider = foundDonationOffersProvider;
    this.donationUseCaseProvider = donationUseCaseProvider;
    this.paymentCacheProvider = paymentCacheProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.messageProviderProvider = messageProviderProvider;
  }

  @Override
  public DonationViewModel get() {
    // Every provider is asked anew, left to right in constructor order, so two get() calls yield
    // two distinct view models. Whether their dependencies are shared depends on how each provider
    // is bound.
    return newInstance(courierDonationOffersProvider.get(), foundDonationOffersProvider.get(), donationUseCaseProvider.get(), paymentCacheProvider.get(), getUserUseCaseProvider.get(), userModelMapperProvider.get(), messageProviderProvider.get());
  }

  public static DonationViewModel_Factory create(
      Provider<GetCourierDonationOffersUseCase> courierDonationOffersProvider,
      Provider<GetFoundDonationOffersUseCase> foundDonationOffersProvider,
      Provider<DonationUseCase> donationUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProviderProvider) {
    return new DonationViewModel_Factory(courierDonationOffersProvider, foundDonationOffersProvider, donationUseCaseProvider, paymentCacheProvider, getUserUseCaseProvider, userModelMapperProvider, messageProviderProvider);
  }

  public static DonationViewModel newInstance(
      GetCourierDonationOffersUseCase courierDonationOffersUseCase,
      GetFoundDonationOffersUseCase foundDonationOffersUseCase,
      DonationUseCase donationUseCase, PaymentCache paymentCache,
      GetUserUseCase getUserUseCase, UserModelMapper userModelMapper,
      MessageProvider messageProvider) {
    // Argument order mirrors DonationViewModel's constructor. Because all seven types differ, a
    // reordering there surfaces as a compile error here rather than as a silent swap.
    return new DonationViewModel(courierDonationOffersUseCase, foundDonationOffersUseCase, donationUseCase, paymentCache, getUserUseCase, userModelMapper, messageProvider);
  }
}
