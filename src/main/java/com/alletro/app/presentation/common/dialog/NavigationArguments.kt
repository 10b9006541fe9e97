package com.alletro.app.presentation.common.dialog

import android.os.Parcelable

/**
 * Marker for argument types that must be Parcelable for navigation.
 */
interface NavigationArguments : Parcelable
