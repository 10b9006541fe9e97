/*
 * Renders a request's chat thread: a top bar with a back button, an optional management company
 * card, a reversed scrolling list of day headers and message bubbles, and a text input with a send
 * button. RequestMessengerScreen gets its state from the view model through BaseScreen and sends
 * the user actions shown here back through viewModel.onScreenEvent. The view model also pushes
 * scroll commands on animateScrollToRequestItemCommand, which the screen turns into list
 * animations. MessengerItemComposable chooses each row's layout by item type, MessageCard chooses
 * bubble colors by message kind, and MessageInputField wraps text edits and send clicks into
 * MessageInputFieldEvent values.
 */
package com.alletro.sdk.ui.requests.messenger

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.clickableWithRipple
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.common.DefaultCard
import com.alletro.sdk.ui.theme.UiKit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@Composable
internal fun RequestMessengerScreen(
    navController: NavController,
    viewModel: RequestMessengerViewModel = hiltViewModel(),
) {
    // BaseScreen hands this lambda the current screenState; everything below reads from its
    // content, so the UI is recomposed whenever the view model publishes new state.
    BaseScreen(viewModel, navController) { screenState ->
        val scrollState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // Whatever value the command emits is passed to animateScrollToItem as a list index, not a
        // key. Because the list uses reverseLayout, index 0 is the item drawn at the bottom.
        viewModel.animateScrollToRequestItemCommand.collectAsEffect { itemKey ->
            scope.launch {
                scrollState.animateScrollToItem(itemKey)
            }
        }

        val screenContent = screenState.content

        Scaffold(
            topBar = {
                TopAppBar(
                    topBarState = screenContent.topBarState,
                    startButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = {
                                viewModel.onScreenEvent(RequestMessengerScreenEvent.Toolbar.BackButtonClicked)
                            }
                        )
                    }
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
            ) {
                // The card appears only when the state is non-null; its click event carries the
                // card state's id so the view model knows which company was tapped.
                screenContent.managementCompanyCardState?.let { state ->
                    ManagementCompanyCard(
                        state = state,
                        onClicked = {
                            viewModel.onScreenEvent(
                                RequestMessengerScreenEvent.ManagementCompanyCardClicked(state.id)
                            )
                        },
                        modifier = Modifier.padding(16.dp)
                    )
                }

                // weight(1f) gives the list all the height left between the optional card and the
                // input field, which keeps the input pinned to the bottom. With reverseLayout the
                // first element of messengerItems is drawn at the bottom and the list starts
                // there, so a newest-first list shows the latest message next to the input.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = scrollState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    reverseLayout = true
                ) {
                    val messenger = screenContent.messengerItems

                    // Items are supplied without keys, so the list tracks rows by position.
                    items(messenger) { item ->
                        MessengerItemComposable(item, modifier = Modifier.fillMaxWidth())
                    }
                }

                MessageInputField(
                    state = screenContent.messageInputFieldState,
                    modifier = Modifier.fillMaxWidth(),
                    onEvent = { event -> viewModel.onScreenEvent(event) }
                )
            }
        }
    }
}

@Composable
internal fun MessengerItemComposable(
    item: MessengerItem,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The Box's TopStart alignment is only a default; each branch below positions its child
        // with its own align.
        when (item) {
            is MessengerItem.DayGroupHeader -> {
                // Day headers are centered across the full row width, unlike message bubbles,
                // which hug one side.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = item.date,
                    style = UiKit.components.typography.body4,
                    color = UiKit.components.themeColors().text.secondary
                )
            }

            is MessengerItem.MessageCard -> {
                // Info messages sit on the same side as incoming ones; only outgoing messages go
                // to the end side.
                val alignment = when (item) {
                    is MessengerItem.MessageCard.Incoming,
                    is MessengerItem.MessageCard.Info -> Alignment.CenterStart

                    is MessengerItem.MessageCard.Outgoing -> Alignment.CenterEnd
                }
                // The 24 dp gutter is placed on the side opposite the bubble's alignment. This
                // stops a long message from filling the whole width, so the side it belongs to
                // stays readable.
                val paddings = when (item) {
                    is MessengerItem.MessageCard.Incoming,
                    is MessengerItem.MessageCard.Info -> PaddingValues(end = 24.dp)

                    is MessengerItem.MessageCard.Outgoing -> PaddingValues(start = 24.dp)
                }
                MessageCard(
                    item = item,
                    modifier = Modifier
                        .padding(paddings)
                        .align(alignment)
                )
            }
        }
    }
}

@Composable
private fun ManagementCompanyCard(
    state: ManagementCompanyCardState,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // LocalIndication supplies the theme's default press feedback for the clickable card.
    DefaultCard(
        modifier = modifier,
        indication = LocalIndication.current,
        onClick = onClicked
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) lets the name and address column take the leftover width, so long text
            // wraps instead of pushing the arrow icon off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = state.name,
                    style = UiKit.components.typography.h6
                )
                Text(
                    text = state.address,
                    style = UiKit.components.typography.body7,
                    color = UiKit.components.themeColors().text.secondary
                )
            }
            Spacer(Modifier.width(16.dp))
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.csdk_ic_right_arrow),
                colorFilter = ColorFilter.tint(UiKit.components.themeColors().text.primary),
                contentDescription = null
            )
        }
    }
}

@Composable
internal fun MessageCard(
    item: MessengerItem.MessageCard,
    modifier: Modifier = Modifier,
) {
    // The bubble background comes from the messenger palette, chosen by the message's kind.
    DefaultCard(
        modifier = modifier,
        backgroundColor = with(UiKit.components.themeColors().messenger) {
            when (item) {
                is MessengerItem.MessageCard.Incoming -> incomingMessageBackground
                is MessengerItem.MessageCard.Info -> infoMessageBackground
                is MessengerItem.MessageCard.Outgoing -> outgoingMessageBackground
            }
        },
        shape = RoundedCornerShape(14.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f, fill = false) lets the text shrink and wrap when it is long, leaving room
            // for the time label. When the text is short, the bubble stays narrow instead of
            // stretching across the row. Text color is primary for incoming and info messages and
            // opposite for outgoing ones.
            Text(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(bottom = 8.dp)
                    .weight(1f, fill = false),
                text = item.text,
                style = UiKit.components.typography.body4,
                color = when (item) {
                    is MessengerItem.MessageCard.Incoming,
                    is MessengerItem.MessageCard.Info,
                    -> UiKit.components.themeColors().text.primary
                    is MessengerItem.MessageCard.Outgoing -> UiKit.components.themeColors().text.opposite
                }
            )
            // The 8 dp spacer keeps the time label from touching the message text.
            Spacer(Modifier.width(8.dp))
            // The time is bottom-aligned and kept to one line, while the 8 dp bottom padding on
            // the message text makes the time sit slightly below the last text line.
            Text(
                modifier = Modifier
                    .align(Alignment.Bottom),
                text = item.time,
                maxLines = 1,
                style = UiKit.components.typography.body7,
                color = with(UiKit.components.themeColors().messenger) {
                    when (item) {
                        is MessengerItem.MessageCard.Incoming -> incomingMessageTime
                        is MessengerItem.MessageCard.Info -> infoMessageTime
                        is MessengerItem.MessageCard.Outgoing -> outgoingMessageTime
                    }
                }
            )
        }
    }
}

@Composable
private fun MessageInputField(
    state: MessageInputFieldState,
    modifier: Modifier = Modifier,
    onEvent: (MessageInputFieldEvent) -> Unit,
) {
    Column(modifier = modifier) {
        // The divider separates the input area from the message list above it.
        Divider(
            color = UiKit.components.themeColors().divider
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            with(UiKit.components) {
                // DefaultTextField is resolved inside the UiKit.components scope. It gets no side
                // effects and is kept to one line. Each raw text-field event is wrapped in
                // MessageInputFieldEvent.TextField before it goes up.
                DefaultTextField(
                    state = state.messageTextFieldState,
                    sideEffects = emptyFlow(),
                    lines = 1,
                    modifier = Modifier.weight(1f),
                    keyboardOptions = KeyboardOptions.Default,
                    keyboardActions = KeyboardActions.Default,
                    onEvent = { onEvent(MessageInputFieldEvent.TextField(it)) }
                )
            }

            // The click modifier comes before the padding, so the touch target is the 24 dp icon
            // plus 16 dp on each side: 56 dp in all. The 28 dp ripple radius is half of that. The
            // click is disabled while isSendButtonEnabled is false, so SendButtonClicked is only
            // emitted when the state allows it.
            Box(
                modifier = Modifier
                    .clickableWithRipple(isEnabled = state.isSendButtonEnabled, radius = 28.dp) {
                        onEvent(MessageInputFieldEvent.SendButtonClicked)
                    }
                    .padding(16.dp)
            ) {
                // The icon tint follows the same enabled flag as the click handler, so the send
                // button looks disabled exactly when it ignores taps.
                val iconColor = with(UiKit.components.themeColors().messenger) {
                    if (state.isSendButtonEnabled) {
                        sendButtonEnabled
                    } else {
                        sendButtonDisabled
                    }
                }
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.csdk_ic_send),
                    colorFilter = ColorFilter.tint(iconColor),
                    contentDescription = null
                )
            }
        }
    }
}
