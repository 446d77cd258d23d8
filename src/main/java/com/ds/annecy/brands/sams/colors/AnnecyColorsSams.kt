/*
 * Supplies one brand's palette for the BaseColors contract. Each colour token is a getter that
 * builds a fixed ARGB Color, and both theme objects are assembled from those getters, so Material
 * and Material3 components share the same brand values. The empty @Inject constructor lets Dagger
 * create the class with no provider method.
 */
package com.ds.annecy.brands.sams.colors

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import javax.inject.Inject
import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

class AnnecyColorsSams @Inject constructor() : BaseColors {
    /**
     * Hex values are ARGB, so the leading 0xFF means fully opaque. These getters have no backing
     * field and build the Color again on each read.
     */
    override val neutralDarkPure: Color get() = Color(0xFF000000)
    override val neutralDark01: Color get() = Color(0xFF737479)
    override val neutralDark02: Color get() = Color(0xFF5F646D)
    override val neutralDark03: Color get() = Color(0xFF303236)

    override val neutralLightPure: Color get() = Color(0xFFFFFFFF)
    override val neutralLight01: Color get() = Color(0xFFF8F9FA)
    override val neutralLight02: Color get() = Color(0xFFF0F0F0)
    override val neutralLight03: Color get() = Color(0xFFE4E5E7)

    override val feedbackPositivePure: Color get() = Color(0xFF30C05B)
    override val feedbackPositive01: Color get() = Color(0xFFE1FFEA)
    override val feedbackPositive02: Color get() = Color(0xFF8AE8A6)
    override val feedbackPositive03: Color get() = Color(0xFF087C2B)

    override val feedbackDangerPure: Color get() = Color(0xFFFC5346)
    override val feedbackDanger01: Color get() = Color(0xFFFFECE9)
    override val feedbackDanger02: Color get() = Color(0xFFFFA4A2)
    override val feedbackDanger03: Color get() = Color(0xFFD10F1C)

    override val feedbackAlertPure: Color get() = Color(0xFFE6B319)
    override val feedbackAlert01: Color get() = Color(0xFFFAF1D7)
    override val feedbackAlert02: Color get() = Color(0xFFF0D275)
    override val feedbackAlert03: Color get() = Color(0xFF896804)

    override val brandPrimaryPure: Color get() = Color(0xFF0067A0)
    override val brandPrimary00: Color get() = Color(0xFFEEF3F7)
    override val brandPrimary01: Color get() = Color(0xFFC2E2FF)
    override val brandPrimary02: Color get() = Color(0xFF75BDFF)
    override val brandPrimary03: Color get() = Color(0xFF11224B)

    /**
     * The highlight scale repeats the primary values except brandHighlight01, so editing a primary
     * shade leaves its highlight twin unchanged.
     */
    override val brandHighlightPure: Color get() = Color(0xFF0067A0)
    override val brandHighlight00: Color get() = Color(0xFFEEF3F7)
    override val brandHighlight01: Color get() = Color(0xFFDBEEFF)
    override val brandHighlight02: Color get() = Color(0xFF75BDFF)
    override val brandHighlight03: Color get() = Color(0xFF11224B)
    override val brandHighlightGradient: Color get() = Color(0xFF840058)

    override val transparent: Color get() = Color(0x00000000)
    /**
     * Alpha 0xB3 is 179 of 255, which gives black at about 70% opacity.
     */
    override val overlay: Color get() = Color(0xB3000000)

    /**
     * Reads the brandPrimary03 getter, so it always matches that token.
     */
    override val interactionDefault: Color get() = brandPrimary03

    /**
     * Built once at construction, unlike the tokens. It reads getters without backing fields, so
     * declaration order cannot leave it unset. Roles not passed here, such as onPrimary, keep the
     * lightColors defaults.
     */
    override val annecyColorsTheme: Colors =
        lightColors(
            primary = brandPrimaryPure,
            primaryVariant = brandPrimaryPure,
            secondary = neutralLightPure,
            background = neutralLightPure,
            surface = neutralLightPure,
            error = feedbackDangerPure,
            onSurface = brandPrimaryPure,
        )

    /**
     * This is the Material3 version of the same mapping, minus primaryVariant, which ColorScheme
     * lacks. Change both when a role changes.
     */
    override val annecyColorsTheme3: ColorScheme =
        lightColorScheme(
            primary = brandPrimaryPure,
            secondary = neutralLightPure,
            background = neutralLightPure,
            surface = neutralLightPure,
            onSurface = brandPrimaryPure,
            error = feedbackDangerPure,
        )
}
