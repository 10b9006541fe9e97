/*
 * Declared with no message or cause, so callers can tell it apart only by type.
 */
package com.alletro.sdk.data.remote

public class NoInternetConnectionException : Exception()
