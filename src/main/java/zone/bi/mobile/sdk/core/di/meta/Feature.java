package zone.bi.mobile.sdk.core.di.meta;

/**
 * A feature component that is registered once it has been created.
 */
public interface Feature {
}
