package ru.brarivex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Catalog categories are requested as one flat list; nesting comes from each category's parent id.
  public static final boolean FLATTEN_CATEGORIES = true;
}
