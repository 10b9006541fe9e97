package com.alletro.sdk.ui.requests.requestdetails

/**
 * Each button holds an already resolved label string, not a resource id.
 */
internal sealed class RequestDetailsActionButton {

    abstract val text : String

    /**
     * Requests close button
     *
     * Клиент нажал на кнопку закрытия заявки
     */
    class Close(
        override val text : String
    ) : RequestDetailsActionButton()

    class Pay(
        override val text : String
    ) : RequestDetailsActionButton()

}
