/*
 * Renders a welcome screen with a logo, a title and subtitle taken from view-model state, and a
 * card that offers either a list of suggested addresses or a single add-placement prompt.
 * WelcomeScreen reads its state through BaseScreen and sends each user action back to the view
 * model's onScreenEvent as a WelcomeScreenEvent. While state.isMainLoading is true, both the card
 * body and the top bar's back button are hidden. The top-bar back action calls the caller's
 * onBackRequested when one is given, and otherwise sends a close-flow event. Both card variants
 * use AddNewAddressButton, so adding a placement raises AddPlacementButtonClicked from either
 * path.
 */
package com.alletro.sdk.ui.welcome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.ExternalBackHandler
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.collections.immutable.ImmutableList

/**
 * The view model defaults to a Hilt-provided instance, and onBackRequested is optional; a null
 * callback makes back navigation go through the view model as an event.
 */
@Composable
internal fun WelcomeScreen(
    navController: NavController,
    viewModel: WelcomeScreenViewModel = hiltViewModel(),
    onBackRequested: (() -> Unit)? = null,
) {

    // Receives the same optional callback that the top bar uses below, so both back routes depend
    // on whether the caller supplied one.
    ExternalBackHandler(onBackRequested)

    // The lambda receives the current screen state, and its content and isMainLoading values drive
    // every branch below.
    BaseScreen(viewModel, navController) { state ->
        val content = state.content

        UiKit.components.MainBackground()

        Scaffold(
            topBar = {
                UiKit.components.WelcomeScreenTopAppBar(
                    showBackButton = !state.isMainLoading,
                    onBackClick = {
                        if (onBackRequested == null) {
                            // With no external callback, closing the flow is left to the view
                            // model instead of being handled here.
                            viewModel.onScreenEvent(WelcomeScreenEvent.ClosePlacementsScreenUserFlowRequested)
                        } else {
                            onBackRequested()
                        }
                    }
                )
            },
            backgroundColor = Color.Transparent,
        ) {
            // Scroll is applied before padding, so the 16 dp inset lies inside the scrollable area
            // and scrolls with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                ,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = com.alletro.sdk.R.drawable.csdk_logo),
                    contentDescription = null,
                    modifier = Modifier.size(134.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = content.welcomeMessageTitle,
                    color = UiKit.components.themeColors().onMainBackgroundColor,
                    style = UiKit.components.typography.h2,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = content.welcomeMessageSubtitle,
                    color = UiKit.components.themeColors().onMainBackgroundColor,
                    style = UiKit.components.typography.body4,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(48.dp))

                // This 24 dp inner padding goes to whichever card variant is shown rather than to
                // DefaultCard, so the card itself still spans the full width.
                val cardContentModifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)

                DefaultCard(modifier = Modifier.fillMaxWidth()) {

                    // During loading the card body is hidden, which leaves an empty DefaultCard.
                    // Once loading ends, the chosen variant animates in.
                    AnimatedVisibility(visible = !state.isMainLoading) {
                        // A non-empty suggestion list selects the suggestions variant, and an
                        // empty list falls back to the plain add prompt.
                        if (content.suggestedAddresses.isNotEmpty()) {
                            // Events pass straight through because the suggestions card builds
                            // each WelcomeScreenEvent itself, including the add event.
                            AddNewPlacementWithSuggestionsCard(
                                list = content.suggestedAddresses,
                                modifier = cardContentModifier,
                                onSelectionItemClick = { event -> viewModel.onScreenEvent(event) },
                            )
                        } else {
                            AddNewPlacementCard(
                                modifier = cardContentModifier,
                                onAddButtonClicked = {
                                    viewModel.onScreenEvent(WelcomeScreenEvent.AddPlacementButtonClicked)
                                },
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}

/**
 * Shows a hint and an add button. The outer Column takes the caller's padding, and the inner
 * Column fills that padded width so the button stretches across it.
 */
@Composable
private fun AddNewPlacementCard(
    modifier: Modifier = Modifier,
    onAddButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

            Text(
                text = stringResource(id = com.alletro.sdk.R.string.scr_welcome_lbl_add_placement_hint),
                color = UiKit.components.themeColors().text.primary,
                style = UiKit.components.typography.h5,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            AddNewAddressButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddButtonClicked
            )
        }
    }
}

/**
 * Each item becomes a row with a location icon, and clicking it emits SuggestedAddressClicked with
 * that item's id. For example, two items give two rows, each followed by an 8 dp spacer, so the
 * last row is also 8 dp above the add button. That button reports AddPlacementButtonClicked
 * through the same callback.
 */
@Composable
private fun AddNewPlacementWithSuggestionsCard(
    list: ImmutableList<SuggestedAddressItem>,
    modifier: Modifier = Modifier,
    onSelectionItemClick: (WelcomeScreenEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Text(
            text = stringResource(id = com.alletro.sdk.R.string.scr_welcome_lbl_select_placement),
            color = UiKit.components.themeColors().text.primary,
            style = UiKit.components.typography.h4,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        list.forEach { item ->
            SelectionItemComposable(
                iconRes = com.alletro.sdk.R.drawable.csdk_ic_location_on,
                text = item.address,
                onClicked = {
                    onSelectionItemClick(WelcomeScreenEvent.SuggestedAddressClicked(item.id))
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        AddNewAddressButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onSelectionItemClick(WelcomeScreenEvent.AddPlacementButtonClicked)
            },
        )
    }
}

/**
 * Shared by both card variants and always enabled; callers supply the full-width modifier.
 */
@Composable
private fun AddNewAddressButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    UiKit.components.ButtonSecondary(
        modifier = modifier,
        onClick = onClick,
        enabled = true,
        content = `ComposableSingletons$WelcomeScreenKt`.`lambda$1993808953`,
    )
}
