/*
 * Supplies the SDK's external typography contract with fixed Roboto text styles. Each style gives
 * a font resource, a weight, a size and line height in sp, and the 0.5 sp letter spacing that
 * every style here shares. Every heading is Bold, while the body, button, caption, comment and
 * input styles are Medium or Normal. Size does not follow the numbering: h8 at 28 sp sits between
 * h1 (34) and h2 (24).
 */
package com.alletro.app

import com.alletro.sdk.ui.theme.alletro.FontWeight
import com.alletro.sdk.ui.theme.alletro.TextStyleExternal
import com.alletro.sdk.ui.theme.alletro.TypographyExternal

object AlletroTypography: TypographyExternal {

    override val h1 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 34,
        lineHeightSp = 40,
        letterSpacingSp = 0.5f
    )

    override val h2 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 24,
        lineHeightSp = 32,
        letterSpacingSp = 0.5f
    )

    override val h3 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 20,
        lineHeightSp = 28,
        letterSpacingSp = 0.5f
    )

    override val h4 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 18,
        lineHeightSp = 24,
        letterSpacingSp = 0.5f
    )

    /**
     * h5 and h6 share size and line height (16/24) and differ only in font file, robotobold here
     * and robotomedium in h6.
     */
    override val h5 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 16,
        lineHeightSp = 24,
        letterSpacingSp = 0.5f
    )

    /**
     * Weight is Bold although the font file is robotomedium, and h7 pairs them the same way.
     */
    override val h6 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 16,
        lineHeightSp = 24,
        letterSpacingSp = 0.5f
    )

    override val h7 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 14,
        lineHeightSp = 20,
        letterSpacingSp = 0.5f
    )

    override val h8 = TextStyleExternal(
        fontFamilyResId = R.font.robotobold,
        fontWeight = FontWeight.Bold,
        fontSizeSp = 28,
        lineHeightSp = 36,
        letterSpacingSp = 0.5f
    )

    /**
     * body1 matches h6 in size and line height but uses Medium weight.
     */
    override val body1 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 16,
        lineHeightSp = 24,
        letterSpacingSp = 0.5f
    )

    override val body2 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 14,
        lineHeightSp = 18,
        letterSpacingSp = 0.5f
    )

    /**
     * Same metrics as body2 (14/18), but with the regular font and Normal weight.
     */
    override val body3 = TextStyleExternal(
        fontFamilyResId = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSizeSp = 14,
        lineHeightSp = 18,
        letterSpacingSp = 0.5f
    )

    /**
     * Same 16 sp size as body1 but a tighter 20 sp line height, matching inputText's metrics in
     * the regular face.
     */
    override val body4 = TextStyleExternal(
        fontFamilyResId = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSizeSp = 16,
        lineHeightSp = 20,
        letterSpacingSp = 0.5f
    )

    override val body5 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 18,
        lineHeightSp = 24,
        letterSpacingSp = 0.5f
    )

    /**
     * body7 and comment carry identical values (Medium, 12/16).
     */
    override val body7 = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 12,
        lineHeightSp = 16,
        letterSpacingSp = 0.5f
    )

    /**
     * Identical values to body2, so the two stay the same only while both are edited together.
     */
    override val button = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 14,
        lineHeightSp = 18,
        letterSpacingSp = 0.5f
    )

    /**
     * Same 12/16 metrics as body7, set in the regular font with Normal weight.
     */
    override val caption = TextStyleExternal(
        fontFamilyResId = R.font.roboto_regular,
        fontWeight = FontWeight.Normal,
        fontSizeSp = 12,
        lineHeightSp = 16,
        letterSpacingSp = 0.5f
    )

    override val comment = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 12,
        lineHeightSp = 16,
        letterSpacingSp = 0.5f
    )

    override val inputText = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 16,
        lineHeightSp = 20,
        letterSpacingSp = 0.5f
    )

    /**
     * The largest Medium style, 24 sp on a 28 sp line.
     */
    override val inputAmount = TextStyleExternal(
        fontFamilyResId = R.font.robotomedium,
        fontWeight = FontWeight.Medium,
        fontSizeSp = 24,
        lineHeightSp = 28,
        letterSpacingSp = 0.5f
    )
}
