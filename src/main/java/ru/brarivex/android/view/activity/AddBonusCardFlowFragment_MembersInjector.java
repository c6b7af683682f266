/*
 * Fills the injected fields of an AddBonusCardFlowFragment after it has been created: a navigator
 * holder, a keyboard visibility dispatcher and a FlowRouter. The three providers are stored at
 * construction; injectMembers resolves them in that order and writes each value straight into the
 * fragment through the static inject methods, which can also be called one at a time.
 */
package ru.brarivex.android.view.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.view.util.KeyboardVisibilityDispatcher;

@DaggerGenerated
@QualifierMetadata
public final class AddBonusCardFlowFragment_MembersInjector implements MembersInjector<AddBonusCardFlowFragment> {
  private Provider<NavigatorHolder> holder;

  private Provider<KeyboardVisibilityDispatcher> keyboardVisibilityDispatcher;

  private Provider<FlowRouter> flowRouter;

  public AddBonusCardFlowFragment_MembersInjector(Provider<NavigatorHolder> holder,
      Provider<KeyboardVisibilityDispatcher> keyboardVisibilityDispatcher,
      Provider<FlowRouter> flowRouter) {
    this.holder = holder;
    this.keyboardVisibilityDispatcher = keyboardVisibilityDispatcher;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<AddBonusCardFlowFragment> create(Provider<NavigatorHolder> holder,
      Provider<KeyboardVisibilityDispatcher> keyboardVisibilityDispatcher,
      Provider<FlowRouter> flowRouter) {
    return new AddBonusCardFlowFragment_MembersInjector(holder, keyboardVisibilityDispatcher, flowRouter);
  }

  /**
   * Each provider is asked once per call, and the values are stored without null checks; calling
   * this again re-resolves all three and overwrites the fields.
   */
  @Override
  public void injectMembers(AddBonusCardFlowFragment instance) {
    injectNavigatorHolder(instance, holder.get());
    injectKeyboardVisibilityDispatcher(instance, keyboardVisibilityDispatcher.get());
    injectRouter(instance, flowRouter.get());
  }

  public static void injectNavigatorHolder(AddBonusCardFlowFragment instance,
      NavigatorHolder holder) {
    instance.holder = holder;
  }

  public static void injectKeyboardVisibilityDispatcher(AddBonusCardFlowFragment instance,
      KeyboardVisibilityDispatcher keyboardVisibilityDispatcher) {
    instance.keyboardVisibilityDispatcher = keyboardVisibilityDispatcher;
  }

  /**
   * Writes to the field named router; the target fields must be visible from this package for
   * these direct assignments to compile.
   */
  public static void injectRouter(AddBonusCardFlowFragment instance, FlowRouter flowRouter) {
    instance.router = flowRouter;
  }
}
