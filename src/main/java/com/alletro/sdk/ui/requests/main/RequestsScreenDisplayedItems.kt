/*
 * Two singleton cases that name which list the screen displays: requests or request kinds.
 */
package com.alletro.sdk.ui.requests.main

internal sealed class RequestsScreenDisplayedItems {

    object Requests : RequestsScreenDisplayedItems()

    object RequestKinds : RequestsScreenDisplayedItems()
}
