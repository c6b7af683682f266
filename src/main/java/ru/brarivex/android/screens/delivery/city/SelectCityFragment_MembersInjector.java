package ru.brarivex.android.screens.delivery.city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@QualifierMetadata
@DaggerGenerated
public final class SelectCityFragment_MembersInjector implements MembersInjector<SelectCityFragment> {
    /**
     * Each setter assigns exactly one field directly, so both fragment fields must stay
     * package-visible and keep their declared types.
     */
    public static void injectPresenter(SelectCityFragment instance, SelectCityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(SelectCityFragment instance, FlowRouter router) {
        instance.router = router;
    }
}
