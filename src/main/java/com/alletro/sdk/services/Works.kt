/*
 * Holds free and paid works as two separate lists.
 */
package com.alletro.sdk.services

import com.alletro.sdk.models.requests.Work

class Works(
    val free: List<Work.Free>,
    val paid: List<Work.Paid>
)
