/*
 * Declares a singleton object that has no members.
 */
package ru.brarivex.android.services

object HmsUtility {

}
