/*
 * Parcelable company record that Gson fills from the JSON keys name and address.
 */
package com.alletro.app.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, instances compare by reference.
 */
@Parcelize
class ManagementCompany(
    val id: String,
    @SerializedName(
        value = "name"
    ) val name: String,
    @SerializedName(
        value = "address"
    ) val address: String
) : Parcelable
