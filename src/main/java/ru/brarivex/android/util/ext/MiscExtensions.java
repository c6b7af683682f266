/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package ru.brarivex.android.util.ext;

abstract public class MiscExtensions {}
