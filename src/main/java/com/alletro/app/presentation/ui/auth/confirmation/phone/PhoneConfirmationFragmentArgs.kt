/*
 * Wraps PhoneConfirmationArgs as the single navigation argument of the phone confirmation screen,
 * converting it to and from a Bundle or a SavedStateHandle under the key "value". toBundle and
 * toSavedStateHandle write that key, while fromBundle and fromSavedStateHandle read it back, so
 * the key string must stay identical in all four.
 */
package com.alletro.app.presentation.ui.auth.confirmation.phone

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class PhoneConfirmationFragmentArgs(
  val `value`: PhoneConfirmationArgs,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // PhoneConfirmationArgs implements Parcelable, so the value is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
      result.putParcelable("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
      result.putSerializable("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PhoneConfirmationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type test as toBundle; the Parcelable value is set into the handle under the same key.
    if (Parcelable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
      result.set("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
      result.set("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PhoneConfirmationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
      // The class loader is set before any read so the parcelled PhoneConfirmationArgs and its
      // TargetAction can be recreated from the classes this loader can see.
      bundle.setClassLoader(PhoneConfirmationFragmentArgs::class.java.getClassLoader())
      val `value`: PhoneConfirmationArgs?
      if (bundle.containsKey("value")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
          // bundle.get is deprecated, hence the suppression above; a value of some other type
          // stored under "value" fails this cast with a ClassCastException.
          `value` = bundle.get("value") as PhoneConfirmationArgs?
        } else {
          throw UnsupportedOperationException(PhoneConfirmationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is also rejected, so both a missing and a null
        // argument end in IllegalArgumentException rather than a later crash.
        if (`value` == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PhoneConfirmationFragmentArgs(`value`)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneConfirmationFragmentArgs {
      // Same checks as fromBundle but without setting a class loader: a missing key or a null
      // value throws IllegalArgumentException.
      val `value`: PhoneConfirmationArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneConfirmationArgs::class.java)) {
          // The read type is inferred from the PhoneConfirmationArgs? declaration above.
          `value` = savedStateHandle["value"]
        } else {
          throw UnsupportedOperationException(PhoneConfirmationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`value` == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PhoneConfirmationFragmentArgs(`value`)
    }
  }
}
