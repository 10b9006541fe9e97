/*
 * Runs a runtime permission request each time the request flow emits. It calls back at once when
 * all permissions are granted. It launches the system dialog on the first attempt or when a
 * rationale is due, and otherwise reports a permanent denial. Saveable flags record that a request
 * was made and defer onPermissionGranted until the grants appear afterwards.
 */
package com.alletro.sdk.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.alletro.sdk.ui.base.extensions.collectAsEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissions(
    multiplePermissionsState: MultiplePermissionsState,
    request: SharedFlow<Unit>,
    onPermissionGranted: () -> Unit,
    autoLaunchWhenGrantedFromSettings: Boolean = true,
    onPermissionPermanentlyDenied: () -> Unit,
) {
    val autoLaunch = rememberSaveable { mutableStateOf(false) }
    val permissionRequested = rememberSaveable { mutableStateOf(false) }

    // Permissions were granted after a request that asked for auto launch
    if (autoLaunch.value && multiplePermissionsState.allPermissionsGranted) {
        // Cleared during composition so the deferred callback runs once, not on every later
        // recomposition.
        autoLaunch.value = false
        SideEffect {
            onPermissionGranted()
        }
    }

    request.collectAsEffect {
        when {
            multiplePermissionsState.allPermissionsGranted -> onPermissionGranted()

            // && binds tighter than ||, so this launches on a first attempt or whenever a
            // rationale should be shown.
            !multiplePermissionsState.allPermissionsGranted && !permissionRequested.value ||
                multiplePermissionsState.shouldShowRationale ->
                {
                    autoLaunch.value = autoLaunchWhenGrantedFromSettings
                    permissionRequested.value = true
                    multiplePermissionsState.launchMultiplePermissionRequest()
                }

            else -> onPermissionPermanentlyDenied()
        }
    }
}
