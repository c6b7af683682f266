/*
 * Hands out EditBirthdayViewModel objects that need no dependencies. create returns one shared
 * factory kept in a nested holder class, which the JVM initializes once on first use, while get
 * and newInstance build a new view model on every call.
 */
package ru.brarivex.android.screens.profile.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBirthdayViewModel_Factory implements Factory<EditBirthdayViewModel> {
  @Override
  public EditBirthdayViewModel get() {
    return newInstance();
  }

  public static EditBirthdayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditBirthdayViewModel newInstance() {
    return new EditBirthdayViewModel();
  }

  private static final class InstanceHolder {
    private static final EditBirthdayViewModel_Factory INSTANCE = new EditBirthdayViewModel_Factory();
  }
}
