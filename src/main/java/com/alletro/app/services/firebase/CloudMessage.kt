/*
 * Holds the title and text of one cloud message, both non-null.
 */
package com.alletro.app.services.firebase

class CloudMessage(val title: String, val message: String)
