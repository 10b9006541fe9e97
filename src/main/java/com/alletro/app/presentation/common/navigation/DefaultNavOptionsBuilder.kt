package com.alletro.app.presentation.common.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import com.alletro.app.R

/**
 * Push and pop use the same slide animations. The caller's block runs after the animations are
 * set, so it can override them or add options such as popUpTo.
 */
fun slideTransitionNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit = {}) = navOptions {
    anim {
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_right
        popEnter = R.anim.slide_in_right
        popExit = R.anim.slide_out_right
    }
    optionsBuilder()
}

/**
 * Same as the slide variant but with fade animations.
 */
fun fadeTransitionNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit = {}) = navOptions {
    anim {
        enter = R.anim.fade_in
        exit = R.anim.fade_out
        popEnter = R.anim.fade_in
        popExit = R.anim.fade_out
    }
    optionsBuilder()
}
