package fingerprint;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

/**
 * One value of the fingerprint.
 */
public abstract class Parameter<T extends Serializable> {
    private final ParameterType parameterType;

    Parameter(ParameterType parameterType) {
        this.parameterType = parameterType;
    }

    public ParameterType getParameterType() {
        return parameterType;
    }

    /**
     * Reads the value now; throws when it cannot be given yet or at all.
     */
    protected abstract T readValue() throws ParameterException;

    /**
     * The value to put into the fingerprint.
     */
    public T collectParameters() throws ParameterException {
        return readValue();
    }

    /**
     * The collected value, or null while it is not ready or is switched off; only an unavailable
     * value is reported as an error.
     */
    public T getValue() throws ParameterUnavailableException {
        try {
            return collectParameters();
        } catch (ParameterUnavailableException e) {
            throw e;
        } catch (ParameterException e) {
            return null;
        }
    }
}
