/*
 * Signals a network call that failed with an unknown host or socket timeout.
 */
package com.alletro.app.services

class NoInternetConnectionException : Exception()
