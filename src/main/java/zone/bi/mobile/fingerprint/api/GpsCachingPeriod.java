/*
 * Each constant holds its length in milliseconds, computed with TimeUnit: MINUTE is 60000,
 * FIVE_MINUTES 300000, HOUR 3600000 and DAY 86400000.
 */
package zone.bi.mobile.fingerprint.api;

import java.util.concurrent.TimeUnit;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * How long cached location data counts as current.
 */
@Public
public enum GpsCachingPeriod {
    MINUTE(TimeUnit.MINUTES.toMillis(1)),
    FIVE_MINUTES(TimeUnit.MINUTES.toMillis(5)),
    HOUR(TimeUnit.HOURS.toMillis(1)),
    DAY(TimeUnit.DAYS.toMillis(1));

    private final long periodMillis;

    GpsCachingPeriod(long periodMillis) {
        this.periodMillis = periodMillis;
    }

    public long getPeriodMillis() {
        return periodMillis;
    }
}
