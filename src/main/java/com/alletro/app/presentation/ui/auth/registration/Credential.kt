/*
 * Represents a registration credential: either both a phone and an email (Full) or exactly one of
 * them (Single.Phone or Single.Email, exposed through value). Each variant is Parcelable, its
 * CREATOR reading strings back in the order it wrote them, and the two getters pick the phone or
 * email by subtype.
 */
package com.alletro.app.presentation.ui.auth.registration

import android.os.Parcel
import android.os.Parcelable

sealed class Credential : Parcelable {

    class Full(
        val phone: String,
        val email: String
    ) : Credential() {
        /**
         * Phone is written before email, and createFromParcel reads in this same order, so
         * changing one side alone would swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(email)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Full> {
            /**
             * The non-null assertions make unparcelling throw if either string was written as
             * null.
             */
            override fun createFromParcel(parcel: Parcel) = Full(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Full?> = arrayOfNulls(size)
        }
    }

    sealed class Single : Credential() {
        abstract val value: String

        data class Phone(override val value: String) : Single() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Phone> {
                override fun createFromParcel(parcel: Parcel) = Phone(parcel.readString()!!)
                override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
            }
        }

        data class Email(override val value: String) : Single() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel) = Email(parcel.readString()!!)
                override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The when covers the sealed subtypes with no else branch, so a new subtype must be handled
     * here; for example, Single.Phone("123") yields null.
     */
    fun getEmailOrNull() = when (this) {
        is Full -> email
        is Single.Phone -> null
        is Single.Email -> value
    }

    fun getPhoneOrNull() = when (this) {
        is Full -> phone
        is Single.Phone -> value
        is Single.Email -> null
    }

}
