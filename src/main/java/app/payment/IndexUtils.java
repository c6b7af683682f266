/*
 * Returns one less than a non-zero index; zero throws NullPointerException.
 */
package app.payment;

public final class IndexUtils {
    public static int decrementIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
