package ru.brarivex.android.data;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean FLATTEN_CATEGORIES = false;
}
