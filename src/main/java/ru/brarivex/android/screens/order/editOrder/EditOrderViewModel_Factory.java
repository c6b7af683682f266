/*
 * Produces EditOrderViewModel objects from four dependencies: an AdditionalProductsMapper, a
 * MessageProvider, an EditOrderUseCase and a SaveEditedOrderUseCase. Either create() or the
 * constructor wraps the four Providers; each get() resolves them all, and newInstance builds a new
 * view model from the results. The static create and newInstance let callers work without an
 * existing factory object.
 */
package ru.brarivex.android.screens.order.editOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.EditOrderUseCase;
import ru.brarivex.android.domain.interactor.order.SaveEditedOrderUseCase;
import ru.brarivex.android.model.mapper.AdditionalProductsMapper;
import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrderViewModel_Factory implements Factory<EditOrderViewModel> {
  /**
   * Final and set once; there is one Provider per view-model constructor argument.
   */
  private final Provider<AdditionalProductsMapper> additionalProductsMapperProvider;

  private final Provider<MessageProvider> messageProviderProvider;

  private final Provider<EditOrderUseCase> editOrderUseCaseProvider;

  private final Provider<SaveEditedOrderUseCase> saveEditedOrderUseCaseProvider;

  public EditOrderViewModel_Factory(
      Provider<AdditionalProductsMapper> additionalProductsMapperProvider,
      Provider<MessageProvider> messageProviderProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<SaveEditedOrderUseCase> saveEditedOrderUseCaseProvider) {
    this.additionalProductsMapperProvider = additionalProductsMapperProvider;
    this.messageProviderProvider = messageProviderProvider;
    this.editOrderUseCaseProvider = editOrderUseCaseProvider;
    this.saveEditedOrderUseCaseProvider = saveEditedOrderUseCaseProvider;
  }

  @Override
  public EditOrderViewModel get() {
    // Resolved in parameter order, so a failing Provider stops construction before any later one
    // is asked.
    return newInstance(
        additionalProductsMapperProvider.get(),
        messageProviderProvider.get(),
        editOrderUseCaseProvider.get(),
        saveEditedOrderUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; it only wraps the Providers and resolves nothing until get()
   * is called.
   */
  public static EditOrderViewModel_Factory create(
      Provider<AdditionalProductsMapper> additionalProductsMapperProvider,
      Provider<MessageProvider> messageProviderProvider,
      Provider<EditOrderUseCase> editOrderUseCaseProvider,
      Provider<SaveEditedOrderUseCase> saveEditedOrderUseCaseProvider) {
    return new EditOrderViewModel_Factory(additionalProductsMapperProvider, messageProviderProvider, editOrderUseCaseProvider, saveEditedOrderUseCaseProvider);
  }

  /**
   * Builds directly from ready instances, skipping the Providers; each call returns a new view
   * model.
   */
  public static EditOrderViewModel newInstance(
      AdditionalProductsMapper additionalProductsMapper, MessageProvider messageProvider,
      EditOrderUseCase editOrderUseCase, SaveEditedOrderUseCase saveEditedOrderUseCase) {
    return new EditOrderViewModel(additionalProductsMapper, messageProvider, editOrderUseCase, saveEditedOrderUseCase);
  }
}
