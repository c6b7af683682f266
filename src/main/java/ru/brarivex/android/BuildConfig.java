package ru.brarivex.android;

public final class BuildConfig {
}
