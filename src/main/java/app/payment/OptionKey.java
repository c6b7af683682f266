package app.payment;

/**
 * Key of a feature option that an option resolver answers for.
 */
public interface OptionKey {
}
