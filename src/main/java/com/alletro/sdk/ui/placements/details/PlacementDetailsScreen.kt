/*
 * Builds the placement details screen in Jetpack Compose: a top bar, a header with an image and
 * address, a footer of action buttons, and a pull-to-refresh list of service cards. All data comes
 * from the screen content held by PlacementDetailsViewModel. Every user action is sent back as a
 * PlacementDetailsScreenEvent through the model's onScreenEvent. The private composables take
 * narrower event handlers, such as footer-only or services-only events. A handler for the parent
 * event type still fits them, because Kotlin function types accept a supertype in parameter
 * position.
 */
package com.alletro.sdk.ui.placements.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.common.image.GenericAsyncImage
import com.alletro.sdk.ui.placements.AddAccountButton
import com.alletro.sdk.ui.placements.PaymentButton
import com.alletro.sdk.ui.placements.PaymentStatusText
import com.alletro.sdk.ui.placements.TransmitReadingsButton
import com.alletro.sdk.ui.placements.details.item.AccountInfoItem
import com.alletro.sdk.ui.placements.details.item.ServiceInfoItem
import com.alletro.sdk.ui.placements.placementslist.ButtonSecondary
import com.alletro.sdk.ui.placements.placementslist.items.PlacementPaymentStatusItem
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.collections.immutable.ImmutableList

/**
 * Entry composable for the screen. The view model comes from Hilt by default, and a caller can
 * pass another instance. BaseScreen gets both the model and the NavController and supplies the
 * state that the body renders.
 */
@Composable
internal fun PlacementDetailsScreen(
    navController: NavController,
    model: PlacementDetailsViewModel = hiltViewModel()
) {
    BaseScreen(
        model,
        navController
    ) { state ->

        val screenContent = state.content

        // Both toolbar buttons only forward events to the model; any navigation in response is
        // left to the model and BaseScreen.
        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenContent.topBarState,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                model.onScreenEvent(
                                    PlacementDetailsScreenEvent.ToolbarEvent.BackButtonClicked
                                )
                            }
                        )
                    },
                    endButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_edit,
                            onClick = {
                                model.onScreenEvent(
                                    PlacementDetailsScreenEvent.ToolbarEvent.EditButtonClicked
                                )
                            }
                        )
                    }
                )
            }
        ) { padding ->

            UiKit.components.MainBackground()

            // The Scaffold padding keeps the content from sitting under the top bar. Passing
            // model::onScreenEvent gives every child the same event sink.
            PlacementDetailsScreenContent(
                content = screenContent,
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                onEvent = model::onScreenEvent
            )
        }
    }
}

/**
 * Stacks the header and footer block above the services list. The list gets whatever height
 * remains below them.
 */
@Composable
private fun PlacementDetailsScreenContent(
    content: PlacementDetailsScreenContent,
    modifier: Modifier = Modifier,
    onEvent: (PlacementDetailsScreenEvent) -> Unit,
) {

    Column(
        modifier = modifier
    ) {
        // The header and footer share one themed background, with a divider between them. The
        // services list below has no background of its own, so the main background shows behind
        // it.
        Column(
            modifier = Modifier.background(UiKit.components.themeColors().background)
        ) {
            PlacementDetailsHeader(
                state = content.placementDetailsHeaderState,
                modifier = Modifier.padding(16.dp)
            )
            Divider(color = UiKit.components.themeColors().divider)
            PlacementDetailsFooter(
                state = content.placementDetailsFooterState,
                modifier = Modifier.padding(16.dp),
                onEvent = onEvent
            )
        }
        ServicesInfoContent(
            isRefreshing = content.isServicesInfoRefreshing,
            servicesInfo = content.servicesInfo,
            onPersonalAccountsEvent = onEvent,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Shows up to three actions. The pay row appears only for an available payment status, and
 * transmit readings only when the state allows it. The submit-request button is always shown and
 * always enabled.
 */
@Composable
private fun PlacementDetailsFooter(
    state: PlacementDetailsFooterState,
    modifier: Modifier = Modifier,
    onEvent: (PlacementDetailsScreenEvent.PlacementDetailsFooterEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // A null payment status, or any status other than Available, renders nothing here. No
        // empty row is kept.
        state.paymentStatus?.let {

            if (it is PlacementPaymentStatusItem.Available) {

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The status text and the pay button receive the same Available item.
                    // SpaceBetween puts the text and the button at the two ends of the row.
                    PaymentStatusText(it)

                    PaymentButton(it) {
                        onEvent(PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.PayButtonClicked)
                    }
                }
            }
        }

        if (state.isTransmitReadingsAvailable) {
            TransmitReadingsButton(modifier = Modifier.fillMaxWidth()) {
                onEvent(PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.TransmitReadingsButtonClicked)
            }
        }

        // The button already fills the width, so centring in this Box only matters if that
        // modifier is changed.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ButtonSecondary(
                text = stringResource(R.string.scr_placement_details_btn_submit_request),
                leadingIcon = painterResource(R.drawable.csdk_ic_ticket),
                isEnabled = true,
                modifier = Modifier.fillMaxWidth()
            ) {
                onEvent(PlacementDetailsScreenEvent.PlacementDetailsFooterEvent.SubmitRequest)
            }
        }
    }
}

/**
 * The circular image sits on the left, and the address label and value sit on the right.
 */
@Composable
private fun PlacementDetailsHeader(
    state: PlacementDetailsHeaderState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The modifier order is size, then clip, then background, so the placeholder colour is
        // clipped to the 56dp circle. That colour stays visible while the image loads or if
        // imageUri yields nothing.
        AsyncImage(
            model = state.imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(UiKit.components.themeColors().imagePlaceholder),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.scr_any_lbl_address),
                color = UiKit.components.themeColors().text.secondary,
                style = UiKit.components.typography.body3
            )

            // The label and the spacer are always shown. With a null address, only the label
            // remains, followed by an empty 4dp gap.
            Spacer(modifier = Modifier.height(4.dp))

            state.address?.let {

                Text(
                    text = it,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.body3
                )
            }
        }
    }
}

/**
 * Renders the "personal accounts" title, a divider, and a scrollable list that supports pull to
 * refresh. The isRefreshing flag comes from the screen content, and this composable only reports
 * the pull gesture.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ServicesInfoContent(
    isRefreshing: Boolean,
    servicesInfo: ImmutableList<ServiceInfoItem>,
    onPersonalAccountsEvent: (PlacementDetailsScreenEvent.ServicesInfoEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // isRefreshing must come from the state, so the indicator stops spinning once the model clears
    // the flag. A pull only emits PulledRefresh, and this code runs no refresh itself.
    val state = rememberPullRefreshState(
        isRefreshing,
        onRefresh = {
            onPersonalAccountsEvent(
                PlacementDetailsScreenEvent.ServicesInfoEvent.PulledRefresh
            )
        }
    )

    Column(
        modifier = modifier
    ) {

        Text(
            text = stringResource(R.string.scr_placement_details_lbl_personal_accounts),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = UiKit.components.themeColors().onMainBackgroundColor,
            style = UiKit.components.typography.h3
        )

        Divider(
            color = UiKit.components.themeColors().divider
        )

        // pullRefresh is attached to the Box that holds the list, so a pull on the list, which is
        // a child of that Box, drives the indicator state.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(state),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items are addressed by index into servicesInfo. For each index, a
                // ServiceInfoItemContent is built from the whole list and the handler, then
                // invoked with that index inside a with scope.
                items(servicesInfo.size) { index ->
                    with(ServiceInfoItemContent(servicesInfo, onPersonalAccountsEvent)) { invoke(index) }
                }
            }

            // Declared after the LazyColumn, so it draws above the list. It is aligned to
            // TopCenter, overriding the Box's TopStart default.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * Card for a service that has a linked account. The whole card is clickable and uses the ambient
 * indication. It shows the service, supplier, account number, optional status and, for active
 * accounts, the debt.
 */
@Composable
internal fun ServiceInfoWithConnectedAccountItemCard(
    account: ServiceInfoItem.WithConnectedAccount,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    DefaultCard(
        modifier = modifier,
        indication = LocalIndication.current,
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {

            GenericAsyncImage(
                imageUrl = account.serviceIconUrl,
                colorFilter = ColorFilter.tint(
                    color = UiKit.components.themeColors().text.secondary
                ),
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Top)
            )

            // weight(1f) lets the text column take all the width left after the icon and the
            // arrow, which keeps the arrow at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = account.serviceName,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h4
                )

                Column {
                    // The supplier line is left out when its name is null. The account number line
                    // below is always shown through the string template.
                    account.accountInfoItem.supplierName?.let {
                        Text(
                            text = it,
                            color = UiKit.components.themeColors().text.secondary,
                            style = UiKit.components.typography.body3
                        )
                    }

                    Text(
                        text = stringResource(
                            R.string.scr_add_account_lbl_account_number_template,
                            account.accountInfoItem.number
                        ),
                        color = UiKit.components.themeColors().text.secondary,
                        style = UiKit.components.typography.body3
                    )
                }

                // The status is shown only when it is both non-null and non-empty. For example, an
                // empty string adds no blank line.
                account.accountInfoItem.status?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = UiKit.components.themeColors().statusInProgress,
                        style = UiKit.components.typography.body3
                    )
                }

                // Only Active accounts add debt lines; NotActive adds nothing. When lastUpdateDate
                // is null, the label falls back to the plain debt string without a date.
                when (val accountInfo = account.accountInfoItem) {

                    is AccountInfoItem.Active -> {
                        Text(
                            text = accountInfo.lastUpdateDate?.let {
                                stringResource(R.string.scr_any_lbl_debt_last_update_date, it)
                            } ?: stringResource(R.string.scr_any_lbl_debt),
                            color = UiKit.components.themeColors().text.secondary,
                            style = UiKit.components.typography.body3
                        )
                        Text(
                            text = accountInfo.debtAmountRubles,
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.body3
                        )
                    }

                    is AccountInfoItem.NotActive -> Unit
                }
            }

            // The arrow overrides the row's Top alignment with CenterVertically, so it stays
            // centred however tall the text column grows.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            ) {

                Image(
                    painter = painterResource(R.drawable.csdk_ic_right_arrow),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        UiKit.components.themeColors().text.secondary
                    )
                )
            }
        }
    }
}

/**
 * Card for a service with no linked account. The card itself takes no click, so only
 * AddAccountButton reports onAddAccountButtonClicked.
 */
@Composable
internal fun ServiceInfoWithoutConnectedAccountItemCard(
    account: ServiceInfoItem.WithoutConnectedAccount,
    modifier: Modifier = Modifier,
    onAddAccountButtonClicked: () -> Unit,
) {
    // No onClick or indication is passed, unlike the connected-account card.
    DefaultCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                GenericAsyncImage(
                    imageUrl = account.serviceIconUrl,
                    colorFilter = ColorFilter.tint(
                        color = UiKit.components.themeColors().text.secondary
                    ),
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                )

                Text(
                    text = account.serviceName,
                    color = UiKit.components.themeColors().text.primary,
                    style = UiKit.components.typography.h4
                )
            }

            AddAccountButton(
                onClick = onAddAccountButtonClicked
            )
        }
    }
}
