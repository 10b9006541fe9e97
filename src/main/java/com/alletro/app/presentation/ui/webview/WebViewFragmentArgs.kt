/*
 * Carries a web view screen's title, URL and two visibility flags through a Parcel. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.alletro.app.presentation.ui.webview

import android.os.Parcel
import android.os.Parcelable

class WebViewFragmentArgs(
    val title: String,
    val url: String,
    val isShareButtonVisible: Boolean = true,
    val isTopPanelVisible: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(url)
            // Booleans are written as ints, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            writeInt(if (isShareButtonVisible) 1 else 0)
            writeInt(if (isTopPanelVisible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewFragmentArgs> =
            object : Parcelable.Creator<WebViewFragmentArgs> {
                // If the parcel holds a null for title or url, the !! throws.
                override fun createFromParcel(parcel: Parcel): WebViewFragmentArgs {
                    return WebViewFragmentArgs(
                        title = parcel.readString()!!,
                        url = parcel.readString()!!,
                        isShareButtonVisible = parcel.readInt() != 0,
                        isTopPanelVisible = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<WebViewFragmentArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
