/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.brarivex.android.screens.promo.userYearReview.util

interface BannerType
