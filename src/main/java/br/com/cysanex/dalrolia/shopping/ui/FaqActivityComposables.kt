/*
 * Holds three stateless composable lambdas that each draw one answer text with AnnecyFormattedText
 * at spacingXXXS padding. Each lambda resolves two string resources through stringResource during
 * composition, so both follow the current locale and configuration. The second string goes into a
 * single FormattedArea with the theme's bodyHighLight style. The lambdas share nothing, so they
 * can be invoked in any order or repeatedly.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.AppResourceIds
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Each val is created once, when the object is first accessed, so every caller gets the same
 * lambda instance, and its content recomposes wherever it is invoked.
 */
object FaqActivityComposables {
    /**
     * Uses the how_to_track_answer text and highlights the _my_orders string.
     */
    internal val lambda1: @Composable () -> Unit = {
        AnnecyFormattedText(
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
            text = stringResource(AppResourceIds.FaqResourceIds.how_to_track_answer),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel_answer_text_to_format_my_orders),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
        )
    }

    /**
     * Same layout as lambda1 but with approval_answer, and it highlights the same _my_orders
     * string.
     */
    internal val lambda2: @Composable () -> Unit = {
        AnnecyFormattedText(
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
            text = stringResource(AppResourceIds.FaqResourceIds.approval_answer),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel_answer_text_to_format_my_orders),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
        )
    }

    /**
     * Highlights the _important string instead of the _my_orders one used by the other two
     * lambdas.
     */
    internal val lambda3: @Composable () -> Unit = {
        AnnecyFormattedText(
            modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
            text = stringResource(AppResourceIds.FaqResourceIds.avaliable_payment_methods_answer),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(AppResourceIds.FaqResourceIds.how_to_cancel_answer_text_to_format_important),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
        )
    }
}
