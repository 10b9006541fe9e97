/*
 * Converts the one required navigation argument, a PinCodeArgs stored under the key "value",
 * between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write it, and the companion's fromBundle and fromSavedStateHandle read it
 * back, so both directions must use the same key. Every path stores or reads it as Parcelable
 * first, then Serializable, and throws UnsupportedOperationException if PinCodeArgs is neither.
 * Reading throws IllegalArgumentException when the key is absent or holds null, because there is
 * no default to fall back on.
 */
package com.alletro.app.presentation.ui.auth.pincode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PinCodeFragmentArgs(
  val `value`: PinCodeArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the instance, so every call takes the same branch;
    // if PinCodeArgs implemented both interfaces, Parcelable would win.
    if (Parcelable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
      result.putParcelable("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
      result.putSerializable("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PinCodeArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
      result.set("value", this.`value` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
      result.set("value", this.`value` as Serializable)
    } else {
      throw UnsupportedOperationException(PinCodeArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel this app's own
      // classes, such as PinCodeArgs.
      bundle.classLoader = PinCodeFragmentArgs::class.java.classLoader
      val __value : PinCodeArgs?
      if (bundle.containsKey("value")) {
        if (Parcelable::class.java.isAssignableFrom(PinCodeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
          // bundle.get returns whatever was stored, so a non-null value of another type under
          // "value" fails here with ClassCastException, not with the IllegalArgumentException
          // below.
          __value = bundle.get("value") as PinCodeArgs?
        } else {
          throw UnsupportedOperationException(PinCodeArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Having the key is not enough: a key stored with a null value still gets here and is
        // rejected.
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PinCodeFragmentArgs(__value)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinCodeFragmentArgs {
      // Same rules as fromBundle, except that no class loader is set, since the handle returns the
      // objects it already holds.
      val __value : PinCodeArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(PinCodeArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(PinCodeArgs::class.java)) {
          __value = savedStateHandle.get<PinCodeArgs?>("value")
        } else {
          throw UnsupportedOperationException(PinCodeArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return PinCodeFragmentArgs(__value)
    }
  }
}
