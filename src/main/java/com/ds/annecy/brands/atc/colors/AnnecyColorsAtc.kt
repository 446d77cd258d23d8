/*
 * Gives the ATC brand its palette for the design system by implementing BaseColors with fixed ARGB
 * colors, grouped into neutral, feedback, brand and utility tones. The two theme properties at the
 * bottom build Material 2 and Material 3 light themes from those colors. Kotlin runs property
 * initializers from top to bottom, so any value that reads another property has to be declared
 * after it.
 */
package com.ds.annecy.brands.atc.colors

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

import javax.inject.Inject

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

class AnnecyColorsAtc @Inject constructor(): BaseColors {

    override val neutralDarkPure: Color = Color(0xFF000000)
    override val neutralDark01: Color = Color(0xFF737479)
    override val neutralDark02: Color = Color(0xFF5F646D)
    override val neutralDark03: Color = Color(0xFF303236)

    override val neutralLightPure: Color = Color(0xFFFFFFFF)
    override val neutralLight01: Color = Color(0xFFF8F9FA)
    override val neutralLight02: Color = Color(0xFFF0F0F0)
    override val neutralLight03: Color = Color(0xFFE4E5E7)

    override val feedbackPositivePure: Color = Color(0xFF30C05B)
    override val feedbackPositive01: Color = Color(0xFFE1FFEA)
    override val feedbackPositive02: Color = Color(0xFF8AE8A6)
    override val feedbackPositive03: Color = Color(0xFF087C2B)

    override val feedbackDangerPure: Color = Color(0xFFFC5346)
    override val feedbackDanger01: Color = Color(0xFFFFECE9)
    override val feedbackDanger02: Color = Color(0xFFFFA4A2)
    override val feedbackDanger03: Color = Color(0xFFD10F1C)

    override val feedbackAlertPure: Color = Color(0xFFE6B319)
    override val feedbackAlert01: Color = Color(0xFFFAF1D7)
    override val feedbackAlert02: Color = Color(0xFFF0D275)
    override val feedbackAlert03: Color = Color(0xFF896804)

    override val brandPrimaryPure: Color = Color(0xFF266200)
    override val brandPrimary00: Color = Color(0xFFECEFEB)
    override val brandPrimary01: Color = Color(0xFFACDDA7)
    override val brandPrimary02: Color = Color(0xFF69C95F)
    override val brandPrimary03: Color = Color(0xFF3C8633)

    override val brandHighlightPure: Color = Color(0xFFF97501)
    override val brandHighlight00: Color = Color(0xFFFEF1E6)
    override val brandHighlight01: Color = Color(0xFFFFDEC1)
    override val brandHighlight02: Color = Color(0xFFFFAF00)
    override val brandHighlight03: Color = Color(0xFFE55302)
    override val brandHighlightGradient: Color = Color(0xFF840058)

    override val transparent: Color = Color(0x00000000)
    override val overlay: Color = Color(0xB3000000)
    /**
     * This reuses brandPrimaryPure instead of a separate literal, so interactive elements follow
     * the primary brand color. It must stay below that declaration; placed above it, it would read
     * the property before it is initialized.
     */
    override val interactionDefault: Color = brandPrimaryPure


    /**
     * This is the Material 2 theme, built with lightColors. Slots that are not passed, such as
     * onPrimary, keep the library defaults. onSurface is set to the primary brand color, so
     * content drawn on surfaces uses the brand tone, while secondary, background and surface are
     * all plain light neutral.
     */
    override val annecyColorsTheme: Colors = lightColors(
            primary = brandPrimaryPure,
            primaryVariant = brandPrimaryPure,
            secondary = neutralLightPure,
            background = neutralLightPure,
            surface = neutralLightPure,
            error = feedbackDangerPure,
            onSurface = brandPrimaryPure
        )

    /**
     * This is the Material 3 counterpart and uses the same mapping, except that ColorScheme has no
     * primaryVariant. Keep the two themes in step when changing a slot, so Material 2 and Material
     * 3 components look the same.
     */
    override val annecyColorsTheme3: ColorScheme = lightColorScheme(
            primary = brandPrimaryPure,
            secondary = neutralLightPure,
            background = neutralLightPure,
            surface = neutralLightPure,
            onSurface = brandPrimaryPure,
            error = feedbackDangerPure,
        )

}
