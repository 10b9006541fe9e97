/*
 * Holds one shared composable lambda for a button label. It shows the record-voice-message string
 * in the theme's enabled-primary button colour with body1 typography.
 */
package com.alletro.sdk.ui.requests.createrequest.requestdescriptiontextvoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

internal object ComposableSingletonsRequestDescriptionTextVoiceInputScreenKt {
  // Content of the "record voice message" secondary button
  internal val `lambda$-414089187`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.scr_any_btn_record_voice_message),
      color = UiKit.components.themeColors().button.enabledPrimary,
      style = UiKit.components.typography.body1
    )
  }
}
