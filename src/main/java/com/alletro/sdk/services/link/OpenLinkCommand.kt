/*
 * Internal commands holding a Uri, with one subclass matching each Link kind.
 */
package com.alletro.sdk.services.link

import android.net.Uri

internal sealed class OpenLinkCommand {
    class Url(val urlUri: Uri) : OpenLinkCommand()
    class Email(val emailUri: Uri) : OpenLinkCommand()
    class Address(val addressUri: Uri) : OpenLinkCommand()
    class PhoneNumber(val phoneNumberUri: Uri) : OpenLinkCommand()

}
