package com.alletro.sdk.ui.transmitreadings

/**
 * Transmitting meters readings screen events sealed class
 */
sealed class TransmitReadingsScreenEvent {

    /**
     * Toolbar events
     */
    sealed class Toolbar : TransmitReadingsScreenEvent() {

        /**
         * Back button click event
         */
        object BackButtonClicked : Toolbar()
    }

    /**
     * Meter information item events
     */
    sealed class MeterInfoItem : TransmitReadingsScreenEvent() {

        /**
         * Enter new readings button click event
         *
         * @property meterId - Meter ID [Meter.id]
         */
        class EnterNewReadingsButtonClicked(val meterId: String) : MeterInfoItem()

        /**
         * History button click event
         *
         * @property meterId - Meter ID [Meter.id]
         */
        class HistoryButtonClicked(val meterId: String) : MeterInfoItem()
    }
}
