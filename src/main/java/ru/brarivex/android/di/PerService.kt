/*
 * Scope annotation carried by HmsComponent and AppServiceComponent.
 */
package ru.brarivex.android.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerService
