/*
 * Builds Compose UI for the placements list: a screen that shows themed content inside BaseScreen
 * and sends user events back to its view model, plus two public pieces, a secondary button with a
 * tinted leading icon and a clickable card. Colors, typography and wrapper components all come
 * from UiKit.components, so the active theme sets the final look.
 */
package com.alletro.sdk.ui.placements.placementslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun PlacementsScreen(
    navController: NavController,
    onBackRequested: (() -> Unit)? = null,
    viewModel: PlacementsViewModel = hiltViewModel()
) {
    // BaseScreen gets the view model and nav controller and passes each screen state into this
    // lambda.
    BaseScreen(
        viewModel,
        navController,
        false,
    ) { screenState ->
        UiKit.components.MainBackground()
        // Events raised by the content go straight to viewModel.onScreenEvent, and onBackRequested
        // is passed on even when it is null.
        UiKit.components.PlacementsScreenContent(screenState, onBackRequested, viewModel::onScreenEvent)
    }
}

@Composable
public fun ButtonSecondary(
    text: String,
    leadingIcon: Painter,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One color tints both the icon and the text, so a disabled button greys both together.
    // Enabled uses button.enabledPrimary and disabled uses text.notActive.
    var contentColor = if (isEnabled) UiKit.components.themeColors().button.enabledPrimary else
        UiKit.components.themeColors().text.notActive

    UiKit.components.ButtonSecondary(modifier, isEnabled, onClick) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative, and the text label carries
            // the meaning.
            Image(
                modifier = Modifier.size(24.dp),
                painter = leadingIcon,
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor),
            )

            Spacer(Modifier.width(8.dp))

            // The Row aligns its children to the top, so the label sets its own alignment to
            // center it against the 24dp icon.
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = text,
                color = contentColor,
                style = UiKit.components.typography.body3
            )
        }
    }
}

@Composable
public fun AccidentButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Press feedback comes from the current LocalIndication, and the card is given an empty
    // content lambda.
    DefaultCard(modifier, indication = LocalIndication.current, onClick = onClick) {}
}
