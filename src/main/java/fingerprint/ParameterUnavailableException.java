package fingerprint;

/**
 * The device cannot give this value.
 */
public class ParameterUnavailableException extends ParameterException {
    public ParameterUnavailableException(String message) {
        super(message, "1", 2);
    }
}
