/*
 * Holds one static method that takes nothing, returns nothing and does nothing.
 */
package ru.brarivex.android.view.fragment;

public abstract class NoOpHelper {

    public static void noOp() {
    }
}
