/*
 * Supplies the CSF brand's palette for the BaseColors contract as fixed ARGB values, grouped into
 * neutral, feedback, brand primary and highlight ramps, plus an alias derived from them. The two
 * Material color objects at the end map a few palette entries onto Material and Material3 roles.
 * Components reading either theme API therefore get the same brand colors. The class is injectable
 * and has no dependencies.
 */
package com.ds.annecy.brands.csf.colors

import androidx.compose.material.lightColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

import javax.inject.Inject

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors

class AnnecyColorsCsf @Inject constructor() : BaseColors {

    // colors
    override val neutralDarkPure get() = Color(0xFF000000)
    /**
     * Each property is a getter, so its Color is rebuilt on every read instead of being stored,
     * though the value never changes. Values are in ARGB order, and a leading FF byte means fully
     * opaque.
     */
    override val neutralDark01 get() = Color(0xFF737479)
    override val neutralDark02 get() = Color(0xFF5F646D)
    override val neutralDark03 get() = Color(0xFF303236)
    override val neutralLightPure get() = Color(0xFFFFFFFF)
    override val neutralLight01 get() = Color(0xFFF8F9FA)
    override val neutralLight02 get() = Color(0xFFF0F0F0)
    override val neutralLight03 get() = Color(0xFFE4E5E7)
    override val feedbackPositivePure get() = Color(0xFF30C05B)
    override val feedbackPositive01 get() = Color(0xFFE1FFEA)
    override val feedbackPositive02 get() = Color(0xFF8AE8A6)
    override val feedbackPositive03 get() = Color(0xFF087C2B)
    override val feedbackDangerPure get() = Color(0xFFFC5346)
    override val feedbackDanger01 get() = Color(0xFFFFECE9)
    override val feedbackDanger02 get() = Color(0xFFFFA4A2)
    override val feedbackDanger03 get() = Color(0xFFD10F1C)
    override val feedbackAlertPure get() = Color(0xFFE6B319)
    override val feedbackAlert01 get() = Color(0xFFFAF1D7)
    override val feedbackAlert02 get() = Color(0xFFF0D275)
    override val feedbackAlert03 get() = Color(0xFF896804)
    override val brandPrimaryPure get() = Color(0xFF1E5BC6)
    override val brandPrimary00 get() = Color(0xFFF0F2F6)
    override val brandPrimary01 get() = Color(0xFFCCE0FF)
    override val brandPrimary02 get() = Color(0xFF70A5FF)
    override val brandPrimary03 get() = Color(0xFF002C7A)
    override val brandHighlightPure get() = Color(0xFFE6007E)
    override val brandHighlight00 get() = Color(0xFFFDE6F2)
    override val brandHighlight01 get() = Color(0xFFFFD2F0)
    override val brandHighlight02 get() = Color(0xFFFF79B4)
    override val brandHighlight03 get() = Color(0xFF840058)
    override val brandHighlightGradient get() = Color(0xFF840058)
    /**
     * An alpha byte of 00 makes this invisible whatever its RGB bytes are. The overlay below stays
     * black but uses an alpha of B3, so content beneath it shows through dimmed.
     */
    override val transparent get() = Color(0x00000000)
    override val overlay get() = Color(0xB3000000)
    /**
     * Reads brandPrimaryPure through its getter, so changing the primary value also changes the
     * default interaction color.
     */
    override val interactionDefault get() = brandPrimaryPure

    /**
     * Evaluated once at construction from the getters above. Keep it in step with
     * annecyColorsTheme3. Parameters not listed take the library's light defaults.
     */
    override val annecyColorsTheme = lightColors(
        primary = brandPrimaryPure,
        primaryVariant = brandPrimaryPure, //opcional
        secondary = neutralLightPure,
        surface = neutralLightPure,
        background = neutralLightPure,
        error = feedbackDangerPure,
        onSurface = brandPrimaryPure, //opcional
    )

    /**
     * Material3 counterpart of annecyColorsTheme, also evaluated once at construction. Material3
     * has no primaryVariant role. The primary, surface, background and error values match the
     * Material set, so both theme APIs agree. Unlisted roles, such as onPrimary, take
     * lightColorScheme defaults.
     */
    override val annecyColorsTheme3 = lightColorScheme(
        primary = brandPrimaryPure,
        secondary = neutralLightPure,
        surface = neutralLightPure,
        onSurface = brandPrimaryPure,
        background = neutralLightPure,
        error = feedbackDangerPure,
    )
}
