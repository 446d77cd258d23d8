/*
 * Turns one BaseColors implementation into an ordered list of named palette entries. The entries
 * run family by family: neutral dark, neutral light, the three feedback families, brand primary
 * and brand highlight. Only the first entry of each run carries a header, so a consumer can find
 * where a family starts by looking for a non-null header.
 */
package com.ds.annecy.core_ds.attrs.base.colors

import androidx.compose.ui.graphics.Color

/**
 * The list initializer calls every BaseColors getter once, when the object is constructed. A
 * BaseColors whose values change later is therefore not reflected here until a new instance is
 * built.
 */
class AnnecyColorInfo(baseColors: BaseColors){
    /**
     * One palette entry: the resolved color, its token name, and an optional header that is
     * non-null only on the first entry of a family.
     */
    data class ColorInfo(
        val color: Color,
        val name: String,
        val header: String? = null,
    )
    /**
     * Holds 33 entries in the same order as the BaseColors declarations; overlay and the two theme
     * objects are left out. Each neutral and feedback run has 4 entries (Pure, then 01 to 03).
     * Brand primary adds a 00 step, giving 5, and brand highlight also ends with its gradient,
     * giving 6. Transparent and InteractionDefault are one-entry groups with their own header, and
     * the last header text differs from its name. Being a var, the whole list can be replaced by
     * callers.
     */
    var colors: List<ColorInfo> = listOf(
        //neutral dark
        ColorInfo(baseColors.neutralDarkPure, "NeutralDarkPure", "NeutralDark"),
        ColorInfo(baseColors.neutralDark01, "NeutralDark01"),
        ColorInfo(baseColors.neutralDark02, "NeutralDark02"),
        ColorInfo(baseColors.neutralDark03, "NeutralDark03"),
        //Neutral light
        ColorInfo(baseColors.neutralLightPure, "NeutralLightPure", "NeutralLight"),
        ColorInfo(baseColors.neutralLight01, "NeutralLight01"),
        ColorInfo(baseColors.neutralLight02, "NeutralLight02"),
        ColorInfo(baseColors.neutralLight03, "NeutralLight03"),
        //Positive
        ColorInfo(baseColors.feedbackPositivePure, "FeedbackPositivePure", "FeedbackPositive"),
        ColorInfo(baseColors.feedbackPositive01, "FeedbackPositive01"),
        ColorInfo(baseColors.feedbackPositive02, "FeedbackPositive02"),
        ColorInfo(baseColors.feedbackPositive03, "FeedbackPositive03"),
        //Danger
        ColorInfo(baseColors.feedbackDangerPure, "FeedbackDangerPure", "FeedbackDanger"),
        ColorInfo(baseColors.feedbackDanger01, "FeedbackDanger01"),
        ColorInfo(baseColors.feedbackDanger02, "FeedbackDanger02"),
        ColorInfo(baseColors.feedbackDanger03, "FeedbackDanger03"),
        //alert
        ColorInfo(baseColors.feedbackAlertPure, "FeedbackAlertPure", "FeedbackAlert"),
        ColorInfo(baseColors.feedbackAlert01, "FeedbackAlert01"),
        ColorInfo(baseColors.feedbackAlert02, "FeedbackAlert02"),
        ColorInfo(baseColors.feedbackAlert03, "FeedbackAlert03"),
        //brand primary
        ColorInfo(baseColors.brandPrimaryPure, "BrandPrimaryPure", "BrandPrimary"),
        ColorInfo(baseColors.brandPrimary00, "BrandPrimary00"),
        ColorInfo(baseColors.brandPrimary01, "BrandPrimary01"),
        ColorInfo(baseColors.brandPrimary02, "BrandPrimary02"),
        ColorInfo(baseColors.brandPrimary03, "BrandPrimary03"),
        //brand highlight
        ColorInfo(baseColors.brandHighlightPure, "BrandHighlightPure", "BrandHighlight"),
        ColorInfo(baseColors.brandHighlight00, "BrandHighlight00"),
        ColorInfo(baseColors.brandHighlight01, "BrandHighlight01"),
        ColorInfo(baseColors.brandHighlight02, "BrandHighlight02"),
        ColorInfo(baseColors.brandHighlight03, "BrandHighlight03"),
        ColorInfo(baseColors.brandHighlightGradient, "BrandHighlightGradient"),
        //Transparent
        ColorInfo(baseColors.transparent, "Transparent", "Transparent"),
        //InteractionDefault
        ColorInfo(baseColors.interactionDefault, "InteractionDefault", "Interações")
    )
}
