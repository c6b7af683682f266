/*
 * Builds the object graph for the chat screens and injects it into ChatFlowFragment,
 * MessagesFragment and ImageViewFragment. The Builder collects a FlowNavigationModule plus the
 * activity and application components, and build() hands them to ChatComponentImpl.
 * ChatComponentImpl memoizes the flow router, navigator holder and flow fragment once per
 * component instance. Every use case, subject and presenter is created again on each injection.
 * Each value read from a parent component passes a null check before it is used, so a parent
 * getter that returns null fails with NullPointerException at the injection that reads it.
 */
package ru.brarivex.android.di.component;

import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.di.modules.FlowNavigationModule;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowFragmentFactory;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowHolderFactory;
import ru.brarivex.android.di.modules.FlowNavigationModule_ProvideFlowRouterFactory;
import ru.brarivex.android.domain.interactor.message.CacheMessageUseCase;
import ru.brarivex.android.domain.interactor.message.ChatFinishUseCase;
import ru.brarivex.android.domain.interactor.message.ChatResendMessageUseCase;
import ru.brarivex.android.domain.interactor.message.ChatSendFileUseCase;
import ru.brarivex.android.domain.interactor.message.ChatSendMessageUseCase;
import ru.brarivex.android.domain.interactor.message.ChatVoteUseCase;
import ru.brarivex.android.domain.interactor.message.DeleteMessageUseCase;
import ru.brarivex.android.domain.interactor.message.GetChatUseCase;
import ru.brarivex.android.domain.interactor.message.GetMessagePageUseCase;
import ru.brarivex.android.domain.interactor.message.LocalMessageSubject;
import ru.brarivex.android.domain.interactor.message.MessageIssueSubject;
import ru.brarivex.android.domain.interactor.message.SetUnreadMessageCountUseCase;
import ru.brarivex.android.presenter.MessagesPresenter;
import ru.brarivex.android.view.activity.ChatFlowFragment;
import ru.brarivex.android.view.activity.ChatFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseDialogFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFlowFragment_MembersInjector;
import ru.brarivex.android.view.base.BaseFragment_MembersInjector;
import ru.brarivex.android.view.fragment.ImageViewFragment;
import ru.brarivex.android.view.fragment.ImageViewFragment_MembersInjector;
import ru.brarivex.android.view.fragment.MessagesFragment;
import ru.brarivex.android.view.fragment.MessagesFragment_MembersInjector;

@DaggerGenerated
public final class DaggerChatComponent {
  /**
   * Each call returns a separate Builder, so two callers never share half-filled state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three dependencies that build() needs. Each setter passes its argument through
   * Preconditions.checkNotNull before storing it and returns this, so the setters can be chained in any
   * order.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs, and build() refuses to go on while it is null; the same
     * holds for the two component fields below.
     */
    private FlowNavigationModule flowNavigationModule;

    private ActivityComponent activityComponent;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here at the setter call, before build() is
     * reached.
     */
    public Builder flowNavigationModule(FlowNavigationModule flowNavigationModule) {
      this.flowNavigationModule = Preconditions.checkNotNull(flowNavigationModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call creates a new ChatComponentImpl, so calling build() twice gives two graphs, each
     * with its own memoized FlowRouter and NavigatorHolder.
     */
    public ChatComponent build() {
      // A missing dependency throws IllegalStateException naming its class, and the checks run in
      // this order. If neither the module nor the application component was set, the exception
      // names FlowNavigationModule.
      Preconditions.checkBuilderRequirement(flowNavigationModule, FlowNavigationModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new ChatComponentImpl(flowNavigationModule, activityComponent, applicationComponent);
    }
  }

  @SuppressWarnings("unchecked")
  private static final class ChatComponentImpl implements ChatComponent {
    private final ChatComponentImpl self = this;

    /**
     * Raw Provider type; it is assigned in initialize() and wrapped the same way as the two typed
     * providers below.
     */
    private Provider provideFlowFragmentProvider;

    /**
     * After its first get(), returns the same FlowRouter to every fragment this component instance
     * injects.
     */
    private Provider<FlowRouter> provideFlowRouterProvider;

    private Provider<NavigatorHolder> provideFlowHolderProvider;

    /**
     * Parent components are kept as-is and queried again on every injection, so nothing read from
     * them is cached in this class.
     */
    private final ActivityComponent activityComponent;

    private final ApplicationComponent applicationComponent;

    /**
     * The parent fields are assigned before initialize() runs, and both happen in the constructor,
     * so every inject method sees fully wired state.
     */
    private ChatComponentImpl(FlowNavigationModule flowNavigationModuleParam,
        ActivityComponent activityComponentParam,
        ApplicationComponent applicationComponentParam) {

      this.activityComponent = activityComponentParam;
      this.applicationComponent = applicationComponentParam;
      initialize(flowNavigationModuleParam, activityComponentParam, applicationComponentParam);

    }

    /**
     * Each call builds a new use case from the messages repository, the UI scheduler and the IO
     * scheduler, in that order. All ten use-case methods in this class use this same argument
     * list, so a change to these constructors has to be made in each of them.
     */
    private CacheMessageUseCase cacheMessageUseCase() {
      return new CacheMessageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private ChatFinishUseCase chatFinishUseCase() {
      return new ChatFinishUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private ChatResendMessageUseCase chatResendMessageUseCase() {
      return new ChatResendMessageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private ChatSendFileUseCase chatSendFileUseCase() {
      return new ChatSendFileUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private ChatSendMessageUseCase chatSendMessageUseCase() {
      return new ChatSendMessageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private ChatVoteUseCase chatVoteUseCase() {
      return new ChatVoteUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private DeleteMessageUseCase deleteMessageUseCase() {
      return new DeleteMessageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private GetChatUseCase getChatUseCase() {
      return new GetChatUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private GetMessagePageUseCase getMessagePageUseCase() {
      return new GetMessagePageUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Wraps each FlowNavigationModule factory with DoubleCheck.provider once per component. The same
     * wrapped provider serves every fragment this component injects, so ChatFlowFragment,
     * MessagesFragment and ImageViewFragment all read flowRouter from one provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlowNavigationModule flowNavigationModuleParam,
        final ActivityComponent activityComponentParam,
        final ApplicationComponent applicationComponentParam) {
      // Like the other two providers, this one calls the module only on its first get(); later
      // calls return that first result.
      this.provideFlowFragmentProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowFragmentFactory.create(flowNavigationModuleParam));
      this.provideFlowRouterProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowRouterFactory.create(flowNavigationModuleParam));
      this.provideFlowHolderProvider = DoubleCheck.provider(FlowNavigationModule_ProvideFlowHolderFactory.create(flowNavigationModuleParam));
    }

    /**
     * Base-class fields are set before ChatFlowFragment's own fields. If a parent getter returns
     * null, the NullPointerException leaves the fields set so far already written.
     */
    private ChatFlowFragment injectChatFlowFragment(ChatFlowFragment instance) {
      BaseFlowFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      // This is the activity-level router from the activity component. It is a different router
      // from the flow router injected at 164.
      BaseFlowFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(activityComponent.getRouter()));
      BaseFlowFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      // The same FlowRouter instance goes into ChatFlowFragment here and into MessagesFragment and
      // ImageViewFragment.
      ChatFlowFragment_MembersInjector.injectRouter(instance, provideFlowRouterProvider.get());
      // Every ChatFlowFragment injected by this component instance gets the same NavigatorHolder.
      ChatFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideFlowHolderProvider.get());
      return instance;
    }

    /**
     * ImageViewFragment gets only analytics and the flow router; it receives no app cache and no
     * activity router.
     */
    private ImageViewFragment injectImageViewFragment(ImageViewFragment instance) {
      BaseDialogFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      ImageViewFragment_MembersInjector.injectRouter(instance, provideFlowRouterProvider.get());
      return instance;
    }

    /**
     * Builds a new presenter from fifteen arguments, whose order must match the MessagesPresenter
     * constructor. Java evaluates them left to right, so the context null check runs before any
     * subject or use case is built. Two injected MessagesFragments therefore get separate
     * presenters with separate use cases.
     */
    private MessagesPresenter messagesPresenter() {
      return new MessagesPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), localMessageSubject(), messageIssueSubject(), Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), getMessagePageUseCase(), chatSendFileUseCase(), chatSendMessageUseCase(), chatResendMessageUseCase(), chatVoteUseCase(), chatFinishUseCase(), getChatUseCase(), setUnreadMessageCountUseCase(), deleteMessageUseCase(), cacheMessageUseCase());
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      BaseFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      BaseFragment_MembersInjector.injectAnalyticsUtility(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAnalyticsUtility()));
      MessagesFragment_MembersInjector.injectRouter(instance, provideFlowRouterProvider.get());
      // The presenter is built last, so a null from a parent getter inside it fails only after the
      // app cache, analytics and router fields are already set.
      MessagesFragment_MembersInjector.injectPresenter(instance, messagesPresenter());
      return instance;
    }

    /**
     * The two subjects take the repository and only the IO scheduler, unlike the use cases, which
     * also take the UI scheduler.
     */
    private LocalMessageSubject localMessageSubject() {
      return new LocalMessageSubject(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private MessageIssueSubject messageIssueSubject() {
      return new MessageIssueSubject(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    private SetUnreadMessageCountUseCase setUnreadMessageCountUseCase() {
      return new SetUnreadMessageCountUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getMessagesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Injection writes into the passed fragment, so the value returned by the helper is discarded.
     */
    @Override
    public void inject(ChatFlowFragment chatFlowFragment) {
      injectChatFlowFragment(chatFlowFragment);
    }

    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
    }

    @Override
    public void inject(ImageViewFragment imageViewFragment) {
      injectImageViewFragment(imageViewFragment);
    }
  }
}
