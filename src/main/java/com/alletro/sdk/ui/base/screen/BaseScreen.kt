/*
 * Hosts a view-model-driven Compose screen. On first composition it notifies the view model, then
 * collects its screen state, dialog and several command flows, turning each emission into a
 * platform action: a toast, a keyboard call, a settings or link intent, a navigation step or a
 * back press. It renders the caller's content with the current state and overlays any dialog.
 * While main loading is true it blocks back presses and, if defaultLoading is set, clears focus
 * and draws a full-screen loader on top.
 */
package com.alletro.sdk.ui.base.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import com.alletro.sdk.services.link.OpenLinkCommand
import com.alletro.sdk.services.navigation.handleNavigationCommand
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.alletro.sdk.ui.common.OpenExternalAppActivityIntent
import com.alletro.sdk.ui.common.SideEffect
import com.alletro.sdk.ui.common.ToastLength
import com.alletro.sdk.ui.theme.UiKit

@Composable
internal fun <TScreenContent : ScreenContent> BaseScreen(
    viewModel: BaseViewModel<TScreenContent>,
    navController: NavController? = null,
    defaultLoading: Boolean = true,
    onLastDestinationReached: () -> Unit = {},
    content: @Composable (ScreenState<TScreenContent>) -> Unit
) {
    // Keyed on a constant, so onScreenOpened runs once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.onScreenOpened()
    }
    val focusManager = LocalFocusManager.current
    val screenState = viewModel.screenState.collectAsState()
    val dialogState = viewModel.dialog.collectAsState()
    val context = LocalContext.current
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    viewModel.sideEffect.collectAsEffect { sideEffect ->
        handleSideEffect(context, softwareKeyboardController, sideEffect)
    }
    // With a null navController, navigation commands are still collected but dropped, so
    // onLastDestinationReached never fires.
    viewModel.navigator.navigationCommand.collectAsEffect { navigationCommand ->
        navController?.handleNavigationCommand(navigationCommand, onLastDestinationReached)
    }
    // No collector is set up when the view model has no link handler. When no app can open the
    // link, the message goes through the same toast path as view model side effects.
    viewModel.linkHandler?.openLinkCommand?.collectAsEffect { command ->
        handleOpenLinkCommandSideEffect(
            context,
            command,
            onActivityNotFound = { message ->
                val sideEffect = SideEffect.ShowToast(message)
                handleSideEffect(context, softwareKeyboardController, sideEffect)
            }
        )
    }
    // Closing goes through the back dispatcher, the same one the BackHandler below registers with,
    // so it acts like a system back press.
    viewModel.closePlacementsScreenUserFlowCommand.collectAsEffect {
        onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
    }
    // Content is composed first, so the dialog and loader composed after it draw on top of it.
    content(screenState.value)
    dialogState.value?.let {
        UiKit.components.Dialog(it)
    }
    // Swallows back presses while the main loading is in progress
    BackHandler(
        enabled = screenState.value.isMainLoading
    ) {}
    // With defaultLoading false, the caller's content must show its own loading UI, but back
    // presses are still swallowed while loading.
    if (defaultLoading && screenState.value.isMainLoading) {
        focusManager.clearFocus()
        UiKit.components.FullScreenLoading()
    }
}

private fun handleSideEffect(
    context: Context,
    softwareKeyboardController: SoftwareKeyboardController?,
    sideEffect: SideEffect,
) {
    when (sideEffect) {
        is SideEffect.ShowToast -> {
            Toast.makeText(
                context,
                sideEffect.message,
                when (sideEffect.length) {
                    ToastLength.Short -> Toast.LENGTH_SHORT
                    ToastLength.Long -> Toast.LENGTH_LONG
                }
            ).show()
        }
        is SideEffect.Keyboard -> softwareKeyboardController?.handleSideEffect(sideEffect)
        is SideEffect.OpenAppDetailsSettings -> {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sideEffect.packageUri)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets the settings screen start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

private fun SoftwareKeyboardController.handleSideEffect(sideEffect: SideEffect.Keyboard) {
    when (sideEffect) {
        SideEffect.Keyboard.Show -> show()
        SideEffect.Keyboard.Hide -> hide()
    }
}

private inline fun handleOpenLinkCommandSideEffect(
    context: Context,
    command: OpenLinkCommand,
    onActivityNotFound: (message: String) -> Unit,
) {
    // Only the action and uri of the built intent are passed to startActivity.
    val intent = OpenExternalAppActivityIntent.from(command)
    try {
        context.startActivity(Intent(intent.action, intent.uri))
    } catch (exception: ActivityNotFoundException) {
        // The fallback message comes from the string resource carried by the built intent.
        onActivityNotFound(context.getString(intent.messageOnActivityNotFoundStringRes))
    }
}
