/*
 * Dagger module with no bindings, listed in AppServiceComponent's modules.
 */
package ru.brarivex.android.di

import dagger.Module

@Module
interface MobileServiceModule
