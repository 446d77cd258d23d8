/*
 * Shows the expired-session message as one formatted text in the neutralDark02 colour and pairs
 * two further string resources with the bodyHighLight style. Because it extends ColumnScope, it
 * can only be called from inside a Column-like content lambda.
 */
package br.com.cysanex.dalrolia.commons.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.R

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * All three strings come from stringResource, so they follow the current locale during
 * composition. The two highlighted strings are separate resources from the main text.
 */
@Composable
fun ColumnScope.ExpiredSessionContent() {
    AnnecyFormattedText(
        text = stringResource(R.string.expired_session_text),
        modifier = Modifier,
        color = annecyColors.neutralDark02,
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.expired_session_text_bold_first),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            ),
            FormattedArea(
                text = stringResource(R.string.expired_session_text_bold_second),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )
    )
}
