/*
 * Declares CartDataSubject as a public class with no members.
 */
package ru.brarivex.android.domain.interactor.cart

public class CartDataSubject
