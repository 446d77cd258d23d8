/*
 * Holds a reassignable composable column-scope block that renders the quantity screen's limit
 * notice as caption-sized formatted text with 8dp padding. The formattedAreas entry pairs the
 * notice's "important" string with the highlighted caption style, recolored through copy to
 * neutralDark02, while the rest of the text uses plain caption120.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.SpacingTokens
import dalrolia.StringResources2.PrepayInstallmentStringIds
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * Because this is a var, callers can replace the block; both strings are resolved with
 * stringResource during composition.
 */
var prepayInstallmentQuantityLambda1: @Composable ColumnScope.() -> Unit = {
    AnnecyFormattedText(
        text = stringResource(PrepayInstallmentStringIds.prepay_installment_quantity_screen_limit_info_message),
        modifier = Modifier.padding(SpacingTokens.SPACING_8DP),
        style = annecyTheme.caption120,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(PrepayInstallmentStringIds.prepay_installment_quantity_screen_limit_info_important),
                textStyle = annecyTheme.caption120HighLight
                    .copy(color = annecyColors.neutralDark02)
            )
        ),
    )
}
