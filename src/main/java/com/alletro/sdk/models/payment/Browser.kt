package com.alletro.sdk.models.payment

/**
 * Only constructor values vary; Java flag, accept header, language and platform are constants.
 */
class Browser(val deviceId: String, val tzOffset: Int, val colorDepth: Int, val screenWidth: Int, val screenHeight: Int, val userAgent: String) {
    //javaEnabled
    val isJavaEnabled = true
    // client header http device -> accept remote
    val acceptHeader = "application/json,charset=utf-8"

    //language
    val language = "Ru-ru"
    val platform: String = "android"

}
