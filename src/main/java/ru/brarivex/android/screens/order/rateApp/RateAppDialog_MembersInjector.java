package ru.brarivex.android.screens.order.rateApp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
    /**
     * Assigns the dialog's field directly, so viewModelFactory must stay non-private with this
     * type.
     */
    public static void injectViewModelFactory(RateAppDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
