/*
 * Three font weights, Bold, Medium and Normal, held by TextStyleExternal.
 */
package com.alletro.sdk.ui.theme.alletro

enum class FontWeight {
    Bold,
    Medium,
    Normal
}
