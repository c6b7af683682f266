/*
 * Pairs a serializable value with a millisecond timestamp, which is taken at construction or given
 * by the caller.
 */
package fingerprint;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
final class TimedValue<T extends Serializable> {
    private final Serializable value;
    private final long timestamp;

    TimedValue(Serializable value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    long getTimestamp() {
        return timestamp;
    }

    Serializable getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || TimedValue.class != o.getClass()) {
            return false;
        }
        TimedValue that = (TimedValue) o;
        // Equality and hashCode use only the value, so the same value recorded at different times
        // compares equal.
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Lets the caller set the timestamp instead of using the current time.
     */
    TimedValue(Serializable value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
