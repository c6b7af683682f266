/*
 * An ArrayList of SerializableHashMap entries marked @Public; both constructors only hand on to
 * ArrayList's own.
 */
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.ArrayList;

import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public class SerializableListOfSerializableHashMaps extends ArrayList<SerializableHashMap> {
    public SerializableListOfSerializableHashMaps(int initialCapacity) {
        super(initialCapacity);
    }

    public SerializableListOfSerializableHashMaps() {
        super();
    }
}
