/*
 * Holds the texts and the read-only list of suggested addresses a welcome screen shows, typed as
 * ScreenContent.
 */
package com.alletro.sdk.ui.welcome

import com.alletro.sdk.ui.base.screen.ScreenContent

import kotlinx.collections.immutable.ImmutableList

data class WelcomeScreenContent(
    val welcomeMessageTitle: String,
    val welcomeMessageSubtitle: String,
    val suggestedAddresses: ImmutableList<SuggestedAddressItem>,
    val addButtonText: String
) : ScreenContent
