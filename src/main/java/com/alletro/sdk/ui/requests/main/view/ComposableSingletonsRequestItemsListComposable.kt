/*
 * Holds reusable composable lambdas for the requests list: a loading row and an 8 dp spacer as
 * lazy list items, plus the contents of the create-request and retry buttons. Each is a val in an
 * object, so every use shares the same lambda instance.
 */
@file:Suppress("ktlint")

package com.alletro.sdk.ui.requests.main.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

internal object ComposableSingletonsRequestItemsListComposable {
  /**
   * Uses LazyItemScope as its receiver, so it can be passed directly as a lazy list item's
   * content, and it spans the full row width.
   */
  internal val itemsLoadingItem: @Composable LazyItemScope.() -> Unit =
      {
      ItemsLoading(modifier = Modifier.fillMaxWidth())
      }
  internal val spacerItem: @Composable LazyItemScope.() -> Unit =
      {
      Spacer(modifier = Modifier.height(8.dp))
      }

  /**
   * Centers a 24 dp add icon and the create-request label in a row padded by 14 dp, with a 12 dp
   * gap between them. The icon tint and the text color both use the secondary button's enabled
   * text color, so they match.
   */
  internal val createRequestButtonContent: @Composable () -> Unit =
      {
      Row(modifier = Modifier.fillMaxWidth().padding(14.dp),
          horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
        {
          Image(painter = painterResource(R.drawable.csdk_ic_add),
              contentDescription = null,
              colorFilter = ColorFilter.tint(color = UiKit.components.themeColors().text.onButtonSecondaryEnabled),
              modifier = Modifier.size(24.dp))
          Spacer(modifier = Modifier.width(12.dp))
          val text = stringResource(id = R.string.scr_any_lbl_create_new_request)
          val body1 = UiKit.components.typography.body1
          Text(text = text, style = body1, color = UiKit.components.themeColors().text.onButtonSecondaryEnabled)
        }
      }
  /**
   * Unlike the create button, the retry label is a literal in the code rather than a string
   * resource, and it uses the default text style.
   */
  internal val retryButtonContent: @Composable RowScope.() -> Unit =
      {
      Text(text = "Повторить")
      }

}
