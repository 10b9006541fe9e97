/*
 * Qualifier selecting Dispatchers.IO, which is also used to build the IoScope scope.
 */
package com.alletro.sdk.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
