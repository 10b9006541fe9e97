package com.alletro.sdk.ui.common.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage

/**
 * A remote image, such as a service icon, loaded by Coil; a null url draws nothing.
 */
@Composable
fun GenericAsyncImage(imageUrl: String?, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) {
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier, colorFilter = colorFilter)
}
