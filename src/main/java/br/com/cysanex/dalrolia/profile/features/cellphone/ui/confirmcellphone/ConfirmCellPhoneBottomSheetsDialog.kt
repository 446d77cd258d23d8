/*
 * Supplies reusable composable content that shows the confirm-cellphone-number bottom sheet title
 * string as caption text.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.ui.confirmcellphone

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.StringResources
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption

/**
 * Typed as a ColumnScope extension, so it can only be invoked inside a Column content block; the
 * bare Modifier adds no sizing or padding.
 */
internal val confirmCellPhoneCaptionLambda: @Composable ColumnScope.() -> Unit = {
    AnnecyTextCaption(
        text = stringResource(id = StringResources.ProfileStrings.confirm_cellphone_number_bottomsheet_title),
        modifier = Modifier
    )
}
