/*
 * Dagger module with no provider methods, so including it adds no bindings.
 */
package ru.brarivex.android.di.modules

import dagger.Module

@Module
class LoginModule
