/*
 * Shows the confirmation screen after a request is created: a success icon, a title, a description
 * with the user's phone number in bold and an optional extra paragraph, and a full-width confirm
 * button at the bottom. The view model passed in supplies the state. By default it comes from
 * Hilt, and BaseScreen's lambda hands its content to the top bar, the phone number and the final
 * description. The button sends the single screen event back to that same view model, which
 * decides what happens next.
 */
package com.alletro.sdk.ui.requests.createrequest.successcreation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun SuccessRequestCreation(
    navController: NavController,
    model: SuccessRequestCreationViewModel = hiltViewModel(),
) {
    BaseScreen(
        viewModel = model,
        navController = navController,
    ) { screenState ->
        Scaffold(
            topBar = {
                TopAppBar(topBarState = screenState.content.topBarState)
            },
        ) { insets ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // The icon is decorative: a null contentDescription keeps it out of accessibility
                // announcements. It is pinned to the start edge instead of being centered.
                Image(
                    painter = painterResource(id = R.drawable.csdk_ic_success_rounded_corners),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = 48.dp)
                        .align(alignment = Alignment.Start),
                )

                Text(
                    text = stringResource(id = R.string.scr_success_request_creation_lbl_title),
                    style = UiKit.components.typography.h2,
                    color = UiKit.components.themeColors().text.primary,
                )

                // One annotated string is built so the phone number can be bolded inline. The
                // order is localized part 1, then the number in bold, then localized part 2.
                val description = buildAnnotatedString {
                    append(stringResource(id = R.string.scr_success_request_creation_lbl_description_part_1))
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(screenState.content.userPhoneNumber)
                    }
                    append(stringResource(id = R.string.scr_success_request_creation_lbl_description_part_2))

                    val finalDescription = screenState.content.finalDescription

                    // When finalDescription is null the text ends after part 2. Otherwise two
                    // newlines leave a blank line before the extra paragraph.
                    if (finalDescription != null) {
                        append("\n\n")
                        append(finalDescription)
                    }
                }

                Text(
                    text = description,
                    style = UiKit.components.typography.body3,
                    color = UiKit.components.themeColors().text.primary,
                )

                // A weight of 1f makes this spacer take all leftover column height, which pushes
                // the button to the bottom. The spacedBy arrangement still adds its 24dp gaps on
                // both sides of it.
                Spacer(modifier = Modifier.weight(weight = 1f))

                UiKit.components.ButtonPrimary(
                    Modifier.fillMaxWidth(),
                    true,
                    stringResource(id = R.string.scr_success_request_creation_btn_confirmation),
                    Modifier,
                ) {
                    // The screen only reports the click. Ending the flow and navigating happen in
                    // the view model.
                    model.onScreenEvent(SuccessRequestCreationScreenEvent.ConfirmationButtonClicked)
                }
            }
        }
    }
}
