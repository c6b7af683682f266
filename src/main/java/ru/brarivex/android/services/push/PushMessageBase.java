/*
 * Empty abstract type with no members; it cannot be created directly, only extended.
 */
package ru.brarivex.android.services.push;

public abstract class PushMessageBase {
}
