/*
 * Renders one request as a clickable card. The card has a header with the request number and an
 * animated status indicator, then the request kind with either an audio player or a text
 * description. Below that come the placement and responsible-person rows, and a footer with the
 * attached-file count and the formatted date. Every value shown comes from the RequestItem passed
 * in, and the card holds no state of its own, so the caller must supply a new item for the card to
 * change. User actions leave only through onEvent, as Clicked carrying the item's id or as wrapped
 * audio player events.
 */
package com.alletro.sdk.ui.requests.main.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.audioplayer.AudioPlayerView
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.requests.main.RequestsScreenEvent
import com.alletro.sdk.ui.requests.main.item.RequestItem
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun RequestItemCard(
    requestItem: RequestItem,
    modifier: Modifier = Modifier,
    onEvent: (RequestsScreenEvent.RequestItemEvent) -> Unit,
) {
    // A tap anywhere on the card sends only the item's id, so the handler has to find the item
    // from that id and cannot read other fields here.
    DefaultCard(
        modifier = modifier,
        indication = LocalIndication.current,
        onClick = {
            onEvent(RequestsScreenEvent.RequestItemEvent.Clicked(requestItemId = requestItem.id))
        },
    ) {
        // spacedBy(16.dp) puts a fixed 16dp gap between each of the five sections of the card.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.scr_request_lbl_request_number, requestItem.number),
                    color = UiKit.components.themeColors().text.secondary,
                    style = UiKit.components.typography.body3,
                )
                // Keyed on isStatusUpdating, so flipping that flag swaps the spinner and the
                // status icon with the default content transition. Both branches take their colour
                // from status.iconColorRes, so the colour holds across the swap.
                AnimatedContent(
                    targetState = requestItem.isStatusUpdating,
                    label = ""
                ) { updating ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (updating) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = colorResource(requestItem.status.iconColorRes),
                            )
                        } else {
                            Image(
                                painter = painterResource(requestItem.status.iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(
                                    colorResource(requestItem.status.iconColorRes)
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // A second AnimatedContent, keyed on status alone, animates the label
                        // whenever the status changes, even if the updating flag stays the same.
                        // While the item is updating, the current status text stays on screen next
                        // to the spinner.
                        AnimatedContent(targetState = requestItem.status, label = "") { status ->
                            Text(
                                modifier = Modifier,
                                text = stringResource(status.textRes),
                                color = UiKit.components.themeColors().text.secondary,
                                style = UiKit.components.typography.body3,
                            )
                        }
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = requestItem.requestKind,
                    style = UiKit.components.typography.body1,
                )
                // The audio player takes precedence: when audioDescriptionPlayerState is non-null,
                // only the player is shown and textDescription is ignored. The elvis branch runs
                // only when the player state is null, and if both values are null this block shows
                // nothing under the request kind.
                requestItem.audioDescriptionPlayerState?.let { playerState ->
                    AudioPlayerView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        state = playerState,
                        onEvent = { event ->
                            onEvent(RequestsScreenEvent.RequestItemEvent.DescriptionAudioEvent(event))
                        },
                    )
                } ?: requestItem.textDescription?.let { text ->
                    Text(
                        text = text,
                        style = UiKit.components.typography.body3,
                    )
                }
            }
            RequestColumnInfo(
                title = stringResource(R.string.scr_any_lbl_placement),
                value = requestItem.placementName,
            )
            RequestColumnInfo(
                title = stringResource(R.string.scr_any_lbl_responsible_person),
                value = requestItem.responsiblePersonFullName,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.csdk_ic_clip),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // clippedFilesCount is used twice: once as the number in the format string and
                    // once to pick the plural form of the word for files. For example, counts of 1
                    // and 5 select different plural entries according to the locale's plural
                    // rules.
                    Text(
                        text = stringResource(
                            R.string.scr_requests_lbl_clipped_files,
                            requestItem.clippedFilesCount,
                            pluralStringResource(
                                R.plurals.files,
                                requestItem.clippedFilesCount
                            )
                        ),
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.comment,
                    )
                }
                // dateTimeFormatted is shown exactly as provided, so any date formatting or locale
                // handling has to happen before the item reaches this card.
                Text(
                    text = requestItem.dateTimeFormatted,
                    color = UiKit.components.themeColors().text.secondary,
                    style = UiKit.components.typography.comment,
                )
            }
        }
    }
}
