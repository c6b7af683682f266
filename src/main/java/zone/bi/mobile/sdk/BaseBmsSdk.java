package zone.bi.mobile.sdk;

/**
 * An SDK instance that is initialized once, reporting to the listener.
 */
interface BaseBmsSdk {
    void initialize(BmsSdkInitListener listener);
}
