/*
 * Draws the edit-placement screen inside BaseScreen: a toolbar with back and delete buttons above
 * the shared placement update form, whose state comes from the view model. User actions go one
 * way, as screen events passed to model.onScreenEvent. The model's openApplicationSettingsCommand
 * flows back and is handled here by launching the system app-details settings.
 */
package com.alletro.sdk.ui.placements.editplacement

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.alletro.sdk.R
import com.alletro.sdk.ui.base.button.ToolbarButton
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.base.screen.BaseScreen
import com.alletro.sdk.ui.base.topbar.TopAppBar
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.UpdatePlacementContent
import com.alletro.sdk.ui.placements.UpdatePlacementScreenEvent
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun EditPlacementScreen(navController: NavController, model: EditPlacementViewModel = hiltViewModel()) {
    BaseScreen(model, navController) { screenState ->
        val context = LocalContext.current
        // Opens the system settings page of this application
        model.openApplicationSettingsCommand.collectAsEffect {
            // The intent targets this app's own details page through a package: URI built from the
            // current context's package name.
            val intent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + context.packageName)
            )
            intent.addCategory("android.intent.category.DEFAULT")
            // The new-task flag lets startActivity succeed even when the context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    TopBarState(stringResource(R.string.scr_edit_placement_lbl_screen_title)),
                    startButton = {
                        ToolbarButton(iconRes = R.drawable.csdk_ic_back) {
                            // The back button only reports the click, and what happens next is up
                            // to the model.
                            model.onScreenEvent(UpdatePlacementScreenEvent.ToolbarEvent.BackToolbarButtonClicked)
                        }
                    },
                    endButton = {
                        ToolbarButton(
                            iconRes = R.drawable.csdk_ic_delete,
                            tintColor = UiKit.components.themeColors().button.deleteToolbarButtonColor
                        ) {
                            model.onScreenEvent(UpdatePlacementScreenEvent.ToolbarEvent.DeleteToolbarButtonCLicked)
                        }
                    }
                )
            }
        ) {
            // No side effect is given for the name field, and every form event is forwarded
            // unchanged to the model.
            UpdatePlacementContent(
                screenState.content,
                placementNameTextFieldSideEffect = null,
                onScreenEvent = { screenEvent -> model.onScreenEvent(screenEvent) }
            )
        }
    }
}
