/*
 * Qualifier for the Retrofit whose Moshi converter writes null properties explicitly.
 */
package com.alletro.sdk.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NullSerialization
