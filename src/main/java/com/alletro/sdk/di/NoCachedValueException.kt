/*
 * Exception whose caller-supplied text is exposed through the overridden message property.
 */
package com.alletro.sdk.di

class NoCachedValueException(override val message: String) : Exception()
