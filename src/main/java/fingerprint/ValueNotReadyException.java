package fingerprint;

/**
 * The value is still being fetched in the background.
 */
public class ValueNotReadyException extends ParameterException {
    public ValueNotReadyException(String message) {
        super(message, "0", 1);
    }
}
