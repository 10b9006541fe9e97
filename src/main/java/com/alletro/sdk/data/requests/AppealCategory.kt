/*
 * Holds an id and a label. As a plain class, its equality is by identity.
 */
package com.alletro.sdk.data.requests

class AppealCategory(
    val id: String,
    val label: String,
)
