/*
 * Converts the email confirmation screen's single argument to and from a Bundle or a
 * SavedStateHandle, always under the key "value". The writers choose Parcelable or Serializable
 * storage from the argument's class. The readers require the key to be present and its value to be
 * non-null, and throw IllegalArgumentException otherwise. EmailConfirmationFragment gets an
 * instance through navArgs, and EmailConfirmationViewModel reads value.email and
 * value.targetAction from it.
 */
package com.alletro.app.presentation.ui.auth.confirmation.email

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailConfirmationFragmentArgs(
    val value: EmailConfirmationArgs,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        val __value: EmailConfirmationArgs = this.value
        // EmailConfirmationArgs is @Parcelize, so it is Parcelable and this first branch is the
        // one taken; the Serializable and throwing branches cover classes that are neither.
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
            result.putParcelable("value", __value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
            result.putSerializable("value", __value as Serializable)
        } else {
            throw UnsupportedOperationException("${EmailConfirmationArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val __value: EmailConfirmationArgs = this.value
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
            // Uses the same key and type check as toBundle, so fromSavedStateHandle reads the
            // value back the same way fromBundle does.
            result.set("value", __value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
            result.set("value", __value as Serializable)
        } else {
            throw UnsupportedOperationException("${EmailConfirmationArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(_bundle: Bundle): EmailConfirmationFragmentArgs {
            // Set before reading so the Parcelable can be recreated with the app's class loader.
            _bundle.classLoader = EmailConfirmationFragmentArgs::class.java.getClassLoader()
            val __value: EmailConfirmationArgs?
            if (_bundle.containsKey("value")) {
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java) || Serializable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
                    // The nullable cast turns a stored null into null instead of failing, so the
                    // explicit check below can report it.
                    __value = _bundle.get("value") as EmailConfirmationArgs?
                } else {
                    throw UnsupportedOperationException("${EmailConfirmationArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so callers must always put it under "value" before
                // navigating.
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }

            return EmailConfirmationFragmentArgs(__value)
        }

        @JvmStatic
        fun fromSavedStateHandle(_savedStateHandle: SavedStateHandle): EmailConfirmationFragmentArgs {
            val __value: EmailConfirmationArgs?
            if (_savedStateHandle.contains("value")) {
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java) || Serializable::class.java.isAssignableFrom(EmailConfirmationArgs::class.java)) {
                    // Read with the nullable type so that a stored null reaches the null check
                    // below.
                    __value = _savedStateHandle.get<EmailConfirmationArgs?>("value")
                } else {
                    throw UnsupportedOperationException("${EmailConfirmationArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__value == null) {
                    throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
            }

            return EmailConfirmationFragmentArgs(__value)
        }
    }
}
