/*
 * Declares an empty abstract class with no members of its own.
 */
package ru.brarivex.android.view.fragment;

public abstract class MarkerBase {}
