package com.alletro.app.data.model

/**
 * A row of the version history: the version, its release date and what it brought.
 */
data class VersionApp(val version: String, val date: String, val description: String)
