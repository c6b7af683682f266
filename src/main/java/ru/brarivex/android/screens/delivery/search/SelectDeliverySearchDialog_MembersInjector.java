package ru.brarivex.android.screens.delivery.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;

@QualifierMetadata
@DaggerGenerated
public final class SelectDeliverySearchDialog_MembersInjector implements MembersInjector<SelectDeliverySearchDialog> {
    /**
     * Assigns the presenter field directly; the dialog must declare it non-private with a type
     * that accepts SelectDeliverySearchPresenter.
     */
    public static void injectPresenter(SelectDeliverySearchDialog instance, SelectDeliverySearchPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(SelectDeliverySearchDialog instance, FlowRouter router) {
        instance.router = router;
    }
}
