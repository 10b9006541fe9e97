/*
 * The contract for chip entries: an id plus a display name.
 */
package com.alletro.sdk.ui.requests.main

interface ChipItem {
    val id: String
    val name: String
}
