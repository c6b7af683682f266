/*
 * Dagger module with no bindings, installed into HmsComponent.
 */
package ru.brarivex.android.di

import dagger.Module

@Module
interface HmsModule
