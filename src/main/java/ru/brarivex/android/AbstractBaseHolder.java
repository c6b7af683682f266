/*
 * Empty abstract base type with no members, for subclasses to extend.
 */
package ru.brarivex.android;

public abstract class AbstractBaseHolder {
}
