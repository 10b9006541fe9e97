/*
 * Maps each opened link to an open-link command and emits it from a main-scope coroutine on a
 * shared flow for collectors.
 */
package com.alletro.sdk.services.link

import com.alletro.sdk.di.MainScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class DefaultLinkHandler @Inject constructor(
    @MainScope private val scope: CoroutineScope,
    private val linkToOpenLinkCommandMapper: LinkToOpenLinkCommandMapper
) : LinkHandler {

    /**
     * With no replay or buffer, emit waits for active collectors, and a command emitted while
     * nothing collects is lost.
     */
    private val _openLinkCommand = MutableSharedFlow<OpenLinkCommand>()
    override val openLinkCommand: SharedFlow<OpenLinkCommand> = _openLinkCommand.asSharedFlow()

    override fun open(link: Link) {
        scope.launch {
            _openLinkCommand.emit(linkToOpenLinkCommandMapper.transform(link))
        }
    }
}
