package fingerprint;

/**
 * An API a component publishes to the others through the component registry.
 */
public interface ComponentApi {
}
