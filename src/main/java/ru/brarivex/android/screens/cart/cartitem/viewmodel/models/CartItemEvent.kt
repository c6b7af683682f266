/*
 * Declares the sealed base type for cart item events, with no members.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

sealed class CartItemEvent
