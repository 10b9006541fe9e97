/*
 * Carries one optional RequestsArgs value under the key "value". toBundle and toSavedStateHandle
 * write it, and the companion's fromBundle and fromSavedStateHandle read it back. The storage type
 * is chosen at run time by checking whether RequestsArgs is Parcelable, then whether it is
 * Serializable.
 */
package com.alletro.app.presentation.ui.requests

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alletro.app.presentation.ui.webview.RequestsArgs
import java.io.Serializable

data class RequestsFragmentArgs(
  val value: RequestsArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If RequestsArgs is neither Parcelable nor Serializable, nothing is written, and reading the
    // result back yields a null value.
    if (Parcelable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
      result.putParcelable("value", this.value as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
      result.putSerializable("value", this.value as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
      result.set("value", this.value as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
      result.set("value", this.value as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestsFragmentArgs {
      // The class loader is set before reading so that a Parcelable RequestsArgs can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(RequestsFragmentArgs::class.java.classLoader)
      val __value : RequestsArgs?
      if (bundle.containsKey("value")) {
        // When the key is present but the type is neither Parcelable nor Serializable, this throws
        // UnsupportedOperationException rather than returning null.
        if (Parcelable::class.java.isAssignableFrom(RequestsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
          __value = bundle.get("value") as RequestsArgs?
        } else {
          throw UnsupportedOperationException(RequestsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives a null value, the same as the constructor default.
        __value = null
      }
      return RequestsFragmentArgs(__value)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestsFragmentArgs {
      val __value : RequestsArgs?
      if (savedStateHandle.contains("value")) {
        if (Parcelable::class.java.isAssignableFrom(RequestsArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestsArgs::class.java)) {
          __value = savedStateHandle.get<RequestsArgs?>("value")
        } else {
          throw UnsupportedOperationException(RequestsArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __value = null
      }
      return RequestsFragmentArgs(__value)
    }
  }
}
