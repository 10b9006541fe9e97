/*
 * Navigation target: a destination id, plus optional arguments and NavOptions.
 */
package com.alletro.app.presentation.ui.splash

import android.os.Bundle
import androidx.navigation.NavOptions

class Screen(
    val id: Int,
    val bundle: Bundle? = null,
    val navOptions: NavOptions? = null
)
