/*
 * Maps a chat-vote success response to an already completed Completable, ignoring its content, so
 * nothing here signals failure.
 */
package ru.brarivex.android.data.net

import io.reactivex.Completable
import io.reactivex.CompletableSource
import ru.brarivex.android.data.net.response.SuccessResponseImpl

private object ChatVoteMapper : (SuccessResponseImpl) -> CompletableSource {
    override fun invoke(it: SuccessResponseImpl): CompletableSource = Completable.complete()
}
