package fingerprint;

/**
 * Hands out one component instance, creating it when first asked where it is lazy.
 */
public interface ComponentHolder<T> {
    Object getInstance();
}
