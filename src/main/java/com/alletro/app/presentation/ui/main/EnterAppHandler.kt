/*
 * Process-wide PIN flags; only setNeedEnterPinCode sets typeAuthChanged, and never back to false.
 */
package com.alletro.app.presentation.ui.main

object EnterAppHandler {

    var needEnterPin = true

    var typeAuthChanged = false
        private set

    fun setNeedEnterPinCode(needEnter: Boolean) {
        typeAuthChanged = true
        needEnterPin = needEnter
    }
}
