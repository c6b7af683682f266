/*
 * Declares a class that has no body, members or constructor parameters.
 */
package ru.brarivex.android.view.component

class ExpandableContainer
