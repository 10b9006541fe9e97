/*
 * Person responsible for a request; phone and planned arrival may be absent.
 */
package com.alletro.sdk.models.requests

class ResponsiblePerson(
    val id: String,
    val fullName: String,
    val phoneNumber: String?,
    val plannedArrivalDateTime: String?
)
