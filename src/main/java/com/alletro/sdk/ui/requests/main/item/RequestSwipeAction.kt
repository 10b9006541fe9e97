/*
 * Names the two actions a request row can offer on swipe.
 */
package com.alletro.sdk.ui.requests.main.item

enum class RequestSwipeAction {
    Cancel, Close
}
