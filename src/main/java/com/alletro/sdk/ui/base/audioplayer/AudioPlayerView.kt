/*
 * Draws the player row for one audio clip: a play/pause button, a waveform with a time label, and
 * a delete icon when the clip is editable. The row holds no playback state of its own. The button
 * icon, the waveform progress and the time label are all read from AudioPlayerState. Each user
 * action is sent as an AudioPlayerEvent that carries state.audioIdentifier, so the caller must
 * handle the event and pass back an updated state before the row changes.
 */
package com.alletro.sdk.ui.base.audioplayer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alletro.sdk.R
import com.alletro.sdk.ui.audioplayer.AudioWaveform
import com.alletro.sdk.ui.base.extensions.clipRounded
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.common.clickableSingle
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun AudioPlayerView(
    state: AudioPlayerState,
    modifier: Modifier = Modifier,
    onEvent: (AudioPlayerEvent) -> Unit
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon shows pause only while Playing. Prepared, Paused and Ended all show the play
        // icon.
        Image(
            painter = when (state.audioPlayState) {
                AudioPlayState.Playing -> painterResource(R.drawable.csdk_ic_pause)
                else -> painterResource(R.drawable.csdk_ic_play)
            },
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .clipRounded()
                .background(UiKit.components.themeColors().button.enabledPrimary)
                .clickableSingle(LocalIndication.current) {
                    // Prepared and Ended both send PlayButtonClicked, but Paused sends
                    // ResumeButtonClicked. The handler can therefore tell starting over from
                    // continuing, even though all three states show the same icon.
                    when (state.audioPlayState) {
                        AudioPlayState.Playing -> onEvent(AudioPlayerEvent.PauseButtonClicked(state.audioIdentifier))
                        AudioPlayState.Prepared -> onEvent(AudioPlayerEvent.PlayButtonClicked(state.audioIdentifier))
                        AudioPlayState.Paused -> onEvent(AudioPlayerEvent.ResumeButtonClicked(state.audioIdentifier))
                        AudioPlayState.Ended -> onEvent(AudioPlayerEvent.PlayButtonClicked(state.audioIdentifier))
                    }
                }
        )

        // weight(1f) gives this box all the width left over after the fixed 52dp button, the 24dp
        // delete icon when present, and the 8dp gaps.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(12.dp))
                .background(UiKit.components.themeColors().audioControlBackground)
        ) {
            // The waveform takes the weighted share, so the time text keeps its natural width and
            // the waveform shrinks or grows to fit.
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .width(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The corner radius is converted from dp to pixels with the current density, while
                // the bar sizes are passed as dp. A drag or tap only sends
                // PlaybackPositionManuallyChanged with the new progress. The drawn position still
                // comes from state.playingProgress, so it moves only once the caller supplies new
                // state.
                AudioWaveform(
                    modifier = Modifier.weight(1f),
                    waveformBorderBrush = SolidColor(UiKit.components.themeColors().text.secondary),
                    waveformFillBrush = SolidColor(UiKit.components.themeColors().button.enabledPrimary),
                    waveformCornerR = with(LocalDensity.current) { 4.dp.toPx() },
                    amplitudes = state.amplitudes,
                    playingProgress = state.playingProgress,
                    barMinHeight = 2.dp,
                    barSpace = 3.dp,
                    barWidth = 2.dp,
                    onProgressChanged = { progress ->
                        onEvent(
                            AudioPlayerEvent.PlaybackPositionManuallyChanged(
                                audioIdentifier = state.audioIdentifier, newPosition = progress
                            )
                        )
                    }
                )
                // The text is shown exactly as the state provides it, and no time formatting
                // happens here.
                Text(
                    text = state.displayedTimeProgress, style = UiKit.components.typography.caption, color = UiKit.components.themeColors().text.primary
                )
            }
        }

        // In read-only mode the delete icon is left out entirely, and the weighted waveform box
        // widens to fill its space.
        if (state.isReadOnly.not()) {
            Image(
                painter = painterResource(R.drawable.csdk_ic_delete_image),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickableWithRipple(
                        radius = 24.dp,
                        color = UiKit.components.themeColors().button.rippleSecondary
                    ) { onEvent(AudioPlayerEvent.DeleteButtonClicked(state.audioIdentifier)) },
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.secondary)
            )
        }
    }
}
