/*
 * Pairs a label with an action; withBeforeAction returns a copy that runs another action first.
 */
package com.alletro.sdk.ui.requests.main

data class Button(
    val text: String,
    val action: () -> Unit
) {
    fun withBeforeAction(beforeAction: () -> Unit) =
        copy(action = {
            beforeAction()
            action()
        })
}
