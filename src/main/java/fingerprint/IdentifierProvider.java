/*
 * Declares a lookup that returns a string identifier for a package name, given a Context.
 */
package fingerprint;

import android.content.Context;

public interface IdentifierProvider {
    String getIdentifier(Context context, String packageName);
}
