/*
 * User actions on the management company screen: leaving through the toolbar back button or
 * opening a link.
 */
package com.alletro.sdk.ui.managementcompany

import androidx.compose.runtime.Stable
import com.alletro.sdk.services.link.Link

@Stable
sealed class ManagementCompanyScreenEvent {
    object BackToolbarButtonClicked : ManagementCompanyScreenEvent()
    class LinkClicked(val link: Link) : ManagementCompanyScreenEvent()
}
