/*
 * Renders the details of one management company inside BaseScreen, which hands the view model's
 * current state to the content lambda as `it`. The screen shows only a top bar until that state
 * holds a managementCompany; after that, it lays out one labelled row per field in a scrollable
 * column. It does no navigation or link handling itself. The back button and each tappable row
 * only send a ManagementCompanyScreenEvent to the view model, which decides what happens next.
 */
package com.alletro.sdk.ui.managementcompany

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.services.link.Link
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.clickableWithoutIndication
import com.alletro.sdk.ui.base.extensions.toAnnotatedString
import com.alletro.sdk.ui.base.extensions.toLink
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.theme.UiKit

/**
 * Uses the Hilt view model from the nearest ViewModelStoreOwner unless a caller passes one in.
 * BaseScreen receives the same model and navController, so screen state and events go through a
 * single instance.
 */
@Composable
internal fun ManagementCompanyScreen(
    navController: NavController,
    model: ManagementCompanyViewModel = hiltViewModel()
) {
    BaseScreen(
        viewModel = model,
        navController = navController,
    ) {
        // Both the top bar state and the company data come from this one content object. A change
        // to either one recomposes the whole Scaffold body.
        val content = it.content
        Scaffold(
            topBar = {
                TopAppBar(
                    content.topBarState,
                    startButton = {
                        val onBackButtonClick = remember(model) {
                            {
                                // The remember(model) wrapper keeps this click lambda the same
                                // object across recompositions while the model is unchanged.
                                // ToolbarButton therefore gets the same onClick instance each time
                                // instead of a new one.
                                model.onScreenEvent(ManagementCompanyScreenEvent.BackToolbarButtonClicked)
                            }
                        }

                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_back,
                            onClick = onBackButtonClick
                        )
                    }
                )
            }
        ) {
            // The scroll modifier comes before padding, so the 16dp inset belongs to the scrolled
            // content and moves with it. Each row below is separated from the next by 16dp.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val info = content.managementCompany
                // While the company data is null, this column has no children. Only the top bar is
                // shown until the state fills in.
                if (info != null) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The label and the company name are joined with a newline inside one
                        // Text, so both lines get the h3 style and primary text colour.
                        Text(
                            stringResource(R.string.scr_management_company_lbl_management_company) + "\n" + info.name,
                            color = UiKit.components.themeColors().text.primary,
                            style = UiKit.components.typography.h3
                        )
                    }

                    // A missing director is passed on as null rather than as an empty string.
                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_director),
                        info.directorFio?.toAnnotatedString()
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_any_lbl_address),
                        info.address?.takeIf { it.isNotBlank() }?.toLink(),
                        modifier = Modifier.clickableWithoutIndication(onClick = remember(info, model) {
                            {
                                // The row stays clickable even with no value, so the null or blank check is
                                // what stops an event from being sent for a missing address.
                                if (!info.address.isNullOrBlank()) {
                                    model.onScreenEvent(
                                        ManagementCompanyScreenEvent.LinkClicked(
                                            Link.Address(info.address)
                                        )
                                    )
                                }
                            }
                        })
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_any_lbl_contact_phone_number),
                        info.phoneNumber?.toLink(),
                        modifier = Modifier.clickableWithoutIndication(onClick = remember(info, model) {
                            {
                                // The click lambda is remembered with info as a key, so it is
                                // rebuilt when new company data arrives and reads the current
                                // phone number. Here only null is filtered, so an empty phone
                                // string is still passed to toLink and still sends a click event.
                                if (info.phoneNumber != null) {
                                    model.onScreenEvent(
                                        ManagementCompanyScreenEvent.LinkClicked(
                                            Link.PhoneNumber(info.phoneNumber)
                                        )
                                    )
                                }
                            }
                        })
                    )

                    // The count is converted to text before display, so 12 is shown as "12". A
                    // null count stays null and is never turned into the text "null".
                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_managed_placement_count),
                        info.managedPlacementCount?.toString()?.toAnnotatedString()
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_tax_id),
                        info.taxId?.toAnnotatedString()
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_primary_state_registration_number),
                        info.primaryStateRegistrationNumber?.toAnnotatedString()
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_email),
                        info.email?.toLink(),
                        modifier = Modifier.clickableWithoutIndication(onClick = remember(info, model) {
                            {
                                // Like the phone row, this row checks only for null before
                                // wrapping the value in Link.Email.
                                if (info.email != null) {
                                    model.onScreenEvent(
                                        ManagementCompanyScreenEvent.LinkClicked(
                                            Link.Email(info.email)
                                        )
                                    )
                                }
                            }
                        })
                    )

                    SimpleColumnInfo(
                        stringResource(R.string.scr_management_company_lbl_website),
                        info.siteUrl?.toLink(),
                        modifier = Modifier.clickableWithoutIndication(onClick = remember(info, model) {
                            {
                                // The URL is sent as written in Link.Url. Nothing here adds a
                                // scheme or checks its format before the view model receives it.
                                if (info.siteUrl != null) {
                                    model.onScreenEvent(
                                        ManagementCompanyScreenEvent.LinkClicked(
                                            Link.Url(info.siteUrl)
                                        )
                                    )
                                }
                            }
                        })
                    )
                }
            }
        }
    }
}
