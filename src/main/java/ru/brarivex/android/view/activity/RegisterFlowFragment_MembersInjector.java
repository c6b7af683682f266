/*
 * Injects a RegisterFlowFragment with a NavigatorHolder and a FlowRouter. The holder provider is
 * named navigatorHolder here, yet its value goes into the fragment field named holder; the router
 * value goes into router. injectMembers resolves the holder first, then the router, each once per
 * call.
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
public final class RegisterFlowFragment_MembersInjector implements MembersInjector<RegisterFlowFragment> {
  private Provider<NavigatorHolder> navigatorHolder;

  private Provider<FlowRouter> flowRouter;

  public RegisterFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolder,
      Provider<FlowRouter> flowRouter) {
    this.navigatorHolder = navigatorHolder;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<RegisterFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolder, Provider<FlowRouter> flowRouter) {
    return new RegisterFlowFragment_MembersInjector(navigatorHolder, flowRouter);
  }

  @Override
  public void injectMembers(RegisterFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolder.get());
    injectRouter(instance, flowRouter.get());
  }

  /**
   * Parameter name and field name differ: the value is written to instance.holder, so renaming
   * that field means changing this assignment.
   */
  public static void injectNavigatorHolder(RegisterFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.holder = navigatorHolder;
  }

  public static void injectRouter(RegisterFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
