package app.payment;

import java.util.List;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

/**
 * Handles a redirect for a RedirectActivity using a list of auth redirect handlers and a
 * continuation.
 */
public interface RedirectHandler {
    Object handleRedirect(List<AuthRedirectHandler> list, RedirectActivity redirectActivity, Continuation continuation);
}
