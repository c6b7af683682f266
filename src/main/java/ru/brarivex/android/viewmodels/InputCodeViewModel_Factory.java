/*
 * Creates InputCodeViewModel instances for dependency injection from six providers, from
 * SocketAuthSubject through GetLoginTypesUseCase. The constructor only stores the providers. get()
 * resolves them all on demand and forwards the values through newInstance, while create offers a
 * static entry point equivalent to the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.CheckSmsCodeUseCase;
import ru.brarivex.android.domain.interactor.user.GetAuthSocketUseCase;
import ru.brarivex.android.domain.interactor.user.GetLoginTypesUseCase;
import ru.brarivex.android.domain.interactor.user.SendSmsCodeUseCase;
import ru.brarivex.android.domain.interactor.user.SocketAuthSubject;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputCodeViewModel_Factory implements Factory<InputCodeViewModel> {
  // This is held as a Provider, so the subject is looked up once per view model. If it is bound as
  // a single shared instance, every InputCodeViewModel built here sees the same subject.
  private final Provider<SocketAuthSubject> subjectProvider;

  private final Provider<CheckSmsCodeUseCase> checkSmsCodeUseCaseProvider;

  private final Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider;

  private final Provider<GetAuthSocketUseCase> getAuthSocketUseCaseProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider;

  public InputCodeViewModel_Factory(Provider<SocketAuthSubject> subjectProvider,
      Provider<CheckSmsCodeUseCase> checkSmsCodeUseCaseProvider,
      Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider,
      Provider<GetAuthSocketUseCase> getAuthSocketUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider) {
    // No validation happens here, so a null provider stays latent until get() calls it and throws
    // a NullPointerException.
    this.subjectProvider = subjectProvider;
    this.checkSmsCodeUseCaseProvider = checkSmsCodeUseCaseProvider;
    this.sendSmsCodeUseCaseProvider = sendSmsCodeUseCaseProvider;
    this.getAuthSocketUseCaseProvider = getAuthSocketUseCaseProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.getLoginTypesUseCaseProvider = getLoginTypesUseCaseProvider;
  }

  @Override
  public InputCodeViewModel get() {
    // Six lookups run in declaration order on every call. A provider that throws aborts the chain
    // before the view model constructor is reached, so no partially built view model is returned.
    return newInstance(subjectProvider.get(), checkSmsCodeUseCaseProvider.get(), sendSmsCodeUseCaseProvider.get(), getAuthSocketUseCaseProvider.get(), analyticsUtilityProvider.get(), getLoginTypesUseCaseProvider.get());
  }

  public static InputCodeViewModel_Factory create(Provider<SocketAuthSubject> subjectProvider,
      Provider<CheckSmsCodeUseCase> checkSmsCodeUseCaseProvider,
      Provider<SendSmsCodeUseCase> sendSmsCodeUseCaseProvider,
      Provider<GetAuthSocketUseCase> getAuthSocketUseCaseProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetLoginTypesUseCase> getLoginTypesUseCaseProvider) {
    return new InputCodeViewModel_Factory(subjectProvider, checkSmsCodeUseCaseProvider, sendSmsCodeUseCaseProvider, getAuthSocketUseCaseProvider, analyticsUtilityProvider, getLoginTypesUseCaseProvider);
  }

  // Parameter order must track InputCodeViewModel's constructor. The six types are all distinct,
  // so the compiler rejects a mismatch.
  public static InputCodeViewModel newInstance(SocketAuthSubject subject,
      CheckSmsCodeUseCase checkSmsCodeUseCase, SendSmsCodeUseCase sendSmsCodeUseCase,
      GetAuthSocketUseCase getAuthSocketUseCase, AnalyticsUtility analyticsUtility,
      GetLoginTypesUseCase getLoginTypesUseCase) {
    return new InputCodeViewModel(subject, checkSmsCodeUseCase, sendSmsCodeUseCase, getAuthSocketUseCase, analyticsUtility, getLoginTypesUseCase);
  }
}
