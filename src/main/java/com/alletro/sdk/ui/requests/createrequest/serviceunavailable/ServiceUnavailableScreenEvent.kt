/*
 * Events the service-unavailable screen can send: a top-bar back press and an OK press.
 */
package com.alletro.sdk.ui.requests.createrequest.serviceunavailable

internal sealed class ServiceUnavailableScreenEvent {
    object BackTopBarButtonClicked : ServiceUnavailableScreenEvent()

    object OkButtonClicked : ServiceUnavailableScreenEvent()
}
