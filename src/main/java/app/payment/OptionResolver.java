/*
 * Resolves SDK option keys. IS_NOT_DEPRECATED yields false only when the versions list contains
 * "2.0.7", and GET_ACTUAL_SDK_VERSION yields fallbackVersion. A key that is not an Option, or a
 * null fallbackVersion, ends in IllegalStateException.
 */
package app.payment;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class OptionResolver {
    public final ArrayList versions = new ArrayList();
    public String fallbackVersion = "";

    public enum Option implements OptionKey {
        IS_NOT_DEPRECATED,
        GET_ACTUAL_SDK_VERSION
    }

    public final Object resolve(OptionKey key) {
        boolean notDeprecated;
        Option option = key instanceof Option ? (Option) key : null;
        if (option != null) {
            // The branches go by ordinal, so reordering the enum constants changes which answer
            // each key gets.
            int ordinal = option.ordinal();
            if (ordinal == 0) {
                // Deprecated only when this SDK version is listed
                if (this.versions.contains("2.0.7") && !this.versions.isEmpty()) {
                    notDeprecated = false;
                } else {
                    notDeprecated = true;
                }
                Boolean result = Boolean.valueOf(notDeprecated);
                if (result != null) {
                    return result;
                }
            } else if (ordinal == 1) {
                // Returned exactly as stored, with no check against the versions list.
                String version = this.fallbackVersion;
                if (version != null) {
                    return version;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        throw new IllegalStateException("Unknown option");
    }
}
