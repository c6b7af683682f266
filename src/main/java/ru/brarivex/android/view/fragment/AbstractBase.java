/*
 * Declares an empty abstract class with no fields, methods or constructors of its own.
 */
package ru.brarivex.android.view.fragment;

public abstract class AbstractBase {}
