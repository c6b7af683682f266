/*
 * Sets the NavigatorHolder and FlowRouter fields of a CartFlowFragment. injectMembers takes one
 * value from each stored provider, holder first, then router, and hands them to the static inject
 * methods, which assign the fields directly and can be used alone when a value is already at hand.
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
public final class CartFlowFragment_MembersInjector implements MembersInjector<CartFlowFragment> {
  private Provider<NavigatorHolder> holder;

  private Provider<FlowRouter> flowRouter;

  public CartFlowFragment_MembersInjector(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    this.holder = holder;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<CartFlowFragment> create(Provider<NavigatorHolder> holder,
      Provider<FlowRouter> flowRouter) {
    return new CartFlowFragment_MembersInjector(holder, flowRouter);
  }

  @Override
  public void injectMembers(CartFlowFragment instance) {
    injectNavigatorHolder(instance, holder.get());
    injectRouter(instance, flowRouter.get());
  }

  public static void injectNavigatorHolder(CartFlowFragment instance, NavigatorHolder holder) {
    instance.holder = holder;
  }

  /**
   * The FlowRouter lands in the field named router.
   */
  public static void injectRouter(CartFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
