/*
 * Collects the context, settings and dependencies for a DefaultBmsSdk; build creates the SDK and
 * runs initialization at once, so the init listener must be set before build.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public final class BmsSdkBuilder {
    private final Context context;
    private final BmsSdkSettings settings;
    private final BmsSdkDependencies dependencies;
    private BmsSdkInitListener initListener;

    public BmsSdkBuilder(Context context, BmsSdkSettings settings, BmsSdkDependencies dependencies) {
        this.context = context;
        this.settings = settings;
        this.dependencies = dependencies;
    }

    public BmsSdk build() {
        DefaultBmsSdk sdk = new DefaultBmsSdk(context, settings, dependencies);
        // Runs synchronously inside build; initListener may still be null here, in which case no
        // result is reported.
        sdk.initialize(initListener);
        return sdk;
    }

    public BmsSdkBuilder setInitListener(BmsSdkInitListener initListener) {
        this.initListener = initListener;
        return this;
    }
}
