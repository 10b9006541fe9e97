/*
 * Holds the swappable UiComponents instance, starting as UiComponentsAlletro built with
 * Typography.default.
 */
package com.alletro.sdk.ui.theme

import com.alletro.sdk.ui.theme.alletro.Typography
import com.alletro.sdk.ui.theme.alletro.UiComponentsAlletro

internal object UiKit {
    var components: UiComponents = UiComponentsAlletro(typography = Typography.default)
}
