/*
 * A single check of whether the device has a connected network.
 */
package com.alletro.app.common.utils

interface Connectivity {
    fun hasNetworkAccess(): Boolean
}
