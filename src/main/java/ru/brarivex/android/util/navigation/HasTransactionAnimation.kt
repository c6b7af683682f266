/*
 * Marks an object that supplies a TransactionAnimation for its fragment transactions.
 */
package ru.brarivex.android.util.navigation

interface HasTransactionAnimation {
    val transactionAnimation: TransactionAnimation
}
