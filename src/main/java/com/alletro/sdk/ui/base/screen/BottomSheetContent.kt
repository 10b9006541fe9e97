/*
 * Gives every bottom sheet content instance a random UUID string id, made when it is constructed.
 */
package com.alletro.sdk.ui.base.screen

import java.util.UUID

internal abstract class BottomSheetContent {
    val id: String = UUID.randomUUID().toString()
}
