/*
 * Contract with a start call and a matching stop call.
 */
package fingerprint;

public interface LifecycleControl {
    void start();

    void stop();
}
