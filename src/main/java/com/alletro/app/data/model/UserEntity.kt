package com.alletro.app.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A row of the `user` table; the column order is the one UserDao_Impl binds and reads.
 * isAuthorizationFinished lives only in memory.
 */
@Parcelize
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey val id: String,
    val name: String,
    val phone: String,
    val email: String,
    val pinCode: String,
    val token: String,
    val refresh: String,
    val lastAuth: Boolean,
    val photoPath: String,
    val autoSignIn: Boolean,
    val fingerPrintSignIn: Boolean,
    val showPlacementTooltip: Boolean,
    val notificationEnable: Boolean,
    val firstLogin: Boolean,
    @Ignore val isAuthorizationFinished: Boolean = false,
) : Parcelable
