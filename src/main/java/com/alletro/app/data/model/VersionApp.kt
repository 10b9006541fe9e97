package com.alletro.app.data.model

/**
 * A row of the version history; its fields come with the version history screen (pending issue).
 */
class VersionApp
