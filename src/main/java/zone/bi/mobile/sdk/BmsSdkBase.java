/*
 * Base SDK lifecycle: initialize stores the listener, clears the API key, runs the subclass's
 * startInit, then reports once to the listener and drops it. The ComponentContext built from the
 * Android Context is shared with subclasses through getComponent.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import fingerprint.ComponentContext;
import fingerprint.StringUtils;

abstract class BmsSdkBase implements BaseBmsSdk {
    private final ComponentContext component;
    private BmsSdkInitListener listener;
    private String apiKey;

    protected BmsSdkBase(Context context) {
        component = new ComponentContext(context);
    }

    /**
     * With a null listener there is nothing to report; an empty apiKey leads to onInitSuccess,
     * otherwise onInitError receives the key.
     */
    private void notifyInitResult() {
        if (listener == null) {
            return;
        }
        if (StringUtils.isEmpty(apiKey)) {
            listener.onInitSuccess();
        }
        else {
            listener.onInitError(apiKey);
        }
    }

    protected void clearApiKey() {
        apiKey = null;
    }

    protected ComponentContext getComponent() {
        return component;
    }

    public void initialize(BmsSdkInitListener listener) {
        this.listener = listener;
        clearApiKey();
        startInit();
        completeInit();
    }

    protected abstract void startInit();

    protected void completeInit() {
        notifyInitResult();
        // Clearing the listener stops it from being notified again or held after initialization.
        listener = null;
    }
}
