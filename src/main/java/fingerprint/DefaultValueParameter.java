/*
 * Exception type passing a fixed "0" and 0 to ParameterException along with the given message.
 */
package fingerprint;

class DefaultValueParameter extends ParameterException {
    DefaultValueParameter(String value) {
        super(value, "0", 0);
    }
}
