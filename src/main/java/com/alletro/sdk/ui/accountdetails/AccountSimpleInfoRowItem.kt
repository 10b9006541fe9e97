/*
 * One titled row: a label, an optional value and that value's color.
 */
package com.alletro.sdk.ui.accountdetails

import androidx.compose.ui.graphics.Color

data class AccountSimpleInfoRowItem(val title: String, val value: String?, val valueColor: Color)
