/*
 * Holds one composable lambda that fills a button row with the localized label for adding a new
 * address. The label is centred vertically and across the full row width, using the theme's
 * pressed secondary button colour and the button typography.
 */
package com.alletro.sdk.ui.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

/**
 * An object's vals are created once, so every caller shares this one lambda instance.
 */
internal object `ComposableSingletons$WelcomeScreenKt` {
  // Content of the secondary "add new address" button on the welcome screen.
  internal val `lambda$1993808953`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.scr_welcome_lbl_add_new_address),
      modifier = Modifier.align(Alignment.CenterVertically).fillMaxWidth(),
      color = UiKit.components.themeColors().button.pressedSecondary,
      textAlign = TextAlign.Center,
      style = UiKit.components.typography.button
    )
  }
}
