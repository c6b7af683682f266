/*
 * Scope annotation carried by FlowComponent and the flow components built on it.
 */
package ru.brarivex.android.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFlowFragment
