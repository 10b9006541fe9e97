/*
 * Holds a service's id, name and optional icon URL as read-only values.
 */
package com.alletro.sdk.models.services

class Service(
    val id: String,
    val name: String,
    val iconUrl: String?,
)
