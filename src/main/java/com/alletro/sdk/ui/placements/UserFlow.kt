/*
 * Two kotlinx-serializable flow values: Onboarding and Main.
 */
package com.alletro.sdk.ui.placements

import kotlinx.serialization.Serializable

@Serializable
enum class UserFlow {
    Onboarding,
    Main
}
