/*
 * Answers any option key with the enabled flag, which is true unless reassigned.
 */
package app.payment;

public final class EnabledOption {
    public boolean enabled = true;

    public final Object getEnabled(OptionKey key) {
        return Boolean.valueOf(this.enabled);
    }
}
