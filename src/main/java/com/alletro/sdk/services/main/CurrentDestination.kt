/*
 * Two-state flag telling whether the current destination is the root.
 */
package com.alletro.sdk.services.main

enum class CurrentDestination {
    Root,
    NotRoot
}
