/*
 * Contract for opening links and observing the resulting open-link commands.
 */
package com.alletro.sdk.services.link

import kotlinx.coroutines.flow.SharedFlow

internal interface LinkHandler {

    val openLinkCommand: SharedFlow<OpenLinkCommand>

    fun open(link: Link)

}
