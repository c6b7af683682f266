package fingerprint;

/**
 * Collection of this parameter is switched off.
 */
public class ParameterDisabledException extends ParameterException {
    public ParameterDisabledException(String message) {
        super(message, "-1", 3);
    }
}
