/*
 * Gives a composable the view model's onScreenEvent as a bound method-reference callback.
 */
package com.alletro.sdk.ui.requests.editrequest

import androidx.compose.runtime.Composable

@Composable
internal fun OnScreenEventAction(viewModel: EditRequestViewModel): (EditRequestScreenEvent) -> Unit =
    viewModel::onScreenEvent
