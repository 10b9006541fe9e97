/*
 * Stateless screen content marker for the request creation view model; it carries no data.
 */
package com.alletro.sdk.ui.requests.createrequest

import com.alletro.sdk.ui.base.screen.ScreenContent

internal object CreateRequestScreenContent : ScreenContent
