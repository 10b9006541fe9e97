/*
 * Defines the single contract through which SDK screens get typography, checkbox and theme colors,
 * and shared composables: theme wrapper, bottom sheet, backgrounds, loading, shimmer, text fields,
 * dialog, buttons and screen parts. Callers reach the active implementation through
 * UiKit.components rather than a concrete class, so replacing that instance changes the look
 * without touching screens. Data enters through state objects and models, and user actions leave
 * through onEvent or click callbacks. Nested UI is passed in as composable lambdas.
 */
package com.alletro.sdk.ui.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect

import com.alletro.sdk.ui.base.alertdialog.DialogModel
import com.alletro.sdk.ui.base.inputfield.base.TextFieldEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldState
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueEvent
import com.alletro.sdk.ui.base.inputfield.base.TextFieldValueState
import com.alletro.sdk.ui.base.inputfield.textfield.TextFieldSideEffect
import com.alletro.sdk.ui.base.screen.ScreenState
import com.alletro.sdk.ui.base.topbar.TopBarState
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenContent
import com.alletro.sdk.ui.placements.placementslist.PlacementsScreenEvent
import com.alletro.sdk.ui.requests.main.RequestsScreenEvent
import com.alletro.sdk.ui.theme.alletro.Typography

import kotlinx.coroutines.flow.Flow

internal interface UiComponents {
    /**
     * A composable getter, so typography can only be read while composing, the same as
     * defaultCheckboxColors below.
     */
    @get:Composable
    val typography: Typography

    @get:Composable
    val defaultCheckboxColors: CheckboxColors

    /**
     * This is a function rather than a value, so it runs on every read during composition.
     */
    @Composable
    fun themeColors(): ThemeColors

    /**
     * Takes the whole subtree to style as a composable lambda.
     */
    @Composable
    fun Theme(
        content: @Composable () -> Unit
    )

    /**
     * content is the sheet's own content and runs in a ColumnScope; screenContent is the screen
     * under the sheet.
     */
    @Composable
    fun BottomSheetDefault(
        sheetState: ModalBottomSheetState,
        content: @Composable ColumnScope.() -> Unit,
        screenContent: @Composable () -> Unit
    )

    @Composable
    fun MainBackground()

    @Composable
    fun FullScreenLoading()

    @Composable
    fun Shimmer(modifier: Modifier)

    /**
     * Overload for TextFieldState, paired with TextFieldEvent callbacks. The overload below takes
     * TextFieldValueState and TextFieldValueEvent instead. The sideEffects flow is nullable in
     * both, so callers may pass no stream.
     */
    @Composable
    fun DefaultTextField(
        state: TextFieldState,
        sideEffects: Flow<TextFieldSideEffect>?,
        lines: Int,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        onEvent: (TextFieldEvent) -> Unit
    )

    @Composable
    fun DefaultTextField(
        state: TextFieldValueState,
        sideEffects: Flow<TextFieldSideEffect>?,
        lines: Int,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        onEvent: (TextFieldValueEvent) -> Unit
    )

    @Composable
    fun Dialog(model: DialogModel)

    /**
     * The primary button takes a plain text label plus a separate textModifier for it, while
     * ButtonSecondary takes arbitrary row content.
     */
    @Composable
    fun ButtonPrimary(
        modifier: Modifier,
        enabled: Boolean,
        text: String,
        textModifier: Modifier,
        onClick: () -> Unit
    )

    @Composable
    fun ButtonSecondary(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit
    )

    @Composable
    fun WelcomeScreenTopAppBar(
        showBackButton: Boolean,
        onBackClick: () -> Unit
    )

    @Composable
    fun AddPlacementButton(modifier: Modifier, onClick: () -> Unit)

    /**
     * Renders a ScreenState wrapping PlacementsScreenContent. onBackClick is nullable, so callers
     * may omit the back action.
     */
    @Composable
    fun PlacementsScreenContent(
        state: ScreenState<PlacementsScreenContent>,
        onBackClick: (() -> Unit)?,
        onEvent: (PlacementsScreenEvent) -> Unit
    )

    @Composable
    fun RequestsScreenTopBar(state: TopBarState, onEvent: (RequestsScreenEvent) -> Unit)

    /**
     * Shared constants: a shimmer item count of 4, and a dash effect created once with 10-pixel
     * dashes, 10-pixel gaps and phase 0.
     */
    companion object {
        const val SHIMMER_ITEMS_COUNT: Int = 4
        val defaultDashPathEffect: PathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    }
}
