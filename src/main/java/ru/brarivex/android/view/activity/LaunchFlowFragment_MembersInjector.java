/*
 * Gives a LaunchFlowFragment its NavigatorHolder and FlowRouter. Construction only stores the two
 * providers; each injectMembers call pulls one value from each, in holder-then-router order, and
 * writes them via the static inject methods, which assign instance.holder and instance.router
 * directly.
 */
package ru.brarivex.android.view.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;

@DaggerGenerated
@QualifierMetadata
public final class LaunchFlowFragment_MembersInjector implements MembersInjector<LaunchFlowFragment> {
  private Provider<NavigatorHolder> holder;

  private Provider<FlowRouter> flowRouter;

  public LaunchFlowFragment_MembersInjector(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    this.holder = holder;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<LaunchFlowFragment> create(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    return new LaunchFlowFragment_MembersInjector(holder, flowRouter);
  }

  @Override
  public void injectMembers(LaunchFlowFragment instance) {
    injectNavigatorHolder(instance, holder.get());
    injectRouter(instance, flowRouter.get());
  }

  /**
   * Public and static so a caller can set this one field without building the injector.
   */
  public static void injectNavigatorHolder(LaunchFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectRouter(LaunchFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
