/*
 * Holds one shared lambda that draws a full-width loading indicator as a lazy list item, so lists
 * can reuse the same instance.
 */
package com.alletro.sdk.ui.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alletro.sdk.ui.requests.main.view.ItemsLoading

internal object ComposableSingletons {
  internal val itemsLoadingItem: @Composable LazyItemScope.() -> Unit =
      {
        ItemsLoading(modifier = Modifier.fillMaxWidth())
      }
}
