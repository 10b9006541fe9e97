/*
 * Qualifier marking the client and Retrofit that leave out AuthInterceptor.
 */
package com.alletro.sdk.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Auth
