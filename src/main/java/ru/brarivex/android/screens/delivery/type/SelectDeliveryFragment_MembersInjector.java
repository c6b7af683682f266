package ru.brarivex.android.screens.delivery.type;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class SelectDeliveryFragment_MembersInjector implements MembersInjector<SelectDeliveryFragment> {
    public static void injectViewModelFactory(SelectDeliveryFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The parameter and field names differ. The Cicerone Router goes into appRouter, while the
     * FlowRouter below goes into router.
     */
    public static void injectCiceroneRouter(SelectDeliveryFragment instance, Router ciceroneRouter) {
        instance.appRouter = ciceroneRouter;
    }

    /**
     * Distinct parameter types keep the two routers from being swapped when both are injected.
     */
    public static void injectFlowRouter(SelectDeliveryFragment instance, FlowRouter flowRouter) {
        instance.router = flowRouter;
    }
}
