/*
 * Qualifier marking the separate client, Retrofit and API for address suggestions.
 */
package com.alletro.sdk.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DaData
