package fingerprint;

/**
 * One background fetch of a lazy parameter.
 */
interface LazyInitializer extends Runnable {
}
