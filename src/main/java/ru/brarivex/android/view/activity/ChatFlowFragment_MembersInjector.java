/*
 * Populates a ChatFlowFragment's NavigatorHolder and FlowRouter fields once the fragment exists.
 * Both providers are kept from construction; injectMembers calls each of them once, holder before
 * router, and passes the results to static setters that write the fields with plain assignment and
 * no null check.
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
public final class ChatFlowFragment_MembersInjector implements MembersInjector<ChatFlowFragment> {
  private Provider<NavigatorHolder> holder;

  private Provider<FlowRouter> flowRouter;

  public ChatFlowFragment_MembersInjector(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    this.holder = holder;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<ChatFlowFragment> create(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    return new ChatFlowFragment_MembersInjector(holder, flowRouter);
  }

  /**
   * Calling this again re-resolves both providers and overwrites the fields.
   */
  @Override
  public void injectMembers(ChatFlowFragment instance) {
    injectNavigatorHolder(instance, holder.get());
    injectRouter(instance, flowRouter.get());
  }

  public static void injectNavigatorHolder(ChatFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectRouter(ChatFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
