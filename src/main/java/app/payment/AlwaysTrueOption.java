/*
 * Option source that answers every key, even null, with Boolean.TRUE.
 */
package app.payment;

public final class AlwaysTrueOption {
    public final Object resolve(OptionKey key) {
        return Boolean.TRUE;
    }
}
