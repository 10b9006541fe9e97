/*
 * Turns plain strings into Compose annotated text, either unstyled or styled like a link.
 */
package com.alletro.sdk.ui.base.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

fun String.toLink(
    linkStyle: SpanStyle =
        SpanStyle(
            color = Color.Blue,
            textDecoration = TextDecoration.Underline,
        ),
): AnnotatedString =
    buildAnnotatedString {
        append(this@toLink)
        // The span runs from 0 to length, so it covers every character. It adds only visual
        // styling, with no URL or click handling.
        addStyle(
            style = linkStyle,
            start = 0,
            end = length,
        )
    }

fun String.toAnnotatedString(): AnnotatedString {
    return AnnotatedString(this)
}
