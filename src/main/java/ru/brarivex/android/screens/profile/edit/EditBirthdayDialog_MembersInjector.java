/*
 * Sets the viewModelFactory field of an EditBirthdayDialog. injectMembers fetches one factory from
 * the stored provider on each call and passes it to the static setter, which can also be called
 * directly with an existing factory.
 */
package ru.brarivex.android.screens.profile.edit;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class EditBirthdayDialog_MembersInjector implements MembersInjector<EditBirthdayDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditBirthdayDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EditBirthdayDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditBirthdayDialog instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the dialog's field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
