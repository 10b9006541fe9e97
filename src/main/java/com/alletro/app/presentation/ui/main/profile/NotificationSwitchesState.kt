package com.alletro.app.presentation.ui.main.profile

/**
 * The five notification switches of the settings screen, as the consumer's flags set them.
 */
data class NotificationSwitchesState(
    val isTransmitReadingsChecked: Boolean,
    val isPaymentChecked: Boolean,
    val isRsoMessagesChecked: Boolean,
    val isPersonalMessagesChecked: Boolean,
    val isAdvertisementChecked: Boolean
)
