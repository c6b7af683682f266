/*
 * Empty abstract base type with no fields or methods; only its subclasses can be instantiated.
 */
package ru.brarivex.android.services.push;

public abstract class PushPayloadBase {
}
