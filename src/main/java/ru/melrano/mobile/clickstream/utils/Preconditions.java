package ru.melrano.mobile.clickstream.utils;

/**
 * Argument checks shared by the clickstream classes.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference unchanged, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
