/*
 * A Compose row that shows one large circular image and three smaller circular preset images, and
 * sends every user choice to the caller as a PlacementImageSelectorEvent. It keeps no image state
 * of its own: it reads the URIs and the default-image flag from PlacementImageSelectorState, and
 * the caller is expected to update that state when events arrive. The large image opens the system
 * photo picker. Its corner button opens the picker while the default image is shown and otherwise
 * asks to delete the image. Picker results come back as ImagePicked.
 */
package com.alletro.sdk.ui.placements

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alletro.sdk.R
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PlacementImageSelector(
    imageSelectorState: PlacementImageSelectorState,
    modifier: Modifier = Modifier,
    onImageSelectorEvent: (PlacementImageSelectorEvent) -> Unit
) {
    val pickVisualMediaContract = ActivityResultContracts.PickVisualMedia()
    // The picked URI is passed on unchanged. If the user cancels, PickVisualMedia returns null, so
    // ImagePicked can carry null and the caller must handle that case.
    val pickVisualMediaLauncher = rememberLauncherForActivityResult(
        contract = pickVisualMediaContract,
        onResult = { pickedImageUri ->
            onImageSelectorEvent.invoke(PlacementImageSelectorEvent.ImagePicked(pickedImageUri))
        }
    )
    // Kept with rememberSaveable so a pending request survives activity recreation. When it is
    // true during composition, it causes one picker launch.
    var pickRequested by rememberSaveable { mutableStateOf(false) }

    if (pickRequested) {
        // Cleared before launching so the recomposition caused by this write skips the branch and
        // the picker is not opened a second time.
        pickRequested = false

        // SideEffect runs only after the composition is applied, so the launcher is called outside
        // the composition phase and not while the UI is still being built.
        SideEffect {
            pickVisualMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    // The weights 2, 1, 1 and 1 split the width left after three 15.dp gaps. On a 345.dp row,
    // 300.dp remains, so the main image gets 120.dp and each preset gets 60.dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // TopStart places the main image in the corner, and the action button overlays it through
        // its own BottomEnd alignment.
        Box(
            modifier = Modifier.weight(2f),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder background is clipped to the circle and stays visible while the URI
            // loads, or when the URI is null.
            AsyncImage(
                model = imageSelectorState.selectedImageUri,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .aspectRatio(1f)
                    .fillMaxSize()
                    .background(UiKit.components.themeColors().imagePlaceholder)
                    .clickable {
                        pickVisualMediaLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
            )

            // RoundedCornerShape(100) means 100 percent corners, which gives a full circle. The
            // clip comes after background and border, so the click ripple is limited to the circle
            // as well.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = UiKit.components.themeColors().background,
                        shape = RoundedCornerShape(100)
                    )
                    .border(
                        width = 1.dp,
                        color = UiKit.components.themeColors().border,
                        shape = RoundedCornerShape(100)
                    )
                    .clip(RoundedCornerShape(100))
                    .align(Alignment.BottomEnd)
                    .clickable {
                        // The same flag controls both this action and the icon below, so the icon
                        // always matches what a tap will do.
                        if (imageSelectorState.isDefaultImageSelected) {
                            pickVisualMediaLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        } else {
                            onImageSelectorEvent.invoke(PlacementImageSelectorEvent.DeleteImageClicked)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                if (imageSelectorState.isDefaultImageSelected) {
                    AddImageIcon()
                } else {
                    DeleteImageIcon()
                }
            }
        }

        // Each preset sends its own URI with the event, so the caller knows which preset was
        // tapped without reading the state again.
        AsyncImage(
            model = imageSelectorState.firstImageItemUri,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .aspectRatio(1f)
                .weight(1f)
                .background(UiKit.components.themeColors().imagePlaceholder)
                .clickable {
                    onImageSelectorEvent.invoke(
                        PlacementImageSelectorEvent.FirstImageClicked(imageSelectorState.firstImageItemUri)
                    )
                }
        )

        AsyncImage(
            model = imageSelectorState.secondImageItemUri,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .aspectRatio(1f)
                .weight(1f)
                .background(UiKit.components.themeColors().imagePlaceholder)
                .clickable {
                    onImageSelectorEvent.invoke(
                        PlacementImageSelectorEvent.SecondImageClicked(imageSelectorState.secondImageItemUri)
                    )
                }
        )

        AsyncImage(
            model = imageSelectorState.thirdImageItemUri,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .aspectRatio(1f)
                .weight(1f)
                .background(UiKit.components.themeColors().imagePlaceholder)
                .clickable {
                    onImageSelectorEvent.invoke(
                        PlacementImageSelectorEvent.ThirdImageClicked(imageSelectorState.thirdImageItemUri)
                    )
                }
        )
    }
}

/**
 * Camera icon tinted with the enabled primary button colour, shown while the default image is
 * selected.
 */
@Composable
private fun AddImageIcon() {
    Image(
        painter = painterResource(R.drawable.csdk_ic_camera),
        contentDescription = null,
        modifier = Modifier.width(20.dp),
        colorFilter = ColorFilter.tint(UiKit.components.themeColors().button.enabledPrimary)
    )
}

/**
 * Delete icon tinted with the theme's delete colour, shown once a non-default image is selected.
 */
@Composable
private fun DeleteImageIcon() {
    Image(
        painter = painterResource(R.drawable.csdk_ic_delete_image),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(UiKit.components.themeColors().deleteColor)
    )
}
