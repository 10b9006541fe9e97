package com.alletro.app.common.utils

import java.util.TimeZone

class DateTimeService {

    /**
     * Minutes to add to local time to get UTC, as a browser reports it (UTC+3 gives -180).
     */
    fun getTimezoneOffset(): Int =
        -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
}
