/*
 * Distinct Router subtype for app-level navigation, kept apart from FlowRouter.
 */
package ru.brarivex.android

import com.github.terrakok.cicerone.Router

class AppRouter : Router()
