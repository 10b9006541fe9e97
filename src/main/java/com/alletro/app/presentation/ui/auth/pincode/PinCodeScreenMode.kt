/*
 * Names the three modes of the PIN screen, each carrying the user it acts on, and makes them
 * Parcelable by hand. Each subclass writes only its user and reads it back through UserEntity's
 * parcelize creator. The parcel therefore holds no marker of which subclass wrote it, so whoever
 * reads it must already know the concrete class and use that class's CREATOR.
 */
package com.alletro.app.presentation.ui.auth.pincode

import android.os.Parcel
import android.os.Parcelable
import com.alletro.app.data.model.UserEntity
import kotlinx.parcelize.parcelableCreator

sealed class PinCodeScreenMode : Parcelable {

  abstract val user: UserEntity

  /**
   * Install, Enter and Change have identical bodies and differ only by their type.
   */
  class Install(user: UserEntity) : PinCodeScreenMode() {

    override val user: UserEntity = user

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      user.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Install> {
      /**
       * This reads exactly what writeToParcel wrote, so any field added to one must be added to
       * the other in the same order.
       */
      override fun createFromParcel(parcel: Parcel): Install = Install(parcelableCreator<UserEntity>().createFromParcel(parcel))
      override fun newArray(size: Int): Array<Install?> = arrayOfNulls(size)
    }
  }

  class Enter(user: UserEntity) : PinCodeScreenMode() {

    override val user: UserEntity = user

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      user.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Enter> {
      override fun createFromParcel(parcel: Parcel): Enter = Enter(parcelableCreator<UserEntity>().createFromParcel(parcel))
      override fun newArray(size: Int): Array<Enter?> = arrayOfNulls(size)
    }
  }

  class Change(user: UserEntity) : PinCodeScreenMode() {

    override val user: UserEntity = user

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      user.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Change> {
      override fun createFromParcel(parcel: Parcel): Change = Change(parcelableCreator<UserEntity>().createFromParcel(parcel))
      override fun newArray(size: Int): Array<Change?> = arrayOfNulls(size)
    }
  }

}
