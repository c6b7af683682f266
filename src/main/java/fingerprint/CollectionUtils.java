/*
 * setOf copies the array into an insertion-ordered set, which drops duplicates, and returns a
 * read-only view of it.
 */
package fingerprint;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

final class CollectionUtils {
    private CollectionUtils() {
    }

    static Set<String> setOf(String[] values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values)));
    }
}
