/*
 * Qualifier for a CoroutineScope built on the IoDispatcher-qualified dispatcher.
 */
package com.alletro.sdk.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoScope
