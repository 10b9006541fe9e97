/*
 * Holds one reusable composable lambda that shows a request status as text inside animated
 * content. The status supplies both its string and its color resource, and the h7 style comes from
 * the UI kit typography.
 */
@file:Suppress("ktlint")

package com.alletro.sdk.ui.requests.main.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.alletro.sdk.ui.requests.main.item.RequestItemStatus
import com.alletro.sdk.ui.theme.UiKit

internal object ComposableSingletonsRequestItemCard {
  internal val requestStatusText: @Composable AnimatedContentScope.(RequestItemStatus) -> Unit =
      { requestItemStatus ->
      val text = stringResource(id = requestItemStatus.textRes)
      val h7 = UiKit.components.typography.h7
          val color = colorResource(id = requestItemStatus.textColorRes)
      Text(text = text, style = h7, color = color)
      }

}
