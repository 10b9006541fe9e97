/*
 * Defines the set of text styles the SDK UI reads, and two ways to get one: a fixed default that
 * sets only font sizes, and a conversion from a client-supplied TypographyExternal. fromExternal
 * builds an anonymous implementation in which each property comes from toTextStyle applied to the
 * matching external style, so the external object is read once per property when it is created.
 * toTextStyle turns a font resource id into a one-font family, maps the SDK's own FontWeight onto
 * Compose's FontWeight, and turns the numeric sizes into sp units.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/**
 * Интерфейс стилей текста.
 *
 */
public interface Typography {
    public companion object {
        /**
         * Only fontSize is set here, so family, weight, line height and letter spacing stay
         * unspecified in these TextStyles. Sizes step down by 2 sp from h1 at 24 to h5 at 16,
         * caption is 12, and every other style is 14.
         */
        private val Default: Typography = object : Typography {
            override val h1: TextStyle = TextStyle(fontSize = 24.sp)
            override val h2: TextStyle = TextStyle(fontSize = 22.sp)
            override val h3: TextStyle = TextStyle(fontSize = 20.sp)
            override val h4: TextStyle = TextStyle(fontSize = 18.sp)
            override val h5: TextStyle = TextStyle(fontSize = 16.sp)
            override val h6: TextStyle = TextStyle(fontSize = 14.sp)
            override val h7: TextStyle = TextStyle(fontSize = 14.sp)
            override val h8: TextStyle = TextStyle(fontSize = 14.sp)
            override val body1: TextStyle = TextStyle(fontSize = 14.sp)
            override val body2: TextStyle = TextStyle(fontSize = 14.sp)
            override val body3: TextStyle = TextStyle(fontSize = 14.sp)
            override val body4: TextStyle = TextStyle(fontSize = 14.sp)
            override val body5: TextStyle = TextStyle(fontSize = 14.sp)
            override val body7: TextStyle = TextStyle(fontSize = 14.sp)
            override val button: TextStyle = TextStyle(fontSize = 14.sp)
            override val comment: TextStyle = TextStyle(fontSize = 14.sp)
            override val inputText: TextStyle = TextStyle(fontSize = 14.sp)
            override val caption: TextStyle = TextStyle(fontSize = 12.sp)
            override val inputAmount: TextStyle = TextStyle(fontSize = 14.sp)
        }

        /**
         * Заполненная значениями [Typography] по умолчанию.
         *
         */
        public val default: Typography
            get() = Default

        /**
         * Создаёт [Typography] из [TypographyExternal].
         *
         * @param typographyExternal Внешняя типографика, переданная клиентом.
         *
         * @return Реализация [Typography] с применёнными шрифтами и стилями из [TypographyExternal].
         *
         */
        public fun fromExternal(typographyExternal: TypographyExternal): Typography =
            // Все стили строятся на основе переданных значений, без возврата к дефолту.
            object : Typography {
                // Property initializers run when the object is created, so all nineteen
                // toTextStyle calls happen inside fromExternal, and values read later from
                // typographyExternal are not picked up.
                override val h1: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h1)
                override val h2: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h2)
                override val h3: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h3)
                override val h4: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h4)
                override val h5: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h5)
                override val h6: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h6)
                override val h7: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h7)
                override val h8: TextStyle = toTextStyle(textStyleExternal = typographyExternal.h8)

                override val body1: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body1)
                override val body2: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body2)
                override val body3: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body3)
                override val body4: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body4)
                override val body5: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body5)
                override val body7: TextStyle = toTextStyle(textStyleExternal = typographyExternal.body7)

                override val button: TextStyle = toTextStyle(textStyleExternal = typographyExternal.button)
                override val comment: TextStyle = toTextStyle(textStyleExternal = typographyExternal.comment)

                override val inputText: TextStyle = toTextStyle(textStyleExternal = typographyExternal.inputText)
                override val caption: TextStyle = toTextStyle(textStyleExternal = typographyExternal.caption)
                override val inputAmount: TextStyle = toTextStyle(textStyleExternal = typographyExternal.inputAmount)
            }

        /**
         * Преобразует [TextStyleExternal] в [TextStyle] Compose.
         *
         * @param textStyleExternal Стиль текста, заданный клиентом.
         *
         * @return [TextStyle], пригодный для использования в Compose UI.
         *
         */
        private fun toTextStyle(textStyleExternal: TextStyleExternal): TextStyle {
            // The family holds exactly one Font, built from the given resource id with its default
            // weight and style. The weight chosen below is applied to text drawn with this single
            // font.
            val fontFamily = FontFamily(Font(textStyleExternal.fontFamilyResId))

            // The when is used as an expression with no else branch, so it must cover every value
            // of the SDK FontWeight type. Adding a value there stops this code from compiling
            // until a matching branch is added here.
            val fontWeight = when (textStyleExternal.fontWeight) {
                FontWeight.Normal -> ComposeFontWeight.Normal
                FontWeight.Medium -> ComposeFontWeight.Medium
                FontWeight.Bold -> ComposeFontWeight.Bold
            }

            // Each numeric field is converted with the sp extension. For example, fontSizeSp 16
            // and lineHeightSp 20 give a 16 sp font on 20 sp lines, and letterSpacingSp is applied
            // in sp, not em.
            return TextStyle(
                fontFamily = fontFamily,
                fontWeight = fontWeight,
                fontSize = textStyleExternal.fontSizeSp.sp,
                lineHeight = textStyleExternal.lineHeightSp.sp,
                letterSpacing = textStyleExternal.letterSpacingSp.sp,
            )
        }
    }

    /**
     * Every implementation must provide all nineteen styles. Both implementations above, the
     * default one and the one built by fromExternal, override each of them.
     */
    public val h1: TextStyle
    public val h2: TextStyle
    public val h3: TextStyle
    public val h4: TextStyle
    public val h5: TextStyle
    public val h6: TextStyle
    public val h7: TextStyle
    public val h8: TextStyle

    public val body1: TextStyle
    public val body2: TextStyle
    public val body3: TextStyle
    public val body4: TextStyle
    public val body5: TextStyle
    public val body7: TextStyle

    public val button: TextStyle
    public val comment: TextStyle

    public val inputText: TextStyle
    public val inputAmount: TextStyle

    public val caption: TextStyle
}
