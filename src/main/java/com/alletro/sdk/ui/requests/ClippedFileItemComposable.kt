/*
 * Draws one attached file of a request as a square, rounded thumbnail with its name below. In
 * editable mode it also draws a red close badge in the top end corner. Thumbnails load
 * asynchronously through Coil, with a loader that can decode video frames, and a tinted generic
 * file icon stands in while loading or on failure. Taps reach the caller only as FileEvent values:
 * Clicked with the file id, or DeleteClicked with the whole item.
 */
package com.alletro.sdk.ui.requests

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.extensions.clipRounded
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.common.forwardingPainter
import com.alletro.sdk.ui.requests.requestdetails.FileEvent
import com.alletro.sdk.ui.requests.requestdetails.item.FileTableItem
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun ClippedFileItemComposable(
    file: FileTableItem.ClippedFileItem,
    readOnly: Boolean,
    modifier: Modifier = Modifier,
    onFileEvent: (FileEvent) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Tapping the card is enabled only when readOnly is true. In edit mode the card itself
        // ignores taps and only the close badge reacts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .clickable(
                    enabled = readOnly,
                    onClick = { onFileEvent(FileEvent.Clicked(file.id)) }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val defaultImagePainter = painterResource(R.drawable.csdk_ic_file)
            // The default file icon is wrapped with the secondary text tint, and this one painter
            // serves as both placeholder and error image.
            val forwardingPainter = forwardingPainter(
                defaultImagePainter,
                colorFilter = ColorFilter.tint(
                    color = UiKit.components.themeColors().text.secondary,
                )
            )
            // The ImageLoader is built inline with LocalContext and is not remembered, so a new
            // one is created whenever this block recomposes. Adding VideoFrameDecoder lets Coil
            // show a frame from video URIs instead of falling back to the file icon.
            AsyncImage(
                model = file.imageUri,
                contentDescription = null,
                imageLoader = ImageLoader
                    .Builder(LocalContext.current)
                    .components {
                        add(VideoFrameDecoder.Factory())
                    }
                    .build(),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = forwardingPainter,
                error = forwardingPainter,
                contentScale = ContentScale.Crop
            )
            // Names longer than two lines are cut with an ellipsis and centred under the
            // thumbnail.
            Text(
                text = file.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                color = UiKit.components.themeColors().text.secondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = UiKit.components.typography.caption
            )
        }
        // The badge is placed after the Column inside the Box, so it draws on top of the thumbnail
        // and is aligned to the Box's top end corner.
        if (!readOnly) {
            // Clip and background come before the 2 dp error-coloured border, and the clickable
            // ripple is applied last. Its 24 dp radius matches the badge size.
            Image(
                painter = painterResource(id = R.drawable.csdk_ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clipRounded()
                    .background(UiKit.components.themeColors().background)
                    .border(
                        width = 2.dp,
                        color = UiKit.components.themeColors().text.error,
                        shape = RoundedCornerShape(100)
                    )
                    .align(Alignment.TopEnd)
                    .clickableWithRipple(
                        radius = 24.dp,
                        color = UiKit.components.themeColors().button.rippleSecondary,
                        onClick = { onFileEvent(FileEvent.DeleteClicked(file)) }
                    ),
                colorFilter = ColorFilter.tint(
                    color = UiKit.components.themeColors().text.error
                )
            )
        }
    }
}
