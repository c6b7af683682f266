/*
 * A LinkedHashMap with no added behaviour, so entries keep their insertion order; both
 * constructors only pass through to the superclass.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.LinkedHashMap;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public class SerializableHashMap extends LinkedHashMap {
    public SerializableHashMap(int initialCapacity) {
        super(initialCapacity);
    }

    public SerializableHashMap() {
        super();
    }
}
