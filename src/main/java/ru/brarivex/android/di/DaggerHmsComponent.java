/*
 * Declares a Dagger-generated holder whose builder and HmsComponent implementation have no
 * members, so nothing is wired here.
 */
package ru.brarivex.android.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHmsComponent {
    public static final class Builder {
    }

    private static final class HmsComponentImpl implements HmsComponent {
    }
}
