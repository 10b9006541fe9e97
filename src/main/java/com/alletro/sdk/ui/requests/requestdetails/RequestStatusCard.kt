/*
 * Shows a request's status as a single card row: a tinted status icon, the status label, and the
 * date-time at the far end. The icon, its tint and the label all come as resource ids from
 * requestStatusInfo.status, while dateTime is shown as the plain string it arrives as.
 */
package com.alletro.sdk.ui.requests.requestdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.requests.requestdetails.item.RequestStatusInfoItem
import com.alletro.sdk.ui.theme.UiKit

/**
 * Карточка, отображающая статус заявки.
 */
@Composable
internal fun RequestStatusCard(
    requestStatusInfo: RequestStatusInfoItem,
    modifier: Modifier = Modifier
) {
    DefaultCard(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is null because the status label beside it already carries the
            // meaning; the tint replaces the drawable's own colours with the status colour.
            Image(
                painter = painterResource(requestStatusInfo.status.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(colorResource(requestStatusInfo.status.iconColorRes))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Weight 1f gives the label all the width the icon and date leave over, so the date
            // stays pinned to the right edge.
            Text(
                text = stringResource(requestStatusInfo.status.textRes),
                modifier = Modifier.weight(1f),
                style = UiKit.components.typography.h6
            )
            // The date-time keeps its natural width and is not formatted here.
            Text(
                text = requestStatusInfo.dateTime,
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.comment
            )
        }
    }
}
