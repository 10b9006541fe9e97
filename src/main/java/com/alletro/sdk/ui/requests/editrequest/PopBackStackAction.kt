/*
 * Builds a callback that pops the navigation back stack, ignoring popBackStack's Boolean result.
 */
package com.alletro.sdk.ui.requests.editrequest

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun PopBackStackAction(navController: NavController): () -> Unit = {
    navController.popBackStack()
}
