/*
 * Settings stores implement this interface, which declares no members.
 */
package ru.brarivex.android.data.repository.settings

interface SettingsDataStore
