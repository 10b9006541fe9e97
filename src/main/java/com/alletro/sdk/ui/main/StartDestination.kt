/*
 * Lists the screens the main flow can start on; two carry the id of the request or placement.
 */
package com.alletro.sdk.ui.main

sealed interface StartDestination {
    object Main : StartDestination
    data object Notifications : StartDestination
    object Requests : StartDestination
    class RequestShow(val requestId: Int) : StartDestination
    class RequestCreation(val placementId: String) : StartDestination
    object Payment : StartDestination
}
