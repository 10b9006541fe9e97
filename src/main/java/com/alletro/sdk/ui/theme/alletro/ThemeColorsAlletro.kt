/*
 * A fixed light color palette that implements ThemeColors, with every color written as a
 * hard-coded ARGB literal. Most top-level getters are @Composable, so they run on each read during
 * composition and return the same constant each time. The button, informer and messenger getters
 * build a new anonymous object on each read. Button and messenger also copy values from sibling
 * getters: onMainBackgroundColor feeds deleteToolbarButtonColor, and button.enabledPrimary feeds
 * sendButtonEnabled. The text group is the only one created once, when the object is initialized,
 * and then stored.
 */
package com.alletro.sdk.ui.theme.alletro

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.alletro.sdk.ui.theme.ButtonColors
import com.alletro.sdk.ui.theme.InformerColors
import com.alletro.sdk.ui.theme.MessengerColors
import com.alletro.sdk.ui.theme.TextColors
import com.alletro.sdk.ui.theme.ThemeColors

object ThemeColorsAlletro : ThemeColors {
    override val background: Color
        @Composable get() = Color(0xFFFFFFFF)

    override val translucentBackground: Color
        /**
         * The leading byte is alpha in Compose's ARGB Long form, so 0x22 keeps this fill mostly
         * see-through over the content behind it.
         */
        @Composable get() = Color(0x22000000)

    override val backgroundImageForeground: Color
        @Composable get() = Color(0xFF214E9D)

    override val divider: Color
        @Composable get() = Color(0xFFF4F5F8)

    override val shadowColor: Color
        @Composable get() = Color(0x99000000)

    override val inlineColor: Color
        @Composable get() = Color(0xFF8B97A3)

    override val onMainBackgroundColor: Color
        @Composable get() = Color.White

    override val imagePlaceholder: Color
        @Composable get() = Color(0xFFE5EAED)

    override val border: Color
        @Composable get() = Color(0xFFE5EAED)

    override val statusInProgress: Color
        @Composable get() = Color(0xFFFF7F30)

    override val deleteColor: Color
        @Composable get() = Color(0xFFFF3824)

    override val audioControlBackground: Color
        @Composable get() = Color(0xFFE9EEF6)

    override val button: ButtonColors
        @Composable get() {
            // This is read here, inside the @Composable getter, because the anonymous object's
            // getters are not composable and could not call onMainBackgroundColor themselves. The
            // local also keeps the same-named property below from referring to itself.
            val deleteToolbarButtonColor = onMainBackgroundColor
            return object : ButtonColors {
                override val enabledPrimary: Color
                    get() = Color(0xFF214E9D)
                override val pressedPrimary: Color
                    get() = Color(0xFF214E9D)
                override val disabledPrimary: Color
                    get() = Color(0xFFE6EAED)
                override val enabledSecondary: Color
                    get() = Color(0xFFE9EEF6)
                override val pressedSecondary: Color
                    get() = Color(0xFF214E9D)
                override val disabledSecondary: Color
                    get() = Color(0x00000000)
                override val enabledKeyboard: Color
                    get() = Color(0xFFF7F7F7)
                override val pressedKeyboard: Color
                    get() = Color(0xFFF7F7F7)
                override val disabledKeyboard: Color
                    get() = Color(0xFFF7F7F7)
                override val enabledWithBorder: Color
                    get() = Color(0xFFF6F9FF)
                override val ripplePrimary: Color
                    get() = Color(0xFF4F626F)
                override val rippleSecondary: Color
                    get() = Color(0xFF214E9D)
                /**
                 * This is stored once, when each ButtonColors object is built, so it holds
                 * whatever onMainBackgroundColor returned at that moment (Color.White here).
                 */
                override val deleteToolbarButtonColor =  deleteToolbarButtonColor
            }
        }

    /**
     * This group is a stored object rather than a getter, so every read returns the same instance.
     * Only primary, secondary and opposite need a composable context; the remaining colors can be
     * read anywhere.
     */
    override val text: TextColors = object : TextColors {
        override val primary: Color
            @Composable get() = Color(0xFF000000)
        override val secondary: Color
            @Composable get() = Color(0xFF8B97A3)
        override val opposite: Color
            @Composable get() = Color(0xFFFFFFFF)
        override val onButtonPrimaryEnabled: Color
            get() = Color(0xFFFFFFFF)
        override val onButtonPrimaryDisabled: Color
            get() = Color(0xFF999999)
        override val onButtonPrimaryPressed: Color
            get() = Color(0xFFFFFFFF)
        override val onButtonSecondaryEnabled: Color
            get() = Color(0xFF214E9D)
        override val onButtonSecondaryPressed: Color
            get() = Color(0xFF214E9D)
        override val onButtonSecondaryDisabled: Color
            get() = Color(0xFF999999)
        override val onLightButton: Color
            get() = Color(0xFF214E9D)
        override val notActive: Color
            get() = Color(0xFF999999)
        override val error: Color
            get() = Color(0xFFFF3824)
    }

    override val informer: InformerColors
        /**
         * Each read creates a fresh InformerColors instance holding the same two constants.
         */
        @Composable get() = object : InformerColors {
            override val textColor: Color
                get() = Color(0xFFA5ABBC)
            override val backgroundColor: Color
                get() = Color(0xFFE6EAF1)
        }

    override val messenger: MessengerColors
        @Composable get() {
            // Reading button builds a full ButtonColors object just to take one color from it, so
            // the enabled send button always matches the enabled primary button color
            // (0xFF214E9D). As with deleteToolbarButtonColor, the value is captured here because
            // the object's own getters cannot read composable properties.
            val sendButtonEnabled = button.enabledPrimary
            return object : MessengerColors {
                override val incomingMessageTime: Color
                    get() = Color(0xFFBDC2CE)
                override val infoMessageTime: Color
                    get() = Color(0xFFBDC2CE)
                override val outgoingMessageTime: Color
                    get() = Color(0xFFEEF1F5)
                override val incomingMessageBackground: Color
                    get() = Color(0xFFEEF1F5)
                override val outgoingMessageBackground: Color
                    get() = Color(0xFF90A6CE)
                override val infoMessageBackground: Color
                    get() = Color(0xFFFFFFFF)
                /**
                 * Like deleteToolbarButtonColor, this is fixed when the object is created, not
                 * looked up on each access.
                 */
                override val sendButtonEnabled = sendButtonEnabled
                override val sendButtonDisabled: Color
                    get() = Color(0xFFADB3C2)
            }
        }
}
