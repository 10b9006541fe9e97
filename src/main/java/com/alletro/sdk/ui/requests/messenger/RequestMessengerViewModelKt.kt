package com.alletro.sdk.ui.requests.messenger

internal const val SCROLL_TO_FIRST_UNREAD_MESSAGE_DELAY_MILLIS = 500L
