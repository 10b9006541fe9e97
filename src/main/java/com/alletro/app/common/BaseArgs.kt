/*
 * Abstract Parcelable base for argument objects, exposing the constructor-supplied key as a
 * read-only property.
 */
package com.alletro.app.common

import android.os.Parcelable

abstract class BaseArgs(mKey: String) : Parcelable {
    val key: String = mKey
}
