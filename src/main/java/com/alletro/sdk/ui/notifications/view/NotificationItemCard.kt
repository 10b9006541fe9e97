/*
 * Draws one notification as a top-aligned, left-aligned column with the title, the body text and
 * an optional date line, each styled from UiKit. The item arrives already formatted by the mapper,
 * so the card only checks whether a date string exists.
 */
package com.alletro.sdk.ui.notifications.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.notifications.NotificationsScreenEvent
import com.alletro.sdk.ui.notifications.item.NotificationItem
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun NotificationItemCard(
    notificationItem: NotificationItem,
    modifier: Modifier = Modifier,
    onEvent: (NotificationsScreenEvent.NotificationItemEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = notificationItem.title,
            style = UiKit.components.typography.body1
        )

        // Each line after the title adds its own 8 dp top padding, so the gaps come from the
        // children and not from the Column arrangement.
        Text(
            text = notificationItem.text,
            modifier = Modifier.padding(top = 8.dp),
            style = UiKit.components.typography.body3
        )

        // The date row is emitted only when the mapper produced a string; when it is null, the
        // column ends after the body text.
        notificationItem.dateTimeFormatted?.let {
            Text(
                text = notificationItem.dateTimeFormatted,
                modifier = Modifier.padding(top = 8.dp),
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.comment
            )
        }
    }
}
