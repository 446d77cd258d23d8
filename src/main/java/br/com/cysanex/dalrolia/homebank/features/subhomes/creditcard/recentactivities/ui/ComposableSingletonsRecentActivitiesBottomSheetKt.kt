/*
 * Provides a shared composable that draws the body text of the credit-card processing-status
 * bottom sheet in the design system's neutral dark color.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.AppResources3
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.getAnnecyColors

/**
 * As an object property, the lambda is created once and reused, and its ColumnScope receiver means
 * it can only be called from column content.
 */
object ComposableSingletonsRecentActivitiesBottomSheetKt {
    // Body text of the processing status bottom sheet.
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        AnnecyText(
            Modifier,
            stringResource(
                AppResources3.StringResources.subhome_credit_card_processing_status_bottomsheet_body,
            ),
            color = getAnnecyColors().neutralDark02,
        )
    }
}
