package com.alletro.app

import com.alletro.sdk.ui.theme.alletro.FontWeight
import com.alletro.sdk.ui.theme.alletro.TextStyleExternal
import com.alletro.sdk.ui.theme.alletro.TypographyExternal

/**
 * Every style here uses letterSpacing 0.5f, so changing tracking means editing each entry; fonts
 * come from robotobold, robotomedium or roboto_regular.
 */
object AlletroTypography: TypographyExternal {

    override val h1 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 34,
        lineHeight = 40,
        letterSpacing = 0.5f
    )

    override val h2 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 24,
        lineHeight = 32,
        letterSpacing = 0.5f
    )

    override val h3 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 20,
        lineHeight = 28,
        letterSpacing = 0.5f
    )

    override val h4 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 18,
        lineHeight = 24,
        letterSpacing = 0.5f
    )

    override val h5 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 16,
        lineHeight = 24,
        letterSpacing = 0.5f
    )

    override val h6 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Bold,
        fontSize = 16,
        lineHeight = 24,
        letterSpacing = 0.5f
    )

    override val h7 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Bold,
        fontSize = 14,
        lineHeight = 20,
        letterSpacing = 0.5f
    )

    /**
     * h8 does not follow size order: at size 28 with line height 36 it sits between h2 (24) and h1
     * (34).
     */
    override val h8 = TextStyleExternal(
        fontFamily = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSize = 28,
        lineHeight = 36,
        letterSpacing = 0.5f
    )

    override val body1 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 16,
        lineHeight = 24,
        letterSpacing = 0.5f
    )

    override val body2 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 14,
        lineHeight = 18,
        letterSpacing = 0.5f
    )

    override val body3 = TextStyleExternal(
        fontFamily = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSize = 14,
        lineHeight = 18,
        letterSpacing = 0.5f
    )

    /**
     * body4 shares size 16 with body1 but is tighter, with line height 20 instead of 24, and uses
     * the regular font and weight.
     */
    override val body4 = TextStyleExternal(
        fontFamily = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSize = 16,
        lineHeight = 20,
        letterSpacing = 0.5f
    )

    override val body5 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 18,
        lineHeight = 24,
        letterSpacing = 0.5f
    )

    override val body7 = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 12,
        lineHeight = 16,
        letterSpacing = 0.5f
    )

    /**
     * button repeats body2 exactly (robotomedium, Medium, 14 with line height 18), so changing one
     * leaves the other as it was.
     */
    override val button = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 14,
        lineHeight = 18,
        letterSpacing = 0.5f
    )

    override val caption = TextStyleExternal(
        fontFamily = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSize = 12,
        lineHeight = 16,
        letterSpacing = 0.5f
    )

    /**
     * comment matches body7 (Medium, 12 with line height 16), while caption uses the regular
     * weight at the same size.
     */
    override val comment = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 12,
        lineHeight = 16,
        letterSpacing = 0.5f
    )

    override val inputText = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 16,
        lineHeight = 20,
        letterSpacing = 0.5f
    )

    /**
     * inputAmount shares size 24 with h2 but has line height 28 instead of 32.
     */
    override val inputAmount = TextStyleExternal(
        fontFamily = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSize = 24,
        lineHeight = 28,
        letterSpacing = 0.5f
    )
}
