package fingerprint;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * A parameter could not give its value. The error value is what the fingerprint carries in its
 * place when the parameter type is included on error.
 */
public class ParameterException extends Exception {
    private final String errorValue;
    private final int errorCode;

    public ParameterException(String message, String errorValue, int errorCode) {
        super(message);
        this.errorValue = errorValue;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Serializable getErrorValue(ParameterType parameterType) {
        return errorValue;
    }
}
