/*
 * Marker interface that bounds the content type used by ScreenState and BaseScreen.
 */
package com.alletro.sdk.ui.base.screen

internal interface ScreenContent
