/*
 * Holds this screen's one required navigation argument, a RegistrationArgs, and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "value". Both writers and both readers first
 * check at runtime whether RegistrationArgs is Parcelable or Serializable. That check decides how
 * the value is stored, and a type that is neither makes them throw UnsupportedOperationException.
 * Both readers also throw IllegalArgumentException when the key is absent or holds null, because
 * the argument has no default.
 */
package com.alletro.app.presentation.ui.auth.registration

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class RegistrationFragmentArgs(
  val value: RegistrationArgs
) : NavArgs {
  /**
   * Parcelable is tested first, so a type that implements both interfaces is stored as Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
      result.putParcelable("value", this.value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
      result.putSerializable("value", this.value as Serializable)
    } else {
      throw UnsupportedOperationException(RegistrationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same rules as toBundle but writes into a new SavedStateHandle, for example to
   * supply arguments to a view model.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
      result.set("value", this.value as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
      result.set("value", this.value as Serializable)
    } else {
      throw UnsupportedOperationException(RegistrationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
      // Gives the bundle this app's class loader so it can rebuild RegistrationArgs when it
      // unmarshals the stored value.
      bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
      val __value : RegistrationArgs?
      if (bundle.containsKey("value")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          // bundle.get returns the value in whichever form it was stored, and the cast restores it
          // as RegistrationArgs.
          __value = bundle.get("value") as RegistrationArgs?
        } else {
          throw UnsupportedOperationException(RegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected because the value property cannot be
        // null.
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      return RegistrationFragmentArgs(__value)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistrationFragmentArgs {
      val __value : RegistrationArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationArgs::class.java)) {
          // Unlike fromBundle, this reader does not set a class loader and reads the value
          // straight from the handle.
          __value = savedStateHandle.get<RegistrationArgs?>("value")
        } else {
          throw UnsupportedOperationException(RegistrationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__value == null) {
          throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means the value was present and not null.
      return RegistrationFragmentArgs(__value)
    }
  }
}
