/*
 * Holds composable lambdas as top-level values so FAQ content can be passed around as ready-made
 * slots. Three of them draw an answer string through AnnecyFormattedText with the same padding,
 * the neutralDark02 color and one FormattedArea styled bodyHighLight. The fourth runs FAQScreen
 * inside a ColumnScope. No state is shared, and theme and string resources are read only when a
 * lambda is composed.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.AppResources
import dalrolia.FAQScreen
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Tracking answer; its formatted area takes the my_orders string, the same one lambda2 passes.
 */
internal val lambda1: @Composable () -> Unit = {
    AnnecyFormattedText(stringResource(AppResources.Strings.how_to_track_answer), Modifier.padding(AnnecyDimens.spacingXXXS), listOf(FormattedArea(text = stringResource(AppResources.Strings.how_to_cancel_answer_text_to_format_my_orders), textStyle = AnnecyDesignSystem.theme.bodyHighLight)), color = AnnecyDesignSystem.theme.colors.neutralDark02)
}

/**
 * Approval answer, paired with the my_orders area string it shares with lambda1.
 */
internal val lambda2: @Composable () -> Unit = {
    AnnecyFormattedText(stringResource(AppResources.Strings.approval_answer), Modifier.padding(AnnecyDimens.spacingXXXS), listOf(FormattedArea(text = stringResource(AppResources.Strings.how_to_cancel_answer_text_to_format_my_orders), textStyle = AnnecyDesignSystem.theme.bodyHighLight)), color = AnnecyDesignSystem.theme.colors.neutralDark02)
}

/**
 * Payment methods answer; unlike the other two, its formatted area takes the important string.
 */
internal val lambda3: @Composable () -> Unit = {
    AnnecyFormattedText(stringResource(AppResources.Strings.avaliable_payment_methods_answer), Modifier.padding(AnnecyDimens.spacingXXXS), listOf(FormattedArea(text = stringResource(AppResources.Strings.how_to_cancel_answer_text_to_format_important), textStyle = AnnecyDesignSystem.theme.bodyHighLight)), color = AnnecyDesignSystem.theme.colors.neutralDark02)
}

/**
 * The navigation handler ignores the route, so navigation from this FAQScreen call triggers no action.
 */
internal val lambda4: @Composable ColumnScope.() -> Unit = {
    FAQScreen(onNavigation = { _: String -> })
}
