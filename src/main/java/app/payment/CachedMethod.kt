package app.payment

/**
 * The device's system properties as the fingerprint provider gets them; the provider reads no
 * member of its own.
 */
class CachedMethod
