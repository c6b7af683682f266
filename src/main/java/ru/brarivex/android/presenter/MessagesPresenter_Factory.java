/*
 * Dagger factory for MessagesPresenter, which needs an Android Context, two message subjects, the
 * app cache, the messages repository and ten chat and message use cases. The use cases cover
 * paging, sending files and text, resending, voting, finishing a chat, loading the chat, unread
 * counts, deletion and caching. The constructor only stores the 15 providers. get() resolves them
 * all in declaration order and forwards them to newInstance, which passes them by position to the
 * presenter constructor. No instance is cached, so each get() returns a new presenter.
 */
package ru.brarivex.android.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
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
import ru.brarivex.android.domain.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesPresenter_Factory implements Factory<MessagesPresenter> {
  // Resolved first in get(). Which Context comes out is decided by the graph's Context binding,
  // not by this factory.
  private final Provider<Context> contextProvider;

  // Positions 2 and 3 hold the two subject types, local message and message issue; both are
  // resolved before the cache.
  private final Provider<LocalMessageSubject> localMessageSubjectProvider;

  private final Provider<MessageIssueSubject> messageIssueSubjectProvider;

  private final Provider<AppCache> appCacheProvider;

  // Position 5 holds the only repository among the 15 dependencies; the rest are a Context,
  // subjects, the cache and use cases.
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<GetMessagePageUseCase> messagePageUseCaseProvider;

  private final Provider<ChatSendFileUseCase> chatSendFileUseCaseProvider;

  private final Provider<ChatSendMessageUseCase> chatSendMessageUseCaseProvider;

  private final Provider<ChatResendMessageUseCase> chatResendMessageUseCaseProvider;

  private final Provider<ChatVoteUseCase> chatVoteUseCaseProvider;

  private final Provider<ChatFinishUseCase> chatFinishUseCaseProvider;

  private final Provider<GetChatUseCase> chatUseCaseProvider;

  // The CatalogPresenter factory also takes SetUnreadMessageCountUseCase. Whether both presenters
  // update through one instance depends on the binding's scope.
  private final Provider<SetUnreadMessageCountUseCase> setUnreadMessageCountUseCaseProvider;

  private final Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider;

  private final Provider<CacheMessageUseCase> cacheMessageUseCaseProvider;

  // Stores each provider without calling it, so a null provider or a failing binding shows up only
  // on get().
  public MessagesPresenter_Factory(Provider<Context> contextProvider,
      Provider<LocalMessageSubject> localMessageSubjectProvider,
      Provider<MessageIssueSubject> messageIssueSubjectProvider,
      Provider<AppCache> appCacheProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetMessagePageUseCase> messagePageUseCaseProvider,
      Provider<ChatSendFileUseCase> chatSendFileUseCaseProvider,
      Provider<ChatSendMessageUseCase> chatSendMessageUseCaseProvider,
      Provider<ChatResendMessageUseCase> chatResendMessageUseCaseProvider,
      Provider<ChatVoteUseCase> chatVoteUseCaseProvider,
      Provider<ChatFinishUseCase> chatFinishUseCaseProvider,
      Provider<GetChatUseCase> chatUseCaseProvider,
      Provider<SetUnreadMessageCountUseCase> setUnreadMessageCountUseCaseProvider,
      Provider<DeleteMessageUseCase> deleteMessageUseCaseProvider,
      Provider<CacheMessageUseCase> cacheMessageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.localMessageSubjectProvider = localMessageSubjectProvider;
    this.messageIssueSubjectProvider = messageIssueSubjectProvider;
    this.appCacheProvider = appCacheProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.messagePageUseCaseProvider = messagePageUseCaseProvider;
    this.chatSendFileUseCaseProvider = chatSendFileUseCaseProvider;
    this.chatSendMessageUseCaseProvider = chatSendMessageUseCaseProvider;
    this.chatResendMessageUseCaseProvider = chatResendMessageUseCaseProvider;
    this.chatVoteUseCaseProvider = chatVoteUseCaseProvider;
    this.chatFinishUseCaseProvider = chatFinishUseCaseProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.setUnreadMessageCountUseCaseProvider = setUnreadMessageCountUseCaseProvider;
    this.deleteMessageUseCaseProvider = deleteMessageUseCaseProvider;
    this.cacheMessageUseCaseProvider = cacheMessageUseCaseProvider;
  }

  @Override
  public MessagesPresenter get() {
    // Java evaluates arguments left to right, so the Context is obtained first and the
    // cache-message use case last. If one provider throws, none after it is called and no
    // presenter is created. All 15 providers are called again on every invocation.
    return newInstance(contextProvider.get(), localMessageSubjectProvider.get(), messageIssueSubjectProvider.get(), appCacheProvider.get(), messagesRepositoryProvider.get(), messagePageUseCaseProvider.get(), chatSendFileUseCaseProvider.get(), chatSendMessageUseCaseProvider.get(), chatResendMessageUseCaseProvider.get(), chatVoteUseCaseProvider.get(), chatFinishUseCaseProvider.get(), chatUseCaseProvider.get(), setUnreadMessageCountUseCaseProvider.get(), deleteMessageUseCaseProvider.get(), cacheMessageUseCaseProvider.get());
  }

  // Static path for building from ready instances. The 15 parameters have distinct declared types,
  // so a misordered call fails to compile unless one type is assignable to another.
  public static MessagesPresenter newInstance(Context context,
      LocalMessageSubject localMessageSubject, MessageIssueSubject messageIssueSubject,
      AppCache appCache, MessagesRepository messagesRepository,
      GetMessagePageUseCase messagePageUseCase, ChatSendFileUseCase chatSendFileUseCase,
      ChatSendMessageUseCase chatSendMessageUseCase,
      ChatResendMessageUseCase chatResendMessageUseCase, ChatVoteUseCase chatVoteUseCase,
      ChatFinishUseCase chatFinishUseCase, GetChatUseCase chatUseCase,
      SetUnreadMessageCountUseCase setUnreadMessageCountUseCase,
      DeleteMessageUseCase deleteMessageUseCase, CacheMessageUseCase cacheMessageUseCase) {
    // Passes the arguments unchanged and in the same order to the MessagesPresenter constructor. A
    // change to that constructor needs matching changes to the fields, the factory constructor,
    // get() and this method.
    return new MessagesPresenter(context, localMessageSubject, messageIssueSubject, appCache, messagesRepository, messagePageUseCase, chatSendFileUseCase, chatSendMessageUseCase, chatResendMessageUseCase, chatVoteUseCase, chatFinishUseCase, chatUseCase, setUnreadMessageCountUseCase, deleteMessageUseCase, cacheMessageUseCase);
  }
}
