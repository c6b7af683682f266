/*
 * Adds defaultValue to the string's hashCode and multiplies by sum, with int overflow wrapping.
 */
package app.payment;

public final class HashUtils {
  public static int combineHash(String value, int defaultValue, int sum) {
    return (value.hashCode() + defaultValue) * sum;
  }
}
