/*
 * Holds device and screen details for a payment, plus four fixed values that every instance
 * shares.
 */
package com.alletro.app.models.payment

class Browser(
    val deviceId: String,
    val tzOffset: Int,
    val colorDepth: Int,
    val screenWidth: Int,
    val screenHeight: Int,
    val userAgent: String,
) {
    val isJavaEnabled: Boolean = true
    val acceptHeader: String = "application/json,charset=utf-8"
    val language: String = "Ru-ru"
    val platform: String = "android"
}
