/*
 * Holds the one required argument for the welcome screen, a UserEntity, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "user". Each method checks at runtime whether
 * UserEntity is Parcelable or Serializable and stores or reads it that way. If it is neither, the
 * method throws UnsupportedOperationException. The two from- methods undo toBundle and
 * toSavedStateHandle, and they throw IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.alletro.app.presentation.ui.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alletro.app.data.model.UserEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class WelcomeFragmentArgs(
  public val `user`: UserEntity,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserEntity::class.java)) {
      result.putParcelable("user", this.`user` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserEntity::class.java)) {
      result.putSerializable("user", this.`user` as Serializable)
    } else {
      throw UnsupportedOperationException(UserEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserEntity::class.java)) {
      result.set("user", this.`user` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserEntity::class.java)) {
      result.set("user", this.`user` as Serializable)
    } else {
      throw UnsupportedOperationException(UserEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
      // Setting this class's loader on the bundle lets the stored UserEntity class be found when
      // the value is unmarshalled.
      bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
      val __user : UserEntity?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(UserEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(UserEntity::class.java)) {
          // Both storage forms are read back with the same get and cast, so a value of another
          // type under "user" fails with ClassCastException.
          __user = bundle.get("user") as UserEntity?
        } else {
          throw UnsupportedOperationException(UserEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error with its own message, separate from a
        // missing key.
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return WelcomeFragmentArgs(__user)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelcomeFragmentArgs {
      val __user : UserEntity?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(UserEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(UserEntity::class.java)) {
          // Unlike fromBundle, no class loader is set before the value is read here.
          __user = savedStateHandle["user"]
        } else {
          throw UnsupportedOperationException(UserEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__user == null) {
          throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      return WelcomeFragmentArgs(__user)
    }
  }
}
