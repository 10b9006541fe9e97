/*
 * Converts each link kind into the matching command kind, building the Uri from the link's string
 * through the injected UriService.
 */
package com.alletro.sdk.services.link

import com.alletro.sdk.data.Mapper
import com.alletro.sdk.services.UriService
import javax.inject.Inject

internal class LinkToOpenLinkCommandMapper @Inject constructor(
    private val uriService: UriService
) : Mapper<Link, OpenLinkCommand> {

    /**
     * The when is exhaustive over the sealed Link, so a new subclass will not compile until it
     * gets a branch here.
     */
    override fun transform(source: Link): OpenLinkCommand = when (source) {
        is Link.Address -> {
            OpenLinkCommand.Address(uriService.getUriFromAddress(source.address))
        }
        is Link.Email -> {
            OpenLinkCommand.Email(uriService.getUriFromEmail(source.email))
        }
        is Link.PhoneNumber -> {
            OpenLinkCommand.PhoneNumber(uriService.getUriFromPhoneNumber(source.phoneNumber))
        }
        is Link.Url -> {
            OpenLinkCommand.Url(uriService.getUriFromUrl(source.url))
        }
    }

}
