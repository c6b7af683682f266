package app.payment;

/**
 * Key a toggle is resolved by.
 */
public interface ToggleKey {
}
