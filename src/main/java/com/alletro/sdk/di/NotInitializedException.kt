/*
 * Thrown by MainModule providers when a required field is still null.
 */
package com.alletro.sdk.di

class NotInitializedException(override val message: String) : Exception()
