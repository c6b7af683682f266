/*
 * Empty interface with no members; SbpApiImpl implements it.
 */
package ru.brarivex.android.data.net.api.sbp

interface SbpApi
