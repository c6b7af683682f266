/*
 * Turns a Locale array into an android LocaleList through one static method.
 */
package ru.brarivex.android.view.fragment;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListUtils {

    public static LocaleList create(Locale[] list) {
        return new LocaleList(list);
    }
}
