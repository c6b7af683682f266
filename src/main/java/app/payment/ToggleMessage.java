package app.payment;

/**
 * A message that changes a toggle.
 */
public interface ToggleMessage {
}
